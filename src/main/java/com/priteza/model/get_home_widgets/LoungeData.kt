/*
 * Describes a lounge card whose deeplink is always split on "/", with no type check. getPartner_id
 * uses the first segment to choose between stripping "Forum/" and taking the second segment.
 */
package com.priteza.model.get_home_widgets

data class LoungeData(
    val banner: String = "",
    val btn_text: String = "",
    val deeplink: String = "",
    val desc: String = "",
    val title: String = "",
) {
    fun getSplit_deeplink(): String {
        return try {
            deeplink.split("/")[0]
        } catch (e: IndexOutOfBoundsException) {
            deeplink
        }
    }

    fun getPartner_id(): String {
        return try {
            // An empty or slash-free deeplink has no index 1, so "" is returned.
            if (getSplit_deeplink() == "Forum") deeplink.replace(
                "Forum/",
                ""
            ) else deeplink.split("/")[1]
        } catch (e: IndexOutOfBoundsException) {
            ""
        }
    }
}

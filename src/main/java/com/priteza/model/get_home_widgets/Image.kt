/*
 * Describes an image entry whose deeplink is parsed only when deeplink_type is "fb_deeplink". For
 * other types, getSplit_deeplink returns the whole deeplink and getLink returns "". getLink
 * branches on the result of getSplit_deeplink.
 */
package com.priteza.model.get_home_widgets

data class Image(
    val deeplink: String = "",
    val deeplink_type: String = "fb_deeplink",
    val url: String = "",
    val title: String = "",
) {
    fun getSplit_deeplink(): String {
        return if (deeplink_type == "fb_deeplink") {
            if (deeplink == "") "" else deeplink.split("/")[0]
        } else deeplink
    }

    fun getLink(): String {
        return if (deeplink_type == "fb_deeplink") {
            if (deeplink == "") {
                ""
            } else try {
                // A deeplink with no second segment, e.g. "Shop", throws on index 1 and is caught
                // as "".
                if (getSplit_deeplink() == "Forum") deeplink.replace(
                    "Forum/",
                    ""
                ) else deeplink.split("/")[1]
            } catch (e: IndexOutOfBoundsException) {
                ""
            }
        } else ""
    }
}

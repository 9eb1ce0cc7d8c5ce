/*
 * Describes an image entry whose fields Gson maps from JSON keys through SerializedName, with
 * countdown timer fields and default colours added. getLink branches on getSplit_deeplink, and
 * both parse deeplink only for type "fb_deeplink".
 */
package com.priteza.model.get_home_widgets

import com.google.gson.annotations.SerializedName

data class ImageV2(
    @SerializedName("deeplink")
    val deeplink: String = "",
    @SerializedName("deeplink_type")
    val deeplink_type: String = "fb_deeplink",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("timer")
    val timer: Int = 0,
    @SerializedName("timer_end_time")
    val timer_end_time: String = "",
    @SerializedName("timer_bg_color")
    val timer_bg_color: String = "#5e2dd9",
    @SerializedName("timer_txt_color")
    val timer_txt_color: String = "#ffffff",
) {
    fun getSplit_deeplink(): String {
        return if (deeplink_type == "fb_deeplink") {
            // An empty deeplink returns "" directly rather than being split.
            if (deeplink == "") "" else deeplink.split("/")[0]
        } else deeplink
    }

    fun getLink(): String {
        // Other types return "" here, while getSplit_deeplink hands back the full deeplink.
        return if (deeplink_type == "fb_deeplink") {
            if (deeplink == "") {
                ""
            } else try {
                // replace removes every "Forum/" occurrence, so "Forum/Forum/x" yields "x";
                // "Shop/7" yields "7".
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

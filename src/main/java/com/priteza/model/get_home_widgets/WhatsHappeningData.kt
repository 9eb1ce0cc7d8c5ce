package com.priteza.model.get_home_widgets

data class WhatsHappeningData(
    val deeplink: String = "",
    val deeplink_type: String = "fb_deeplink",
    val img: String = ""
) {
    // First path segment of an "fb_deeplink", otherwise the deeplink itself
    val split_deeplink: String
        get() {
            return if (deeplink_type == "fb_deeplink")
                if (deeplink == "") "" else deeplink.split("/")[0] else deeplink
        }

    // Target after the first segment of an "fb_deeplink"; empty when it has none
    val link: String
        get() {
            try {
                return if (deeplink_type == "fb_deeplink")
                    // Forum links keep everything after "Forum/", so "Forum/12/a" gives "12/a";
                    // other links keep only the second segment, so "Deal/7/x" gives "7".
                    if (deeplink == "") "" else if (split_deeplink == "Forum") deeplink.replace(
                        "Forum/",
                        ""
                    ) else deeplink.split("/")[1]
                else
                    ""
            } catch (e: IndexOutOfBoundsException) {
                // A deeplink without "/" has no second segment.
                return ""
            }
        }
}

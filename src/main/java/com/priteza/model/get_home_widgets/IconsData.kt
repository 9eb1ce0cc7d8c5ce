/*
 * Holds one icon entry with nullable, defaulted fields; getLink reuses the first "/" segment from
 * getSplit_deeplink to choose how deeplink is cut, and a null or empty deeplink yields "" from
 * both.
 */
package com.priteza.model.get_home_widgets

data class IconsData(
    val deeplink: String? = "",
    val end_date_time: String? = "",
    val bg_color: String? = "#fff300",
    val img: String? = "",
    val timer: Int? = 0,
    val title: String? = "",

    ) {
    fun getTitle_value(): String? {
        // Returns title unchanged, including null.
        return if (title == "") "" else title
    }

    fun getSplit_deeplink(): String? {
        return if (deeplink == "") "" else {
            deeplink?.split("/")?.get(0) ?: ""
        }
    }

    fun getLink(): String? {
        return if (deeplink == "") {
            ""
        } else try {
            // "Forum/a/b" gives "a/b", "Shop/7" gives "7", and "Shop" has no index 1, so it gives
            // "".
            if (getSplit_deeplink() == "Forum") deeplink?.replace("Forum/", "")
                    ?: "" else (deeplink?.split("/")?.get(1)
                    ?: "")
        } catch (e: IndexOutOfBoundsException) {
            ""
        }
    }
}

/*
 * Holds one online reload response: lists of bundles and banners, plus two amount fields kept as
 * unparsed strings.
 */
package com.priteza.model

data class OnLineReloadAPIModel(
    val bonus_amounts: String,
    val online_reload_bundles: List<OnlineReloadBundle>,
    val reload_banners: List<OnlineReloadBanners>,
    val quick_reload_amounts: String
)

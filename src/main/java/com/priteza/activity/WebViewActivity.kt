package com.priteza.activity

/**
 * The forum page (bottom-nav forum tab, forum pushes, banners and links; extras "data" = forum
 * page, "which_btn" = the button that led here). Its code stands in the tree as
 * ProfileImageUpdateWebview, which takes the same extras, injects the same SetUserName and shows
 * the same views, so this name is that screen.
 */
class WebViewActivity : ProfileImageUpdateWebview()

package com.priteza.activity

/**
 * The forum page as opened on API 22 and below (EmailEditFragment, extra "which_btn"); the same
 * screen as WebViewActivity, whose code stands in the tree as ProfileImageUpdateWebview.
 */
class WebViewActivityL : ProfileImageUpdateWebview()

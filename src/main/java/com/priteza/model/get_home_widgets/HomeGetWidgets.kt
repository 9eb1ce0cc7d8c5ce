package com.priteza.model.get_home_widgets

/**
 * status defaults to false. The widgets list may be null.
 */
data class HomeGetWidgets(
    val status: Boolean? = false,
    val widgets: List<Widget> ?=null
)

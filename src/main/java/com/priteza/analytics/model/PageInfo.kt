/*
 * Mutable screen-name and class-name pair; equality is by reference, not content.
 */
package com.priteza.analytics.model

class PageInfo(
    var screenName: String,
    var className: String
)

/*
 * Mutable holder for one offer's title, expiry text, image and colour values.
 */
package com.priteza.model

class WhatsHappeningModel(var offerTitle: String,
                          var offerExpiry: String,
                          var offerImgae: Int,
                          var colorCode: Int)

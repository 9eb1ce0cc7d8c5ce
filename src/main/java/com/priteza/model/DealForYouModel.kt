/*
 * Mutable offer holder with title, expiry text and an Int offerImgae; as a plain class, equal
 * fields don't make instances equal.
 */
package com.priteza.model

class DealForYouModel(
        var offerTitle: String,
        var offerExpiry: String,
        var offerImgae: Int

)

/*
 * Holds an offer's title, expiry text and image id, while colorCode stays zero until a caller sets
 * it.
 */
package com.priteza.model

class LoungeModel(_title:String, _expiry:String, _img:Int){
    var offerTitle:String
    var offerExpiry:String
    var offerImgae: Int


    var colorCode: Int = 0

    init{
        offerTitle=_title
        offerExpiry=_expiry
        offerImgae=_img
    }
}

/*
 * Exception whose message is the code string given to its constructor.
 */
package com.priteza.util

class RefreshTokenExpireException(code : String) : Exception(code) {

}

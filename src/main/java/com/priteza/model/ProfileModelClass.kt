/*
 * Holds one customer's profile as ten required values, all text except the email-verified flag.
 */
package com.priteza.model

data class ProfileModelClass(
    val customerid: String,
    val dateOfBirth: String,
    val email: String,
    val emailVerified: Boolean,
    val familyName: String,
    val gender: String,
    val givenName: String,
    val msisdn: String,
    val type: String,
    val universityName: String
)

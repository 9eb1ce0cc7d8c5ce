package com.priteza.data.remote.datadetails

/**
 * A validity of an internet pack; the app reads none of its fields.
 */
class ValidityItem

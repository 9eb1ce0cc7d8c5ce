package com.priteza.bioscope.model.response

/**
 * Holds the owner of a feed; the app reads none of its fields.
 */
class Owner

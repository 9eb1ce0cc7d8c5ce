package com.priteza.bioscope.model.response

/**
 * Holds the metadata of a widget page; the app reads none of its fields.
 */
class PageMetadata

package com.priteza.bioscope.model.response

/**
 * Holds the DASH stream of a content's urls (beside Hls); the app reads none of its fields.
 */
class Mpd

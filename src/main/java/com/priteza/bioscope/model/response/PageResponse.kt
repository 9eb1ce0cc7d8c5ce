package com.priteza.bioscope.model.response

/**
 * Holds the video partner's home page (BioscopeApiService.getPageData); the app reads none of its fields.
 */
class PageResponse

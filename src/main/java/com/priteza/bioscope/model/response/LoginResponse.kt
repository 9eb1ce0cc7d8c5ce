package com.priteza.bioscope.model.response

/**
 * Holds the video partner's login check (BioscopeApiService.bioscopeLoginCheck); the app reads none of its fields.
 */
class LoginResponse

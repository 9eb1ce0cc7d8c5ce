/*
 * Fixed client identifiers and base URLs for three server environments; the service interface
 * builds on the production URL and sends USER_AGENT.
 */
package com.priteza.bioscope

const val CLIENT_TYPE = "web"
const val CHANNEL = "mygp-android-phone"
const val CLIENT_ID = "123456789"
const val PRODUCT_NAME = "bioscope"
const val REALM = "bioscope"
const val PLATFORM_ID = "YOUR_PLATFORM_ID"
const val STAGE_BASE_URL = "https://api.stage.bongo-solutions.com/"
const val DEV_BASE_URL = "https://api.dev.bongo-solutions.com/"
const val PROD_BASE_URL = "https://api.bongo-solutions.com/"
const val EMBED_PARTNER = "priteza"
const val USER_AGENT = "priteza"

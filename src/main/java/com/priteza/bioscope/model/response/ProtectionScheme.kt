/*
 * Holds a protection type and the DRM id mapped from the drm_id key.
 */
package com.priteza.bioscope.model.response

import com.google.gson.annotations.SerializedName

data class ProtectionScheme(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("drm_id")
    var drmId: String? = null
)

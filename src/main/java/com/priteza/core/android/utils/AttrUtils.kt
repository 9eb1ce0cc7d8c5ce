package com.priteza.core.android.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * Utility class for retrieving attributes from the current theme.
 */
object AttrUtils {
    private const val TAG = "AttrUtils"

    /**
     * Retrieves a color attribute from the current theme.
     *
     * @param context The context to access the theme.
     * @param attributeId The resource ID of the attribute.
     * @return The color value, or -1 if not found.
     */
    fun getColorAttribute(context: Context, attributeId: Int): Int {
        // -1 equals 0xFFFFFFFF, which is opaque white, so callers cannot tell a white attribute
        // from a failed lookup.
        val typedValue: TypedValue = TypedValue()
        // With resolveRefs true, references are followed; resourceId stays non-zero when the final
        // value came from a resource.
        if (context.theme.resolveAttribute(attributeId, typedValue, true)) {
            try {
                return if (typedValue.resourceId != 0) {
                    // It's a resource reference, get the actual color
                    ContextCompat.getColor(context, typedValue.resourceId)
                } else {
                    // It's a direct color value
                    typedValue.data
                }
            } catch (e: Resources.NotFoundException) {
                Log.e(TAG, "Color resource not found", e)
                return -1
            }
        } else {
            Log.e(TAG, "Attribute not found: $attributeId")
            return -1
        }
    }

    /**
     * Retrieves a drawable attribute from the current theme.
     *
     * @param context The context to access the theme.
     * @param attributeId The resource ID of the attribute.
     * @return The drawable, or null if not found.
     */
    fun getDrawableAttribute(context: Context, attributeId: Int): Drawable? {
        val typedValue: TypedValue = TypedValue()
        // Inline values such as a raw color have resourceId 0 and are reported as not found, so
        // this returns null for them.
        if (context.theme.resolveAttribute(attributeId, typedValue, true) && typedValue.resourceId != 0) {
            try {
                return ContextCompat.getDrawable(context, typedValue.resourceId)
            } catch (e: Resources.NotFoundException) {
                Log.e(TAG, "Drawable resource not found", e)
                return null
            }
        } else {
            Log.e(TAG, "Drawable attribute not found: $attributeId")
            return null
        }
    }
}

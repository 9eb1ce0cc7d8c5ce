@file:JvmName("CommonExtKt")

package com.priteza.core.ext

import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * ```
 * // Data Sample :
 * data class ImageVectorIcon(
 *     val lineIcon: ImageVector,
 *     val outlineIcon: ImageVector,
 *     val sharpIcon: ImageVector,
 * )
 * ```
 */
inline fun <reified T : Any> T.getImageVectorIcons(): List<Pair<String, ImageVector>> {
    // Only properties declared on T itself are read; inherited ones are skipped. Needs
    // kotlin-reflect at runtime.
    return T::class.declaredMemberProperties
        .map { property ->
            property.isAccessible = true
            // Accessibility is opened first so private properties can be read too.
            val value = property.getter.call(this)
            if (value is ImageVector) {
                property.name to value
            } else {
                null
            }
        }
        .filterNotNull()
}

/**
 * ```
 * // Data Sample :
 * class ImageIcons {
 *     val app = R.mipmap.ic_app_sharp
 *     val appShape = R.mipmap.ic_app_sharp
 *     val appSharpShape = R.mipmap.ic_app_sharp
 * }
 * ```
 */
inline fun <reified T : Any> T.getDrawableIcons(): List<Pair<String, Int>> {
    // Every Int property is collected, so any non-resource Int on T also appears in the list.
    return T::class.declaredMemberProperties
        .map { property ->
            property.isAccessible = true
            val value = property.getter.call(this)
            if (value is Int) {
                property.name to value
            } else {
                null
            }
        }
        .filterNotNull()
}

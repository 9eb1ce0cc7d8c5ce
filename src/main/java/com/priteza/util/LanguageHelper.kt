/*
 * Binds localized ItemData entries to Android views: each setLanguageElement overload puts the
 * item's text onto a TextView, Button, Toolbar or ActionBar, rendered as compact HTML when isHtml
 * is 1 and as plain text otherwise. Where the target has a text color, the item's color goes
 * through parseColor, and a missing or unparsable color leaves the view's current color unchanged.
 * getFeatureWithLanguage builds the key that the repository uses to find features in the language
 * map.
 */
package com.priteza.util

import android.graphics.Color
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import com.priteza.model.usagehistory.ItemData

object LanguageHelper {
    
    /**
     * Joins the two parts with an underscore, so feature "home" and language "en" give "home_en".
     */
    @JvmStatic
    fun getFeatureWithLanguage(feature: String, language: String): String = "${feature}_$language"
    
    @JvmStatic
    fun setLanguageElement(
        textView: TextView,
        itemData: ItemData?,
        pattern: String? = null,
        substitute: String? = null,
        themeTextColor: String? = null
    ) {
        itemData?.let { item ->
            try {
                // A non-null themeTextColor replaces the item's own color, even when it then fails
                // to parse.
                val color = parseColor(themeTextColor ?: item.color)
                
                color?.let { textView.setTextColor(it) }

                val textToSet = item.text.orEmpty().let { text ->
                    if (pattern != null && substitute != null) {
                        text.replace(pattern, substitute)
                    } else {
                        text
                    }
                }
                
                if (item.isHtml == 1) {
                    textView.text = HtmlCompat.fromHtml(textToSet, HtmlCompat.FROM_HTML_MODE_COMPACT)
                } else {
                    textView.text = textToSet
                }
            } catch (e: Exception) {
                // Don't crash the UI on bad content
            }
        }
    }
    
    @JvmStatic
    fun setLanguageElement(button: Button, itemData: ItemData?) {
        itemData?.let { item ->
            parseColor(item.color)?.let { button.setTextColor(it) }
            if (item.isHtml == 1) {
                button.text = HtmlCompat.fromHtml(item.text.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                button.text = item.text
            }
        }
    }
    
    @JvmStatic
    fun setLanguageElement(toolbar: Toolbar, itemData: ItemData?) {
        itemData?.let { item ->
            parseColor(item.color)?.let { toolbar.setTitleTextColor(it) }
            if (item.isHtml == 1) {
                toolbar.title = HtmlCompat.fromHtml(item.text.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                toolbar.title = item.text
            }
        }
    }
    
    @JvmStatic
    fun setLanguageElement(actionBar: ActionBar?, itemData: ItemData?) {
        actionBar?.let { bar ->
            itemData?.let { item ->
                if (item.isHtml == 1) {
                    bar.title = HtmlCompat.fromHtml(item.text.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
                } else {
                    bar.title = item.text
                }
            }
        }
    }
    
    @JvmStatic
    fun parseColor(color: String?): Int? {
        return try {
            // Null or empty input returns null at once; a malformed string makes Color.parseColor
            // throw, and the catch turns that into null too.
            if (color.isNullOrEmpty()) null else Color.parseColor(color)
        } catch (e: Exception) {
            null
        }
    }
}

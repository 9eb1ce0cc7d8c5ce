/*
 * Maps string keys to ItemData entries and converts the whole map to and from JSON with Gson.
 */
package com.priteza.model.usagehistory

import com.google.gson.Gson

data class PageModel(
    val items: HashMap<String, ItemData> = hashMapOf(),
){

    companion object {
        fun toJson(pageModel: PageModel): String {
            return Gson().toJson(pageModel)
        }

        /**
         * Malformed JSON prints the stack trace and returns null instead of throwing.
         */
        fun fromJson(json: String): PageModel? {
            return try {
                Gson().fromJson(json, PageModel::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }
}

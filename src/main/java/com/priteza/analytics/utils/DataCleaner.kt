/*
 * Strips null values out of JSON trees and out of plain Kotlin map and list trees, recursing into
 * nested containers so every level is cleaned. The JSON methods build new objects and arrays
 * instead of editing the input. removeNullsFromJsonArray is the array half of the same mutual
 * recursion.
 */
package com.priteza.analytics.utils

import org.json.JSONArray
import org.json.JSONObject

class DataCleaner {

    fun removeNullsFromJson(obj: JSONObject): JSONObject {


        val cleaned = JSONObject()

        obj.keys().forEach { key ->

            when (val value = obj.get(key)) {
                // JSONObject.NULL is org.json's null marker, and matching it drops the key
                // entirely.
                JSONObject.NULL -> return@forEach
                is JSONObject -> cleaned.put(key, removeNullsFromJson(value))
                is JSONArray -> cleaned.put(key, removeNullsFromJsonArray(value))
                else -> cleaned.put(key, value)
            }
        }

        return cleaned
    }

    private fun removeNullsFromJsonArray(array: JSONArray): JSONArray {
        val cleanedArray = JSONArray()
        for (i in 0 until array.length()) {
            when (val value = array.get(i)) {
                JSONObject.NULL -> continue // Skip null
                is JSONObject -> cleanedArray.put(removeNullsFromJson(value))
                is JSONArray -> cleanedArray.put(removeNullsFromJsonArray(value))
                else -> cleanedArray.put(value)
            }
        }
        return cleanedArray
    }


    fun removeNullsFromMap(input: Any?): Any? {
        return when (input) {
            is Map<*, *> -> input
                .mapNotNull { (key, value) ->
                    if (key !is String || value == null) return@mapNotNull null
                    key to removeNullsFromMap(value)
                }
                .toMap()

            is List<*> -> input.mapNotNull { removeNullsFromMap(it) }
            else -> input
        }
    }

}

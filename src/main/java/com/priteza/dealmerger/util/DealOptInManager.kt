/*
 * Keeps each deal's opt-in limit and usage count in an in-memory StateFlow and stores the whole
 * map as one JSON string in private SharedPreferences. The constructor loads the saved map before
 * any other call. Each method that changes data copies the current map, edits the copy, publishes
 * it to the flow and then rewrites the stored JSON. isLimitReached reads only the in-memory map.
 */
package com.priteza.dealmerger.util

import android.content.Context
import android.util.Log
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priteza.dealmerger.domain.model.DealsOptInInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class DealOptInManager @Inject constructor(
    @ApplicationContext context: Context
) {
    private val prefs = context.getSharedPreferences("deal_optin_prefs", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val PREF_KEY = "deal_optin_map"

    // In-memory state flow of all deals
    private val _dealMap = MutableStateFlow<Map<String, DealsOptInInfo>>(emptyMap())
    val dealMap: StateFlow<Map<String, DealsOptInInfo>> = _dealMap

    init {
        loadFromPrefs()
    }

    /** Load saved data from SharedPreferences */
    private fun loadFromPrefs() {
        val json = prefs.getString(PREF_KEY, null)
        if (json != null) {
            // A TypeToken keeps the full generic Map type at runtime, so Gson builds
            // DealsOptInInfo values instead of untyped nested maps.
            val type = object : TypeToken<Map<String, DealsOptInInfo>>() {}.type
            val saved = gson.fromJson<Map<String, DealsOptInInfo>>(json, type)
            _dealMap.value = saved
            Log.d("DealOptInManager", "Loaded ${saved.size} deals from SharedPreferences.")
        } else {
            Log.d("DealOptInManager", "No deal data found in SharedPreferences.")
        }
    }

    /** Persist current map to SharedPreferences */
    private fun saveToPrefs() {
        // The whole map is serialized on every save, so the stored string fully replaces the
        // previous one.
        val json = gson.toJson(_dealMap.value)
        // The KTX edit helper applies the change asynchronously by default, while the in-memory
        // map is already updated.
        prefs.edit { putString(PREF_KEY, json) }
    }

    /**
     * Add or update multiple deals by their limits, keeping their current usage
     */
    fun saveDealOptIn(limitMap: Map<String, Int>) {
        val currentMap = _dealMap.value.toMutableMap()

        // For example, with "A" stored as (limit 3, usage 2) and limitMap {"A" to 5, "B" to 4},
        // "A" becomes (5, 2) and "B" becomes (4, 0). Deals missing from limitMap are left
        // unchanged.
        limitMap.forEach { (dealId, limit) ->
            val currentUsage = currentMap[dealId]?.usageOptInCount ?: 0
            currentMap[dealId] = DealsOptInInfo(limit, currentUsage)
        }

        // A new map instance is assigned instead of mutating the current one, so the flow sees a
        // replaced value.
        _dealMap.value = currentMap
        saveToPrefs()
    }

    /**
     * Increment usage count when user opts in
     */
    fun incrementOptIn(dealId: String, defaultLimit: Int = 1) {
        // An existing (3, 2) becomes (3, 3). An unknown deal with the default limit becomes (1,
        // 1), which isLimitReached then reports as reached.
        val updated = _dealMap.value.toMutableMap()
        val existing = updated[dealId]

        // If deal not already there, create with default limit and 1 usage
        val info = existing?.copy(usageOptInCount = existing.usageOptInCount + 1)
            ?: DealsOptInInfo(individualOptInLimit = defaultLimit, usageOptInCount = 1)

        updated[dealId] = info
        _dealMap.value = updated
        saveToPrefs()
    }

    /**
     * Check whether a deal has reached its opt-in limit
     */
    fun isLimitReached(dealId: String): Boolean {
        // Deals with no stored entry are never treated as limited.
        val info = _dealMap.value[dealId] ?: return false
        // Because the check uses >=, a limit of 0 counts as reached at once.
        return info.usageOptInCount >= info.individualOptInLimit
    }

    /**
     * Clear everything
     */
    fun clear() {
        _dealMap.value = emptyMap()
        // Only this key is removed, so other entries in the same preferences file stay.
        prefs.edit { remove(PREF_KEY) }
        Log.d("DealOptInManager", "Cleared all deals from SharedPreferences.")
    }
}

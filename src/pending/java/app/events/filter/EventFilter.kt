/*
 * Removes configured parameter keys from event Bundles in place and records their names in the
 * bundle. refresh loads filter lists from the app settings for the Facebook application ID. The
 * entry keyed _MTSDK_Default_ becomes the global key set, and every other entry becomes a key set
 * for the event of that name. State lives in this singleton's fields, so filterParameters does
 * nothing until refresh has loaded something. Each entry point returns early while CrashHandler
 * reports this object crashing, and hands any throwable to CrashHandler instead of rethrowing it.
 */
package app.events.filter

import appsettings.AppSettingsManager
import appsettings.JsonArrays

import android.os.Bundle

import com.facebook.FacebookSdk

import crash.CrashHandler

import org.json.JSONArray

object EventFilter {

    /**
     * Set only by refresh and cleared by reset. While false, filterParameters returns without
     * touching the bundle.
     */
    private var enabled = false

    private var globalKeys = HashSet<String>()

    /**
     * Maps an event name to the keys removed only for that event, in addition to globalKeys.
     */
    private var eventKeys: MutableMap<String, HashSet<String>> = HashMap()

    /**
     * The bundle key that receives a JSON array string of the removed key names.
     */
    private const val FILTERED_KEY_NAME = "_filteredKey"

    private const val DEFAULT_KEY = "_MTSDK_Default_"

    @JvmStatic
    fun reset() {
        if (CrashHandler.isObjectCrashing(EventFilter::class.java))
            return
        try {
            // Clearing all three fields turns filtering off until the next refresh.
            enabled = false
            eventKeys = HashMap()
            globalKeys = HashSet()
            return
        } catch (throwable: Throwable) {
            CrashHandler.handleThrowable(throwable, EventFilter::class.java)
        }
    }

    @JvmStatic
    fun refresh() {
        if (CrashHandler.isObjectCrashing(EventFilter::class.java))
            return
        try {
            loadFilters()
            // For example, settings with only a "purchase" entry leave globalKeys empty and
            // eventKeys at size 1, so flag is false and enabled becomes true.
            val flag = globalKeys.isEmpty() && eventKeys.isEmpty()

            enabled = if (flag) {
                false
            } else {
                true
            }
            return
        } catch (throwable: Throwable) {
            CrashHandler.handleThrowable(throwable, EventFilter::class.java)
        }
    }

    @JvmStatic
    fun filterParameters(bundle: Bundle?, event: String) {
        if (CrashHandler.isObjectCrashing(EventFilter::class.java))
            return
        try {
            if (!enabled || bundle == null) return
            // With no global keys and no entry for this event, nothing can match, so the bundle is
            // left unchanged.
            if ((if (globalKeys.isEmpty()
                        && !eventKeys.containsKey(event)
                    ) true
                else
                    false)
            ) return

            val jsonArray = JSONArray()
            try {
                val set = eventKeys[event]
                // Iterating over a copy of keySet lets bundle.remove run inside the loop without
                // disturbing the iteration.
                for (s in ArrayList<String>(bundle.keySet())) {
                    if (shouldFilter(s, set)) {
                        bundle.remove(s)
                        // Example: globalKeys {"email"} and eventKeys["purchase"] = {"phone"}. For
                        // event "purchase", a bundle with email, phone and value loses email and
                        // phone, and _filteredKey becomes a two-name array. Any other event loses
                        // only email.
                        jsonArray.put(s)
                    }
                }
            } catch (e: Exception) {
                // Keys removed so far are still reported below
            }
            // The marker key is added only when at least one key was removed.
            if (jsonArray.length() > 0) {
                bundle.putString(FILTERED_KEY_NAME, jsonArray.toString())
            }
        } catch (th: Throwable) {
            CrashHandler.handleThrowable(th, EventFilter::class.java)
        }
    }

    private fun loadFilters() {
        if (CrashHandler.isObjectCrashing(this))
            return
        try {
            val flag = false

            val appSettings = AppSettingsManager.getAppSettings(
                FacebookSdk.getApplicationId(),
                flag
            )

            // A null settings result returns before the fields are replaced, so the previously
            // loaded filters stay in effect.
            if (appSettings == null)
                return

            try {
                // Fresh collections are created before parsing, so entries from an earlier load
                // never carry over.
                globalKeys = HashSet()
                eventKeys = HashMap()
                val jsonArray = appSettings.filters
                if (jsonArray != null && jsonArray.length() != 0) {
                    val count = jsonArray.length()
                    for (i in 0 until count) {
                        val localJSONObject = jsonArray.getJSONObject(i)
                        val hasKey = localJSONObject.has("key")
                        val hasValue = localJSONObject.has("value")
                        // Entries missing "key" or "value" are skipped. A later entry with the
                        // same key replaces an earlier one, and this includes a repeated default
                        // entry.
                        if (hasKey && hasValue) {
                            val key = localJSONObject.getString("key")
                            val str = localJSONObject.getJSONArray("value")
                            if (str != null) {
                                val values = JsonArrays.toHashSet(str)
                                if (values != null) {
                                    if (key == DEFAULT_KEY)
                                        globalKeys = values
                                    else
                                        eventKeys[key] = values
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Malformed filter settings keep the filters read so far
            }
            return
        } catch (th: Throwable) {
            CrashHandler.handleThrowable(th, this)
        }
    }

    /**
     * Returns true when param is in the global set. Otherwise it returns true only when param is
     * in the event's set, so a null or empty set means only global keys are removed.
     */
    private fun shouldFilter(param: String, s: HashSet<String>?): Boolean {
        if (CrashHandler.isObjectCrashing(this))
            return false
        try {
            val blnNotInGlobal = !globalKeys.contains(param)

            if (blnNotInGlobal) {
                if (s == null || s.isEmpty()) return false

                val blnNotInSetKeys = !s.contains(param)
                if (blnNotInSetKeys)
                    return false
            }

            return true
        } catch (th: Throwable) {
            CrashHandler.handleThrowable(th, this)
        }
        // Reached only after a caught throwable, so on failure the key is kept.
        return false
    }
}

/*
 * Wraps one SharedPreferences store with typed setters, typed getters and a delete, plus two
 * checks of the external storage state. Each write opens its own editor and ends with apply, so
 * every call is a separate asynchronous write of one key and nothing is batched. Reads return the
 * caller's default when a key is missing, which is -1 for numbers, null for strings and false for
 * booleans. JSON is stored as a string and parsed again on each read.
 */
package com.lannotia.android.core.data.persistency

import android.content.SharedPreferences
import android.os.Environment

import org.json.JSONException
import org.json.JSONObject

class ManagerStorageCore(private val sharedPreferences: SharedPreferences) {
    val isExternalEnvironmentReadable: Boolean
        get() {
            val state = Environment.getExternalStorageState()
            // Returns true when storage is mounted read-write or read-only. Any other state, such
            // as removed or unmounted, gives false.
            return Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state
        }

    val isExternalEnvironmentMounted: Boolean
        // Checks if external storage is available for read and write
        get() = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

    // Set Preference /
    fun setPreference(name: String, value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(name, value)
        editor.apply()
    }

    fun setPreference(name: String, value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(name, value)
        editor.apply()
    }

    fun setPreference(name: String, value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(name, value)
        editor.apply()
    }

    fun setPreference(name: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(name, value)
        editor.apply()
    }

    /**
     * A missing key yields defValue, which is -1 unless the caller passes another value.
     */
    fun getPreferenceInt(name: String, defValue: Int = -1): Int {
        val value = sharedPreferences.getInt(name, defValue)
        return value
    }

    fun getPreferenceString(name: String, defValue: String? = null): String? {
        return sharedPreferences.getString(name, defValue)
    }

    fun getPreferenceLong(name: String, defValue: Long = -1): Long {
        val `val` = sharedPreferences.getLong(name, defValue)
        return `val`
    }

    /**
     * Never returns null and never throws. A missing key, or a stored string such as "abc" that
     * fails to parse, gives an empty JSONObject. The parse error is only printed.
     */
    fun getPreferenceJson(name: String): JSONObject {
        val preference = getPreferenceString(name)
        var json = JSONObject()
        if (preference != null) {
            try {
                json = JSONObject(preference)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return json
    }

    fun getPreferenceBoolean(name: String, defValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(name, defValue)
    }

    fun deletePreference(name: String) {
        val editor = sharedPreferences.edit()
        editor.remove(name)
        editor.apply()
    }
}

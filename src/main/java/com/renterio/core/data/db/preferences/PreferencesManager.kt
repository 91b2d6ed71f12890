/*
 * Each getter reads the preference file anew, and each setter writes with apply, so no value is
 * held in this object.
 */
package com.renterio.core.data.db.preferences

import android.content.Context

/**
 * The session and settings kept in SharedPreferences.
 */
class PreferencesManager(context: Context) {

    /**
     * One private preference file backs every value here.
     */
    private val preferences = context.getSharedPreferences("renterio", Context.MODE_PRIVATE)

    var language: String?
        get() = preferences.getString(LANGUAGE, null)
        set(value) = preferences.edit().putString(LANGUAGE, value).apply()

    /**
     * Reads 0000 until a PIN is saved; the non-null default is why the !! holds.
     */
    var pinCode: String
        get() = preferences.getString(PIN_CODE, "0000")!!
        set(value) = preferences.edit().putString(PIN_CODE, value).apply()

    fun getAccessToken(): String? = preferences.getString(ACCESS_TOKEN, null)

    /**
     * Passing null removes the token, because SharedPreferences treats a null string as removal.
     */
    fun setAccessToken(token: String?) = preferences.edit().putString(ACCESS_TOKEN, token).apply()

    fun getTimeCaching(): String? = preferences.getString(TIME_CACHING, null)

    fun setTimeCaching(timeCaching: String?) = preferences.edit().putString(TIME_CACHING, timeCaching).apply()

    fun hasVods(): Boolean = preferences.getBoolean(HAS_VODS, false)

    fun hasNpvr(): Boolean = preferences.getBoolean(HAS_NPVR, false)

    /**
     * One edit writes both flags, so they change together.
     */
    fun setServices(hasVods: Boolean, hasNpvr: Boolean) =
        preferences.edit().putBoolean(HAS_VODS, hasVods).putBoolean(HAS_NPVR, hasNpvr).apply()

    /**
     * Forgets the session: the token and the cache stamps.
     */
    fun clearSession() = preferences.edit().remove(ACCESS_TOKEN).remove(TIME_CACHING).apply()

    /**
     * The language, PIN and service flags are not removed by clearSession and stay after a logout.
     */
    private companion object {
        const val LANGUAGE = "language"
        const val PIN_CODE = "pin_code"
        const val ACCESS_TOKEN = "access_token"
        const val TIME_CACHING = "time_caching"
        const val HAS_VODS = "has_vods"
        const val HAS_NPVR = "has_npvr"
    }
}

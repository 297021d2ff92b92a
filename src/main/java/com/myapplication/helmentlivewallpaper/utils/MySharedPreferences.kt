/*
 * Opens one SharedPreferences handle in initialize and sends every save and get through it; a call
 * before initialize throws UninitializedPropertyAccessException from the lateinit field.
 */
package com.myapplication.helmentlivewallpaper.utils

import android.content.Context
import android.content.SharedPreferences

/** The app's one SharedPreferences file; [initialize] must run before any read or write. */
object MySharedPreferences {
    /**
     * Internal so PrefManagers and PrefUtils open the same file by name without going through
     * initialize.
     */
    internal const val FILE_NAME = "app_preferences"

    private lateinit var preferences: SharedPreferences

    fun initialize(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    fun saveInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun saveBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }
}

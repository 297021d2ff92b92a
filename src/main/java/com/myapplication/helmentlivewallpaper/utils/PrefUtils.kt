package com.myapplication.helmentlivewallpaper.utils

import android.content.Context

/** Ints in the app's preferences file, for callers that have a Context at hand. */
object PrefUtils {
    /** The stored value, or 0 when none was stored. */
    fun getInt(context: Context, key: String): Int =
        context.getSharedPreferences(MySharedPreferences.FILE_NAME, Context.MODE_PRIVATE).getInt(key, 0)

    fun setInt(context: Context, key: String, value: Int) {
        context.getSharedPreferences(MySharedPreferences.FILE_NAME, Context.MODE_PRIVATE)
            .edit().putInt(key, value).apply()
    }
}

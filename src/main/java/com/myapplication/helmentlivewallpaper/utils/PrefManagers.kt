/*
 * Stores two first-launch Boolean flags straight in the file named by
 * MySharedPreferences.FILE_NAME, which it opens on construction, so it works without
 * MySharedPreferences.initialize and shares that file's keys.
 */
package com.myapplication.helmentlivewallpaper.utils

import android.content.Context

/** First-launch flags, kept in the app's preferences file. */
class PrefManagers(context: Context) {
    private val preferences =
        context.getSharedPreferences(MySharedPreferences.FILE_NAME, Context.MODE_PRIVATE)

    /** True until [setFirstTimeLaunch] stores false. */
    fun isFirstTimeLaunch(): Boolean = preferences.getBoolean(KEY_FIRST_TIME_LAUNCH, true)

    fun setFirstTimeLaunch(isFirstTime: Boolean) {
        // apply() updates memory at once and writes to disk later, so isFirstTimeLaunch called
        // right after already returns the new value.
        preferences.edit().putBoolean(KEY_FIRST_TIME_LAUNCH, isFirstTime).apply()
    }

    fun setIsFirstTimeLaunchAd(isFirstTime: Boolean) {
        preferences.edit().putBoolean(KEY_FIRST_TIME_LAUNCH_AD, isFirstTime).apply()
    }

    private companion object {
        const val KEY_FIRST_TIME_LAUNCH = "is_first_time_launch"
        const val KEY_FIRST_TIME_LAUNCH_AD = "is_first_time_launch_ad"
    }
}

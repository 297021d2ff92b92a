package com.myapplication.helmentlivewallpaper.utils

import android.content.Context
import android.net.ConnectivityManager

object Constants {
    /** Set once the splash screen has moved on to the next screen. */
    private var movedToNext = false

    fun setMovedToNext(moved: Boolean) {
        movedToNext = moved
    }

    /** True when the active network is connected. */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}

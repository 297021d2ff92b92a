package com.myapplication.helmentlivewallpaper.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowInsetsControllerCompat

/** Colours the status bar; [lightStatusBar] true gives dark icons, false light ones. */
@Suppress("DEPRECATION")
fun setStatusBarColor(activity: Activity, color: Int, lightStatusBar: Boolean) {
    val window = activity.window
    window.statusBarColor = color
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
}

/** Disables [view] and enables it again after [millis] ms, against double taps. */
fun Context.disableViewForOneSecond(view: View, millis: Long = 1000) {
    view.isEnabled = false
    Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, millis)
}

@JvmName("toastText")
fun Context.toast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun toast(context: Context, text: String) {
    context.toast(text)
}

package com.myapplication.helmentlivewallpaper.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

object Permissions {
    /** The permissions to request for notifications (RequestMultiplePermissions input). */
    val PERMISSION_NOTIFICATION = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

    /** Granted, or always true below Android 13, where notifications need no permission. */
    fun hasPermissionNotification(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED

    /** Explains the refused permission; the positive button calls [listener]. */
    fun showDialog(activity: Activity, listener: DialogBoxListener) {
        AlertDialog.Builder(activity)
            .setTitle("Permission required")
            .setMessage("Notifications are turned off. Allow them in the app's settings.")
            .setPositiveButton("Settings") { dialog, _ ->
                dialog.dismiss()
                listener.onClickListenerDialogBox()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    interface DialogBoxListener {
        fun onClickListenerDialogBox()
    }
}

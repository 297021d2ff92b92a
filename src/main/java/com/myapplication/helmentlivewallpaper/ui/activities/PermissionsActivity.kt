/*
 * Shows the permission screen, where three status icons reflect only whether notification
 * permission is held. The Next button moves on to MainActivity once the permission is granted;
 * otherwise it asks for the permission. If the user refuses and no rationale should be shown, a
 * helper dialog offers the app's system settings page, and on returning from it the request is
 * made again. Both result launchers are property initializers, so they are registered while the
 * activity is being constructed, which the Activity Result API requires to happen before the
 * activity is started.
 */
package com.myapplication.helmentlivewallpaper.ui.activities

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.databinding.ActivityPermissionsBinding
import com.myapplication.helmentlivewallpaper.utils.MySharedPreferences
import com.myapplication.helmentlivewallpaper.utils.Permissions
import com.myapplication.helmentlivewallpaper.utils.PrefManagers
import com.myapplication.helmentlivewallpaper.utils.disableViewForOneSecond
import com.myapplication.helmentlivewallpaper.utils.setStatusBarColor
import com.myapplication.helmentlivewallpaper.utils.toast

class PermissionsActivity : AppCompatActivity(), Permissions.DialogBoxListener {




    private val binding by lazy {
        ActivityPermissionsBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBarColor(this, Color.parseColor("#000000"), false)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        MySharedPreferences.initialize(this)
        binding.nextBtn.setOnClickListener {
            // Briefly disables the button so rapid taps do not start overlapping permission
            // requests.
            disableViewForOneSecond(it)
            checkPermission()
        }
        // All three icons follow the notification check alone, even though they are labelled for
        // different permissions.
        if (Permissions.hasPermissionNotification(this)){
            permissionAccess()
        }
        else {
            permissionDenied()
        }
    }



    private fun checkPermission() {
        // gotoDashboard is reached only from here, so after granting in the system prompt the user
        // still has to press Next again.
        if (Permissions.hasPermissionNotification(this)) {
            permissionAccess()
            gotoDashboard()
        }  else {
            multiplePermissionsContract.launch(Permissions.PERMISSION_NOTIFICATION)

        }
    }



    private val multiplePermissionsContract =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsStatusMap ->
            if (permissionsStatusMap.containsValue(false)) {


                // When a request is refused and no rationale should be shown, the system usually
                // stops showing its prompt, so the user is sent towards settings through the
                // dialog instead.
                if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                    toast("Permission not Granted")
                } else {
                    Permissions.showDialog(this, this)
                }

            } else {
                permissionAccess()
            }
        }

    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The request is made again no matter what result comes back; if the permission was
            // switched on in settings, the callback receives all true and updates the icons.
            multiplePermissionsContract.launch(
                Permissions.PERMISSION_NOTIFICATION)
        }

    override fun onClickListenerDialogBox() {

            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            getResult.launch(intent)

    }


    private fun gotoDashboard() {
        // Marks the first run as finished in both preference stores before opening MainActivity,
        // and finish removes this screen from the back stack.
        MySharedPreferences.saveBoolean("isFirstRun", false)
        PrefManagers(applicationContext).setIsFirstTimeLaunchAd(false)
        val intent = Intent(this@PermissionsActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun permissionAccess() {
        binding.internetPermissionStatusIcon.setImageResource(R.drawable.access_icon)
        binding.wallpaperPermissionStatusIcon.setImageResource(R.drawable.access_icon)
        binding.notificationPermissionStatusIcon.setImageResource(R.drawable.access_icon)
    }
    private fun permissionDenied(){
        binding.internetPermissionStatusIcon.setImageResource(R.drawable.no_access_icon)
        binding.wallpaperPermissionStatusIcon.setImageResource(R.drawable.no_access_icon)
        binding.notificationPermissionStatusIcon.setImageResource(R.drawable.no_access_icon)
    }

}

/*
 * Previews a panorama image resource and lets the user set it as a live wallpaper served by
 * PanoramaCustomWallpaperService. The image id comes in as a fragment argument and is passed to
 * PanoramaCustomWallpaperView.changeImage for both the inline view and a full-screen dialog.
 * Tapping set first resets the flag shared with ApplyLiveWallpaperFragment, then checks the
 * running-services list. If the panorama service is found, the user confirms, the current
 * wallpaper is cleared and the picker relaunches; otherwise the picker opens at once. The id is
 * saved under "panorama_image" right before every picker launch, and the return opens the success
 * screen only when the shared flag is true.
 */
package com.myapplication.helmentlivewallpaper.module.panorama_wallpaper

import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Dialog
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.databinding.FragmentApplyPanoramaWallpaperBinding
import com.myapplication.helmentlivewallpaper.module.live_wallpaper.ApplyLiveWallpaperFragment
import com.myapplication.helmentlivewallpaper.share_with_other_feature.canva.PanoramaCustomWallpaperView
import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.panorama_service.PanoramaCustomWallpaperService
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperSuccessfulActivity
import com.myapplication.helmentlivewallpaper.utils.MySharedPreferences

import java.io.IOException

class ApplyPanoramaWallpaperFragment : Fragment() {

    /**
     * Resource id of the panorama image: 0 if the argument bundle lacks the key, null if there are
     * no arguments.
     */
    private var image:Int?=null
    private val binding:FragmentApplyPanoramaWallpaperBinding by lazy {
        FragmentApplyPanoramaWallpaperBinding.inflate(layoutInflater)
    }
    private var wallpaperManager: WallpaperManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            image = it.getInt(ARG_PARAM1)
        }
    }
    /**
     * Same contract as in ApplyLiveWallpaperFragment, and it reads that class's companion flag
     * rather than one of its own. The result code is not inspected.
     */
    private val getResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (ApplyLiveWallpaperFragment.isWallpaperChanged) {
                val intent = Intent(requireContext(), WallpaperSuccessfulActivity::class.java)
                intent.putExtra("status", resources.getString(R.string.set_wallpaper_successfully))
                startActivity(intent)
            }
        }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        wallpaperManager = WallpaperManager.getInstance(requireContext())

        binding.previewButton.setOnClickListener {
            openFullViewWallpaper(image!!)
        }
        binding.backButton.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        binding.setWallpaperBtn.setOnClickListener{
            // Cleared before each attempt, so a true value left from an earlier attempt does not
            // trigger the success screen.
            ApplyLiveWallpaperFragment.isWallpaperChanged=false
            if(isServiceRunning(PanoramaCustomWallpaperService::class.java)){
                showDialogBox()
            }else{
                startPanoramaService()
            }
        }

        // Runs on every onCreateView, so the inline view shows the argument image as soon as the
        // view is returned.
        binding.mainImagePanorama.changeImage(image!!)
        return binding.root
    }

    private fun openFullViewWallpaper(img:Int) {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar)
        dialog.setContentView(R.layout.full_view_panorama_app_wallpaper)

        dialog.show()
        val wallpaperView:PanoramaCustomWallpaperView = dialog.findViewById(R.id.fullViewPanoramaImage)
        val closeButton: RelativeLayout = dialog.findViewById(R.id.closeButton)

        wallpaperView.changeImage(img)

        // Set an OnClickListener to dismiss the dialog when the close button is clicked
        closeButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Walks the list from getRunningServices, with Int.MAX_VALUE as the limit, and matches on the
     * fully qualified class name. The first entry of that class returns true.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * WallpaperManager.clear resets the wallpaper to the system default. A failure is only logged,
     * and showDialogBox still goes on to the picker.
     */
    private fun setStaticWallpaper() {
        val wallpaperManager = WallpaperManager.getInstance(requireContext())
        try {
            wallpaperManager.clear()
        } catch (e: IOException) {
            Log.e(TAG, "Failed to set default wallpaper", e)
        }
    }



    /**
     * Saving the id here rather than in the click handler means both the direct path and the
     * confirm path store it before the picker opens.
     */
    private fun startPanoramaService() {
        MySharedPreferences.saveInt("panorama_image", image!!)
        val componentName = ComponentName(requireContext(), PanoramaCustomWallpaperService::class.java)
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
            putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName)
        }
        try {
            // If no activity handles the intent, the catch shows a localized not-supported dialog
            // and logs the exception.
            getResult.launch(intent)
        } catch (e: ActivityNotFoundException) {
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.live_wallpaper))
                .setMessage(getString(R.string.wallpaper_not_supported_message))
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
            Log.d(TAG, e.toString())
        }
    }

    /**
     * The confirm path clears the current wallpaper before launching the picker; cancel only
     * closes the dialog.
     */
    private fun showDialogBox() {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.live_wallpaper))
            setMessage(getString(R.string.do_you_want_to))
            setPositiveButton(getString(R.string.change)) { dialog, _ ->
                setStaticWallpaper()
                startPanoramaService()
                dialog.dismiss()
            }
            setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
        }.create()

        alertDialog.show()
    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val TAG = "TAG"


        @JvmStatic
        fun newInstance(image:Int) =
            ApplyPanoramaWallpaperFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, image)
                }
            }
    }
}

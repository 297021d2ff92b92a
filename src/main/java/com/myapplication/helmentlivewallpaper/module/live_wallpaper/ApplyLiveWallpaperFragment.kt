/*
 * Shows a looping preview of one video resource and lets the user set it as the live wallpaper.
 * The resource id arrives as a fragment argument and is read in onCreate. It then drives both the
 * inline VideoView and a full-screen preview dialog. Tapping set stores the id under the
 * preference key "live_wallpaper". If WallpaperUtils reports the service already running, the user
 * is asked first; otherwise the system live-wallpaper picker opens straight away, aimed at
 * LiveWallpaperService. When the picker returns, the shared companion flag isWallpaperChanged
 * decides whether WallpaperSuccessfulActivity opens, and the set button clears that flag before
 * each attempt.
 */
package com.myapplication.helmentlivewallpaper.module.live_wallpaper

import android.app.AlertDialog
import android.app.Dialog
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.VideoView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import com.myapplication.helmentlivewallpaper.R
import com.myapplication.helmentlivewallpaper.databinding.FragmentApplyLiveWallpaperBinding
import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.live_service.LiveWallpaperService
import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.live_service.WallpaperUtils
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperSuccessfulActivity
import com.myapplication.helmentlivewallpaper.utils.MySharedPreferences

class ApplyLiveWallpaperFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(video:Int) = ApplyLiveWallpaperFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PARAM1, video)
            }
        }

        private const val ARG_PARAM1 = "param1"
        /**
         * Shared across instances and also read by ApplyPanoramaWallpaperFragment. Both fragments
         * reset it to false before launching the picker and test it when the picker returns.
         */
        var isWallpaperChanged=false

        private const val TAG = "ApplyLiveWallpaperFragment"
    }

    /**
     * Inflated on first access and kept for the fragment's lifetime, so every onCreateView call
     * returns the same root view.
     */
    private val binding: FragmentApplyLiveWallpaperBinding by lazy {
        FragmentApplyLiveWallpaperBinding.inflate(layoutInflater)
    }
    private var video: Int?=null

    /**
     * Assigned only when the full-screen preview is opened and null before that, which is why the
     * lifecycle hooks use safe calls on it.
     */
    private var fullVideoView:VideoView?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt yields 0 if the key is absent. video stays null only without arguments, and
            // then the !! in the click handlers throws.
            video = it.getInt(ARG_PARAM1)
        }
    }

    /**
     * Builds the ACTION_CHANGE_LIVE_WALLPAPER intent with LiveWallpaperService as the preselected
     * component, and launches it through getResult so the return is observed.
     */
    private fun startLiveWallpaperService() {
        val componentName = ComponentName(requireContext(), LiveWallpaperService::class.java)
        val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).apply {
            putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, componentName)
        }
        // Devices without a live-wallpaper picker throw ActivityNotFoundException at launch. It is
        // caught here and shown as a dialog instead of ending the app.
        try {
            getResult.launch(intent)
        } catch (e: ActivityNotFoundException) {
            AlertDialog.Builder(requireContext())
                .setTitle("Live Wallpapers Not Supported")
                .setMessage("Live wallpapers are not supported on this Android.")
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
            Log.d(TAG, e.toString())
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment reaches CREATED, as
     * AndroidX requires. The result code is ignored; only the shared flag decides whether the
     * success screen opens.
     */
    private val getResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if(isWallpaperChanged){
            val intent = Intent(requireContext(), WallpaperSuccessfulActivity::class.java)
            intent.putExtra("status",resources.getString(R.string.set_wallpaper_successfully))
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.previewButton.setOnClickListener {
            openFullViewLiveWallpaper(video!!)
        }
        binding.backButton.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }
        binding.setWallpaperBtn.setOnClickListener {
            isWallpaperChanged=false
            MySharedPreferences.saveInt("live_wallpaper", video!!)
            // When the service is already running, the user must confirm before it is replaced;
            // otherwise the picker opens directly.
            if (WallpaperUtils.isRunning(requireContext())) {
                Log.d(TAG, "Service is alraady running so change it ")
                showDialogBox()
            } else {
                Log.d(TAG, "Service is not running so start it ")
                startLiveWallpaperService()
            }
        }

        playVideo()

        return binding.root
    }

    private fun openFullViewLiveWallpaper(video: Int) {
        val dialog = Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar)
        dialog.setContentView(R.layout.full_view_live_app_wallpaper)

        fullVideoView = dialog.findViewById(R.id.fullViewVideo)
        val closeButton: RelativeLayout = dialog.findViewById(R.id.closeButton)
        val uri = "android.resource://${requireActivity().packageName}/${video}"
        fullVideoView!!.setVideoURI(Uri.parse(uri))
        fullVideoView!!.start()

        // Restarting on completion makes the preview loop; playVideo does the same for the inline
        // view.
        fullVideoView!!.setOnCompletionListener { fullVideoView!!.start() }

        // Set an OnClickListener to dismiss the dialog when the close button is clicked
        closeButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun playVideo() {
        val uri = "android.resource://${requireActivity().packageName}/${video}"
        binding.simpleVideoView.setVideoURI(Uri.parse(uri))
        binding.simpleVideoView.start()
        binding.simpleVideoView.setOnCompletionListener { binding.simpleVideoView.start() }
    }

    /**
     * Pauses both players while the fragment is hidden and onResume restarts them; the full-screen
     * player is touched only once it exists.
     */
    override fun onPause() {
        super.onPause()
        binding.simpleVideoView.pause()
        fullVideoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.simpleVideoView.start()
        fullVideoView?.start()
    }


    private fun showDialogBox() {
        // requireContext and getString below throw when the fragment is detached, so the dialog is
        // skipped in that case.
        if (!isAdded) {
            return
        }

        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.live_wallpaper))
            setMessage(getString(R.string.do_you_want_to))
            // Confirming calls WallpaperUtils.removeWallpaper and then reopens the picker with the
            // same component.
            setPositiveButton(getString(R.string.change)) { dialog, _ ->
                WallpaperUtils.removeWallpaper(requireContext())
                startLiveWallpaperService()
                dialog.dismiss()
            }
            setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
        }.create()

        alertDialog.show()
    }
}

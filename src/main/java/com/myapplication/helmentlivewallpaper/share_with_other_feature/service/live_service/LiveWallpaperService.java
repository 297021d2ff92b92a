package com.myapplication.helmentlivewallpaper.share_with_other_feature.service.live_service;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.myapplication.helmentlivewallpaper.module.live_wallpaper.ApplyLiveWallpaperFragment;
import com.myapplication.helmentlivewallpaper.utils.MySharedPreferences;

/**
 * Live wallpaper that loops a video whose raw resource ID is read from preferences under
 * "live_wallpaper".
 */
public class LiveWallpaperService extends WallpaperService {

    /**
     * Check if dynamic wallpaper video scene is running
     *
     * @param context Context
     * @return boolean
     */
    public static boolean isRunning(@NonNull Context context) {
        return WallpaperUtils.isRunning(context);
    }

    /**
     * Opens the live wallpaper chooser for this service, using
     * <p>REQUEST_CODE</p>
     *
     * @param activity Activity
     */
    public static void start(@NonNull Activity activity) {
        Intent intent = WallpaperUtils.getStartWallpaperIntent(activity);
        try {
            // The chooser's result returns to the activity's onActivityResult tagged with
            // REQUEST_CODE.
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity,  "Wallpaper choose not found",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Remove dynamic wallpaper
     *
     * @param context Context
     */
    public static void removeWallpaper(@NonNull Context context) {
        WallpaperUtils.removeWallpaper(context);
    }

    @Override
    public Engine onCreateEngine() {

        return new VideoEngine(this);
    }

    private  class VideoEngine extends Engine {
        private MediaPlayer mediaPlayer;

        public VideoEngine(Context context) {
            super();
            MySharedPreferences.INSTANCE.initialize(context);
            // If nothing is stored, 0 is used. Any failure below leaves mediaPlayer null, and
            // every later callback then skips playback.
            int videoResId=MySharedPreferences.INSTANCE.getInt("live_wallpaper",0);
            try {
                // Initialize MediaPlayer with the video resource ID
                mediaPlayer = MediaPlayer.create(context, videoResId);
                // create returns null when the resource cannot be opened or prepared.
                if (mediaPlayer != null) {
                    mediaPlayer.setLooping(true); // Loop video
                } else {
                    Toast.makeText(context, "Video not found", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            try {
                if (mediaPlayer != null) {
                    // The video must target the wallpaper surface before start, or frames have
                    // nowhere to render.
                    mediaPlayer.setSurface(holder.getSurface());
                    mediaPlayer.start(); // Start video playback
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Preview showings are ignored, so the flag is set only once the wallpaper is visible
            // as the real wallpaper.
            if (!isPreview() && visible) {
              onWallpaperSet();
            }
        }
        // Called when the wallpaper becomes visible outside the preview
        private void onWallpaperSet() {
            ApplyLiveWallpaperFragment.Companion.setWallpaperChanged(true);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            try {
                if (mediaPlayer != null) {
                    // The surface is gone, so playback pauses until onSurfaceCreated gives a new
                    // one.
                    mediaPlayer.pause();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (mediaPlayer != null) {
                // The engine is gone, so the player's decoder and other resources are freed with it.
                mediaPlayer.reset();
                mediaPlayer.release();
            }
        }
    }

    public final static int REQUEST_CODE = 1002;
}

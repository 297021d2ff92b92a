package com.myapplication.helmentlivewallpaper.share_with_other_feature.service.live_service;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Helpers for LiveWallpaperService as the system's live wallpaper.
 */
public final class WallpaperUtils {

    private WallpaperUtils() {
    }

    /**
     * True when the current wallpaper is this app's LiveWallpaperService.
     */
    public static boolean isRunning(@NonNull Context context) {
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        return info != null && serviceComponent(context).equals(info.getComponent());
    }

    /**
     * Removes the current wallpaper, so the system's default one is shown.
     */
    public static void removeWallpaper(@NonNull Context context) {
        try {
            WallpaperManager.getInstance(context).clear();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The system's live wallpaper preview for LiveWallpaperService.
     */
    @NonNull
    public static Intent getStartWallpaperIntent(@NonNull Context context) {
        return new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, serviceComponent(context));
    }

    private static ComponentName serviceComponent(Context context) {
        return new ComponentName(context, LiveWallpaperService.class);
    }
}

/*
 * Inflates the full_view_live_app_wallpaper layout, or wraps an inflated one, and returns an
 * object that exposes its ConstraintLayout root, a RelativeLayout under the closeButton id and a
 * VideoView. The inflate overloads delegate to bind, which resolves both ids before the private
 * constructor runs, so neither field of a returned instance is null.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.R;

public final class FullViewLiveAppWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final VideoView fullViewVideo;

  private FullViewLiveAppWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout closeButton, @NonNull VideoView fullViewVideo) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fullViewVideo = fullViewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullViewLiveAppWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullViewLiveAppWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.full_view_live_app_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullViewLiveAppWallpaperBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id still in "id".
    int id;
    // closeButton is checked before fullViewVideo, so when both are missing, the error names
    // closeButton.
    missingId: {
      id = R.id.closeButton;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fullViewVideo;
      VideoView fullViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (fullViewVideo == null) {
        break missingId;
      }

      // The root is cast unchecked; a different root type throws ClassCastException here.
      return new FullViewLiveAppWallpaperBinding((ConstraintLayout) rootView, closeButton,
          fullViewVideo);
    }
    // Converts the failing id to its package:id/entry name, so the thrown message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

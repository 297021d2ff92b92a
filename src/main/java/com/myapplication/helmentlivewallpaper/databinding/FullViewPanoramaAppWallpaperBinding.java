/*
 * Inflates the full_view_panorama_app_wallpaper layout, or wraps an existing one, and returns an
 * object that exposes its ConstraintLayout root, a RelativeLayout close control, a plain ImageView
 * and a PanoramaCustomWallpaperView. Both inflate overloads funnel into bind, which resolves all
 * three ids in order before the private constructor runs. As a result, the image view and the
 * panorama view are both present and non-null in every instance, side by side.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.R;
import com.myapplication.helmentlivewallpaper.share_with_other_feature.canva.PanoramaCustomWallpaperView;

public final class FullViewPanoramaAppWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final ImageView fullViewImage;

  /**
   * Typed as the project's own custom view class, so the layout must declare that class for this
   * id, not just any ImageView.
   */
  @NonNull
  public final PanoramaCustomWallpaperView fullViewPanoramaImage;

  private FullViewPanoramaAppWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout closeButton, @NonNull ImageView fullViewImage,
      @NonNull PanoramaCustomWallpaperView fullViewPanoramaImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fullViewImage = fullViewImage;
    this.fullViewPanoramaImage = fullViewPanoramaImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullViewPanoramaAppWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullViewPanoramaAppWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // leaving attachment to the addView below. That call requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.full_view_panorama_app_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullViewPanoramaAppWallpaperBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id still in "id".
    int id;
    // Order is closeButton, fullViewImage, then fullViewPanoramaImage; a miss at any step ends the
    // block with that step's id.
    missingId: {
      id = R.id.closeButton;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fullViewImage;
      ImageView fullViewImage = ViewBindings.findChildViewById(rootView, id);
      if (fullViewImage == null) {
        break missingId;
      }

      id = R.id.fullViewPanoramaImage;
      // The generic lookup's result is cast to the declared type on assignment, so a view with
      // this id that is not a PanoramaCustomWallpaperView throws ClassCastException rather than
      // returning null.
      PanoramaCustomWallpaperView fullViewPanoramaImage = ViewBindings.findChildViewById(rootView, id);
      if (fullViewPanoramaImage == null) {
        break missingId;
      }

      return new FullViewPanoramaAppWallpaperBinding((ConstraintLayout) rootView, closeButton,
          fullViewImage, fullViewPanoramaImage);
    }
    // Turns the id of the first absent view into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

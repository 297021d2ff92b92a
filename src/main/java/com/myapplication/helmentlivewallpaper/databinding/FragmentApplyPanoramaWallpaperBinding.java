/*
 * Binds the panorama apply screen's layout to typed fields. inflate inflates the layout and hands
 * the root to bind. bind looks up the back, preview and set-wallpaper controls and the panorama
 * view by id, and builds the binding only when all four are found. The instance only holds
 * references, and getRoot gives the ConstraintLayout root for the fragment to return as its view.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.R;
import com.myapplication.helmentlivewallpaper.share_with_other_feature.canva.PanoramaCustomWallpaperView;

/**
 * Typed references to the views of R.layout.fragment_apply_panorama_wallpaper; the panorama view
 * shows the tilt-panned preview.
 */
public final class FragmentApplyPanoramaWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final PanoramaCustomWallpaperView mainImagePanorama;

  @NonNull
  public final ImageView previewButton;

  @NonNull
  public final TextView setWallpaperBtn;

  /**
   * Private, so each instance comes from bind with every view already found.
   */
  private FragmentApplyPanoramaWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull PanoramaCustomWallpaperView mainImagePanorama,
      @NonNull ImageView previewButton, @NonNull TextView setWallpaperBtn) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.mainImagePanorama = mainImagePanorama;
    this.previewButton = previewButton;
    this.setWallpaperBtn = setWallpaperBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyPanoramaWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes get no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyPanoramaWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is left to
    // the next step, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_apply_panorama_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyPanoramaWallpaperBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.main_image_panorama;
      PanoramaCustomWallpaperView mainImagePanorama = ViewBindings.findChildViewById(rootView, id);
      if (mainImagePanorama == null) {
        break missingId;
      }

      id = R.id.previewButton;
      ImageView previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.set_wallpaper_btn;
      TextView setWallpaperBtn = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperBtn == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root makes bind throw
      // ClassCastException.
      return new FragmentApplyPanoramaWallpaperBinding((ConstraintLayout) rootView, backButton,
          mainImagePanorama, previewButton, setWallpaperBtn);
    }
    // Turns the numeric id into its resource name, so a missing main_image_panorama is reported by
    // that name in the NullPointerException rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

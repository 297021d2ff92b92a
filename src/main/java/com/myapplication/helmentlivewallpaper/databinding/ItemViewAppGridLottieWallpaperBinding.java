/*
 * Binds one Lottie grid cell. inflate inflates the item layout and hands the root to bind, which
 * finds the animation view by id and wraps it with the FrameLayout root.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.myapplication.helmentlivewallpaper.R;

/**
 * Holds the animation of one cell of the Lottie grid,
 * R.layout.item_view_app_grid_lottie_wallpaper.
 */
public final class ItemViewAppGridLottieWallpaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private ItemViewAppGridLottieWallpaperBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAppGridLottieWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAppGridLottieWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens just below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_app_grid_lottie_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAppGridLottieWallpaperBinding bind(@NonNull View rootView) {
    // The search covers rootView's children by id; without animationView, the id's resource name
    // goes into a NullPointerException instead of a binding.
    int id = R.id.animationView;
    LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
    if (animationView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new ItemViewAppGridLottieWallpaperBinding((FrameLayout) rootView, animationView);
  }
}

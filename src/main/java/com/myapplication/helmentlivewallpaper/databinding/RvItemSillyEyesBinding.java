/*
 * Binds one silly-eyes list row. inflate inflates rv_item_silly_eyes and hands the root to bind,
 * which requires the Lottie animation view and wraps it with the FrameLayout root.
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
 * Holds the animation of one row of R.layout.rv_item_silly_eyes, which AnimationAdapter also
 * inflates by id.
 */
public final class RvItemSillyEyesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  private RvItemSillyEyesBinding(@NonNull FrameLayout rootView,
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
  public static RvItemSillyEyesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSillyEyesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_silly_eyes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSillyEyesBinding bind(@NonNull View rootView) {
    // Without animationView among rootView's children, the id's resource name goes into a
    // NullPointerException instead of a binding.
    int id = R.id.animationView;
    LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
    if (animationView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new RvItemSillyEyesBinding((FrameLayout) rootView, animationView);
  }
}

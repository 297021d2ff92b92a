/*
 * Inflates the fragment_panorama layout, or wraps one already inflated, and returns an object that
 * holds typed references to its ConstraintLayout root and ten child views. These include a
 * RecyclerView, an animation view and four text views. Both inflate overloads end in bind, which
 * looks up each view by id and only then calls the private constructor, so a finished instance has
 * every reference filled. A root that is not a ConstraintLayout, or a layout missing one of the
 * ids, makes bind throw instead of returning a partial object.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.myapplication.helmentlivewallpaper.R;

public final class FragmentPanoramaBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView animationRv;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RelativeLayout nativeBannerPlaceHolder;

  @NonNull
  public final LottieAnimationView subscription;

  @NonNull
  public final TextView tvEye;

  @NonNull
  public final TextView tvFunky;

  @NonNull
  public final TextView tvHelmet;

  @NonNull
  public final TextView tvWallpaper;

  /**
   * Private, so bind is the only way to build an instance, and it passes nothing here until each
   * lookup has returned a non-null view.
   */
  private FragmentPanoramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView animationRv, @NonNull ImageView btnSetting,
      @NonNull ConstraintLayout header, @NonNull FrameLayout nativeAd,
      @NonNull RelativeLayout nativeBannerPlaceHolder, @NonNull LottieAnimationView subscription,
      @NonNull TextView tvEye, @NonNull TextView tvFunky, @NonNull TextView tvHelmet,
      @NonNull TextView tvWallpaper) {
    this.rootView = rootView;
    this.animationRv = animationRv;
    this.btnSetting = btnSetting;
    this.header = header;
    this.nativeAd = nativeAd;
    this.nativeBannerPlaceHolder = nativeBannerPlaceHolder;
    this.subscription = subscription;
    this.tvEye = tvEye;
    this.tvFunky = tvFunky;
    this.tvHelmet = tvHelmet;
    this.tvWallpaper = tvWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is returned detached,
    // for the caller to attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without attaching it, and the addView below attaches it at most once. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_panorama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanoramaBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id still in "id".
    int id;
    // Lookups run in field order and stop at the first miss. For example, if btnSetting and header
    // are both absent, the block is left with id holding R.id.btnSetting, and header is never
    // searched.
    missingId: {
      id = R.id.animationRv;
      RecyclerView animationRv = ViewBindings.findChildViewById(rootView, id);
      if (animationRv == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.nativeBannerPlaceHolder;
      RelativeLayout nativeBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.subscription;
      LottieAnimationView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.tv_eye;
      TextView tvEye = ViewBindings.findChildViewById(rootView, id);
      if (tvEye == null) {
        break missingId;
      }

      id = R.id.tv_funky;
      TextView tvFunky = ViewBindings.findChildViewById(rootView, id);
      if (tvFunky == null) {
        break missingId;
      }

      id = R.id.tv_helmet;
      TextView tvHelmet = ViewBindings.findChildViewById(rootView, id);
      if (tvHelmet == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper;
      TextView tvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaper == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error below.
      return new FragmentPanoramaBinding((ConstraintLayout) rootView, animationRv, btnSetting,
          header, nativeAd, nativeBannerPlaceHolder, subscription, tvEye, tvFunky, tvHelmet,
          tvWallpaper);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/entry, so the exception message says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

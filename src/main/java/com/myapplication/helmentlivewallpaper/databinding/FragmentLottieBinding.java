/*
 * Binds the view tree inflated from R.layout.fragment_lottie, whose root must be a
 * ConstraintLayout, and exposes six typed child views as public final fields. The inflate
 * overloads inflate the layout detached, attach it only on request, then pass the root to bind.
 * bind resolves the children in field order and either returns a complete instance or throws
 * naming the first id it could not find.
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

import com.myapplication.helmentlivewallpaper.R;

/**
 * Instances are immutable holders of view references, and every field is non-null once
 * construction succeeds.
 */
public final class FragmentLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView animationRv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RelativeLayout nativeBannerPlaceHolder;

  @NonNull
  public final TextView title;

  /**
   * topLayout is a ConstraintLayout nested below the root, distinct from the root ConstraintLayout
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Positional parameters in field order; bind is the only caller, and only after all six lookups
   * succeed.
   */
  private FragmentLottieBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView animationRv, @NonNull ImageView imgBack,
      @NonNull FrameLayout nativeAd, @NonNull RelativeLayout nativeBannerPlaceHolder,
      @NonNull TextView title, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.animationRv = animationRv;
    this.imgBack = imgBack;
    this.nativeAd = nativeAd;
    this.nativeBannerPlaceHolder = nativeBannerPlaceHolder;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the returned view as the layout root that bind expects. A true flag
    // would return the parent.
    View root = inflater.inflate(R.layout.fragment_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLottieBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the error below can name the missing view.
    int id;
    missingId: {
      // R.id.animationRv is also bound by another layout in the app. The search is limited to this
      // rootView's descendants, so no view from another tree can match.
      id = R.id.animationRv;
      RecyclerView animationRv = ViewBindings.findChildViewById(rootView, id);
      if (animationRv == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires bind to be given a ConstraintLayout root. Otherwise bind throws a
      // ClassCastException after all lookups succeed.
      return new FragmentLottieBinding((ConstraintLayout) rootView, animationRv, imgBack, nativeAd,
          nativeBannerPlaceHolder, title, topLayout);
    }
    // Example: if animationRv and imgBack resolve but nativeAd does not, id remains R.id.nativeAd
    // and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

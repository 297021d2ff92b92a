/*
 * Binds the view tree inflated from R.layout.fragment_four_k, whose root must be a
 * ConstraintLayout, and exposes ten typed child views as public final fields. Both inflate
 * overloads inflate the layout detached and hand its root to bind, attaching it afterwards only
 * when asked. bind looks each child up in declaration order and builds the instance only when all
 * ten are present; otherwise it throws naming the first missing id. No state is kept beyond these
 * references.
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

/**
 * An instance exists only after bind has found every field's view, so callers can use any field
 * without a null check.
 */
public final class FragmentFourKBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView animationRv;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final ConstraintLayout header;

  /**
   * nativeAd is typed FrameLayout and nativeBannerPlaceHolder RelativeLayout. Both ids must exist
   * under the root, since bind throws if either is absent.
   */
  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RelativeLayout nativeBannerPlaceHolder;

  /**
   * The lookup's generic result is cast to this field's type at the assignment in bind. If the
   * layout declares some other view class for R.id.subscription, bind fails with a
   * ClassCastException instead of the missing-view error.
   */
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
   * Parameters are positional and mirror the field order. Several share a type (four TextViews,
   * two ConstraintLayouts), so swapping arguments would still compile but bind the wrong views.
   */
  private FragmentFourKBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentFourKBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, yielding a detached root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout's own root, which bind needs. The parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_four_k, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourKBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent, only the first one reached is
      // reported.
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

      // R.id.header is an app-wide constant also used by other layouts. The lookup searches only
      // below this rootView, so views in other trees cannot match.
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

      // Casting to ConstraintLayout requires bind to receive the root of a layout whose top
      // element is that class.
      return new FragmentFourKBinding((ConstraintLayout) rootView, animationRv, btnSetting, header,
          nativeAd, nativeBannerPlaceHolder, subscription, tvEye, tvFunky, tvHelmet, tvWallpaper);
    }
    // Example: if animationRv and btnSetting resolve but nativeAd does not, id is left at
    // R.id.nativeAd and only that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

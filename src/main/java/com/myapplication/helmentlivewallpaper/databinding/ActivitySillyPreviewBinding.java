/*
 * Binds the preview screen layout, which holds an animation view, apply and back controls, a text
 * view, and containers named for a native ad and its placeholder. The inflate overloads inflate
 * the layout and hand its root to bind, which finds all seven children by id in a fixed order and
 * builds the instance. Unlike the other screens, no field aliases the root: topLayout is a child
 * ConstraintLayout found by search, and the root is reached only through getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.myapplication.helmentlivewallpaper.R;

public final class ActivitySillyPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final RelativeLayout nativeBannerPlaceHolder;

  @NonNull
  public final TextView textView;

  /**
   * A view separate from rootView even though both are ConstraintLayouts; bind finds topLayout by
   * its id.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Invoked only by bind after all seven lookups succeed.
   */
  private ActivitySillyPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView btnApply,
      @NonNull ImageView btnBack, @NonNull FrameLayout nativeAd,
      @NonNull RelativeLayout nativeBannerPlaceHolder, @NonNull TextView textView,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.nativeAd = nativeAd;
    this.nativeBannerPlaceHolder = nativeBannerPlaceHolder;
    this.textView = textView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySillyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySillyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is left to addView below so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_silly_preview, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySillyPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break reports exactly the view that was not found.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // nativeAd and nativeBannerPlaceHolder are required like the rest: if either id is absent
      // from the layout, bind throws rather than leaving the field null.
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This is the only cast of rootView, so a root that is not a ConstraintLayout fails here,
      // after all seven lookups have succeeded.
      return new ActivitySillyPreviewBinding((ConstraintLayout) rootView, animationView, btnApply,
          btnBack, nativeAd, nativeBannerPlaceHolder, textView, topLayout);
    }
    // Converts the id into its resource name; a missing textView, for example, yields a name
    // ending in id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

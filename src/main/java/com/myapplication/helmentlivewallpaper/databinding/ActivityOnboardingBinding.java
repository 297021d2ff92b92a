/*
 * Binds R.layout.activity_onboarding to typed fields: the ViewPager2 pages, the custom dot
 * indicator, the Next and Skip texts, and two ad containers. inflate inflates the layout and calls
 * bind. bind looks up six ids in the order btnNext, customIndicator, nativeAd,
 * nativeBannerPlaceHolder, skip, viewpager and throws on the first absent one, so a returned
 * binding holds all six.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.myapplication.helmentlivewallpaper.R;
import com.myapplication.helmentlivewallpaper.ui.activities.onboarding.CustomIndicator;

/**
 * Typed references to the views of R.layout.activity_onboarding: pages, dot indicator, Next, Skip
 * and the ad slot.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  /**
   * Typed as the app's own CustomIndicator, so the view with this id must be that class or the
   * typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomIndicator customIndicator;

  @NonNull
  public final FrameLayout nativeAd;

  /**
   * Both this and nativeAd are required, so the layout must keep both containers even if one stays
   * empty.
   */
  @NonNull
  public final RelativeLayout nativeBannerPlaceHolder;

  @NonNull
  public final TextView skip;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull CustomIndicator customIndicator, @NonNull FrameLayout nativeAd,
      @NonNull RelativeLayout nativeBannerPlaceHolder, @NonNull TextView skip,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.customIndicator = customIndicator;
    this.nativeAd = nativeAd;
    this.nativeBannerPlaceHolder = nativeBannerPlaceHolder;
    this.skip = skip;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not applied and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; with attachToParent true and a null parent, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.customIndicator;
      // A view that is found by id but is of another class fails at this assignment, not through
      // the null check.
      CustomIndicator customIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customIndicator == null) {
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

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, btnNext, customIndicator,
          nativeAd, nativeBannerPlaceHolder, skip, viewpager);
    }
    // If skip is missing while the four earlier ids are found, id holds R.id.skip and the message
    // ends in :id/skip; viewpager is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

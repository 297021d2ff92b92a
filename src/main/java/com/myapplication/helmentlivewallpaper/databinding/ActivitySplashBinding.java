/*
 * Binds the splash screen layout, whose views include an animation view, a guideline, an image and
 * three text views, plus a ConstraintLayout stored as txt2. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds these seven views by id in a fixed order, throws
 * with the name of the first one missing, and otherwise builds the instance. The root is reached
 * only through getRoot().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.myapplication.helmentlivewallpaper.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final TextView thisActionMayContainAd;

  @NonNull
  public final TextView tvHelmet;

  @NonNull
  public final TextView txt1;

  /**
   * Holds a ConstraintLayout, so the view carrying the txt2 id must be one for the assignment in
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout txt2;

  /**
   * Called only from bind, once each view has been found.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Guideline guideline,
      @NonNull ImageView imgSplash, @NonNull TextView thisActionMayContainAd,
      @NonNull TextView tvHelmet, @NonNull TextView txt1, @NonNull ConstraintLayout txt2) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.guideline = guideline;
    this.imgSplash = imgSplash;
    this.thisActionMayContainAd = thisActionMayContainAd;
    this.tvHelmet = tvHelmet;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by addView below so
    // that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in lookup order.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_splash;
      ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.this_action_may_contain_ad;
      TextView thisActionMayContainAd = ViewBindings.findChildViewById(rootView, id);
      if (thisActionMayContainAd == null) {
        break missingId;
      }

      id = R.id.tv_helmet;
      TextView tvHelmet = ViewBindings.findChildViewById(rootView, id);
      if (tvHelmet == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      ConstraintLayout txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The only cast of rootView, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups pass.
      return new ActivitySplashBinding((ConstraintLayout) rootView, animationView, guideline,
          imgSplash, thisActionMayContainAd, tvHelmet, txt1, txt2);
    }
    // Resolves the failing id to a readable name; a layout lacking tv_helmet, for example, reports
    // a name ending in id/tv_helmet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

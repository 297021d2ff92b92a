/*
 * Binds the views of the rv_item_silly_eyes_main layout. Either inflate overload inflates that
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up the animation
 * view by ID and wraps it with the root in an immutable holder, and the root also serves as
 * itemView. If the animation view is absent, bind throws a NullPointerException naming its
 * resource.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.myapplication.helmentlivewallpaper.R;

public final class RvItemSillyEyesMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout itemView;

  private RvItemSillyEyesMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout itemView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSillyEyesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSillyEyesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the addView below does the
    // attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_silly_eyes_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSillyEyesMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another class fails here
      // with ClassCastException.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      return new RvItemSillyEyesMainBinding((ConstraintLayout) rootView, animationView, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the full_view_static_app_wallpaper layout, or wraps one already inflated, and returns
 * an object that exposes its ConstraintLayout root, a RelativeLayout close control and one
 * ImageView. The inflate overloads delegate to bind, which checks both ids in turn and constructs
 * the instance only when both resolve, so its fields are never null.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.R;

public final class FullViewStaticAppWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final ImageView fullViewImage;

  private FullViewStaticAppWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout closeButton, @NonNull ImageView fullViewImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fullViewImage = fullViewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullViewStaticAppWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullViewStaticAppWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params. Attachment is done by
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.full_view_static_app_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullViewStaticAppWallpaperBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id still in "id".
    int id;
    // closeButton is looked up first, so when both views are absent, the error reports
    // closeButton.
    missingId: {
      id = R.id.closeButton;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fullViewImage;
      ImageView fullViewImage = ViewBindings.findChildViewById(rootView, id);
      if (fullViewImage == null) {
        break missingId;
      }

      // Casts the root without a check; a root of any other type throws ClassCastException here.
      return new FullViewStaticAppWallpaperBinding((ConstraintLayout) rootView, closeButton,
          fullViewImage);
    }
    // Only reached on a break, and it converts the stored id into its readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

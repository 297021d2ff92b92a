/*
 * Binds one picture cell of a wallpaper grid. inflate inflates the item layout and hands the root
 * to bind, which requires the backGround image and wraps it with the FrameLayout root.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.R;

/**
 * Holds the picture of one cell of a wallpaper grid, R.layout.item_view_app_grid_wallpaper.
 */
public final class ItemViewAppGridWallpaperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backGround;

  private ItemViewAppGridWallpaperBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backGround) {
    this.rootView = rootView;
    this.backGround = backGround;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAppGridWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAppGridWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only builds layout params for it; attaching follows, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_app_grid_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAppGridWallpaperBinding bind(@NonNull View rootView) {
    // If the layout lacks backGround, the exception message carries the id's resource name, not
    // its number.
    int id = R.id.backGround;
    ImageView backGround = ViewBindings.findChildViewById(rootView, id);
    if (backGround == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root other than FrameLayout makes this cast throw ClassCastException.
    return new ItemViewAppGridWallpaperBinding((FrameLayout) rootView, backGround);
  }
}

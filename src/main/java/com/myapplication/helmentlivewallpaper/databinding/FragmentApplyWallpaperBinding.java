/*
 * Wraps the view tree inflated from R.layout.fragment_apply_wallpaper, whose root must be a
 * RelativeLayout, and gives callers typed references to six of its child views, so they need no
 * casts or id lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * resolves every child once, in a fixed order, and throws on the first id it cannot find. The
 * resulting object holds only final references and keeps no other state.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.R;

public final class FragmentApplyWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView previewButton;

  @NonNull
  public final TextView setWallpaperBtn;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to build an instance, and it is reached only after every
   * lookup has returned a non-null view.
   */
  private FragmentApplyWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout header,
      @NonNull ImageView mainImage, @NonNull ImageView previewButton,
      @NonNull TextView setWallpaperBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.header = header;
    this.mainImage = mainImage;
    this.previewButton = previewButton;
    this.setWallpaperBtn = setWallpaperBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params for the root. Attaching is done by
    // the explicit addView below, because with true here LayoutInflater would return the parent
    // rather than the layout's own root.
    View root = inflater.inflate(R.layout.fragment_apply_wallpaper, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The @Nullable annotation covers only
      // the detached case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyWallpaperBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. The return inside the
    // block is the only way out on success.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.previewButton;
      ImageView previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.set_wallpaper_btn;
      TextView setWallpaperBtn = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout. Any other root type
      // fails here with a ClassCastException.
      return new FragmentApplyWallpaperBinding((RelativeLayout) rootView, backButton, header,
          mainImage, previewButton, setWallpaperBtn, title);
    }
    // Example: if backButton is found but header is not, id still holds R.id.header, so the
    // message names that entry in the usual package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.fragment_apply_live_wallpaper to typed fields for its back and preview buttons,
 * the set-wallpaper text and a VideoView. inflate inflates the layout under an optional parent and
 * passes the root to bind. bind checks backButton, previewButton, set_wallpaper_btn and
 * simpleVideoView in that order and throws on the first one missing.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.R;

/**
 * Typed references to the views of R.layout.fragment_apply_live_wallpaper; the video view plays
 * the preview.
 */
public final class FragmentApplyLiveWallpaperBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it is given to ConstraintLayout, so a root of
   * any other class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView previewButton;

  @NonNull
  public final TextView setWallpaperBtn;

  @NonNull
  public final VideoView simpleVideoView;

  private FragmentApplyLiveWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView previewButton,
      @NonNull TextView setWallpaperBtn, @NonNull VideoView simpleVideoView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.previewButton = previewButton;
    this.setWallpaperBtn = setWallpaperBtn;
    this.simpleVideoView = simpleVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyLiveWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the flag is applied by hand next, so bind always receives the
    // layout's own root rather than the parent that inflating with attach true would return.
    View root = inflater.inflate(R.layout.fragment_apply_live_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyLiveWallpaperBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.previewButton;
      ImageView previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      // The only snake_case id in this layout; its field is setWallpaperBtn.
      id = R.id.set_wallpaper_btn;
      TextView setWallpaperBtn = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperBtn == null) {
        break missingId;
      }

      id = R.id.simpleVideoView;
      VideoView simpleVideoView = ViewBindings.findChildViewById(rootView, id);
      if (simpleVideoView == null) {
        break missingId;
      }

      return new FragmentApplyLiveWallpaperBinding((ConstraintLayout) rootView, backButton,
          previewButton, setWallpaperBtn, simpleVideoView);
    }
    // If only simpleVideoView is missing, the three earlier lookups pass, id ends as
    // R.id.simpleVideoView, and the message ends in :id/simpleVideoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

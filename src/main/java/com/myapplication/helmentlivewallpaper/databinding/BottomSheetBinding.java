/*
 * Binds R.layout.bottom_sheet, whose root is a LinearLayout, to its three choice texts. inflate
 * produces the root, and bind looks up both_screen, home_screen and lock_screen in that order,
 * turning the snake_case ids into camelCase fields. The first id not found is reported by its
 * resource name in a NullPointerException.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.R;

/**
 * Typed references to the three choices of R.layout.bottom_sheet: home, lock or both screens.
 */
public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bothScreen;

  @NonNull
  public final TextView homeScreen;

  @NonNull
  public final TextView lockScreen;

  private BottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView bothScreen,
      @NonNull TextView homeScreen, @NonNull TextView lockScreen) {
    this.rootView = rootView;
    this.bothScreen = bothScreen;
    this.homeScreen = homeScreen;
    this.lockScreen = lockScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed LinearLayout to match the cast in bind; a root of another class makes bind throw
    // ClassCastException.
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply the root's layout params, while the
    // attaching happens next under the caller's flag.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.both_screen;
      // Each lookup covers the root's children; the root itself is not matched.
      TextView bothScreen = ViewBindings.findChildViewById(rootView, id);
      if (bothScreen == null) {
        break missingId;
      }

      id = R.id.home_screen;
      TextView homeScreen = ViewBindings.findChildViewById(rootView, id);
      if (homeScreen == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      TextView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      return new BottomSheetBinding((LinearLayout) rootView, bothScreen, homeScreen, lockScreen);
    }
    // If home_screen is missing, id holds R.id.home_screen and the message ends with
    // :id/home_screen; lock_screen is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.dialog_exit_wing, a LinearLayout holding no_exit, ratingbar and yes_exit, to
 * typed fields. inflate inflates the layout, and bind finds the three ids in that order. bind
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.R;

/**
 * Typed references to the views of R.layout.dialog_exit_wing, the exit dialog of MainActivity.
 */
public final class DialogExitWingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noExit;

  /**
   * A RatingBar, so the view with the ratingbar id must be a RatingBar or a subclass, else the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView yesExit;

  private DialogExitWingBinding(@NonNull LinearLayout rootView, @NonNull TextView noExit,
      @NonNull RatingBar ratingbar, @NonNull TextView yesExit) {
    this.rootView = rootView;
    this.noExit = noExit;
    this.ratingbar = ratingbar;
    this.yesExit = yesExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitWingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitWingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit_wing, parent, false);
    // Runs before bind, so a view that then fails bind stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitWingBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.no_exit;
      TextView noExit = ViewBindings.findChildViewById(rootView, id);
      if (noExit == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.yes_exit;
      TextView yesExit = ViewBindings.findChildViewById(rootView, id);
      if (yesExit == null) {
        break missingId;
      }

      return new DialogExitWingBinding((LinearLayout) rootView, noExit, ratingbar, yesExit);
    }
    // If ratingbar is missing, id holds R.id.ratingbar and the message ends with :id/ratingbar;
    // yes_exit is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the item_intro layout, or wraps an existing one, and returns an object that holds its
 * ConstraintLayout root, one ImageView and two TextViews. Both inflate overloads pass through
 * bind, which resolves the three ids in a fixed order and builds the instance only when all are
 * found. The root reference is private and is returned through getRoot as a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.R;

public final class ItemIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icIntroImg1;

  @NonNull
  public final TextView icIntroText1;

  @NonNull
  public final TextView icIntroText2;

  /**
   * Private so every instance passes through bind. The two TextView parameters share a type, so
   * swapping icIntroText1 and icIntroText2 in the call would still compile.
   */
  private ItemIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icIntroImg1,
      @NonNull TextView icIntroText1, @NonNull TextView icIntroText2) {
    this.rootView = rootView;
    this.icIntroImg1 = icIntroImg1;
    this.icIntroText1 = icIntroText1;
    this.icIntroText2 = icIntroText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params; the caller
    // is left to attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to parent. The
    // addView call then attaches it, and for that, parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id still in "id".
    int id;
    // Lookups go image, first text, second text. For example, if only ic_intro_text_2 is absent,
    // the first two succeed and the block is left with that id.
    missingId: {
      id = R.id.ic_intro_img1;
      ImageView icIntroImg1 = ViewBindings.findChildViewById(rootView, id);
      if (icIntroImg1 == null) {
        break missingId;
      }

      id = R.id.ic_intro_text_1;
      TextView icIntroText1 = ViewBindings.findChildViewById(rootView, id);
      if (icIntroText1 == null) {
        break missingId;
      }

      id = R.id.ic_intro_text_2;
      TextView icIntroText2 = ViewBindings.findChildViewById(rootView, id);
      if (icIntroText2 == null) {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout, so another root type fails here with a
      // ClassCastException.
      return new ItemIntroBinding((ConstraintLayout) rootView, icIntroImg1, icIntroText1,
          icIntroText2);
    }
    // The id left by the break becomes its package:id/entry name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

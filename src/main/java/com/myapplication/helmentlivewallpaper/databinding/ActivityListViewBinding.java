/*
 * Binds R.layout.activity_list_view to typed fields. inflate inflates the layout and hands the
 * root to bind. bind finds each required child by id in a fixed order and either builds the
 * binding or throws, naming the first id it did not find. Every field of a returned binding is
 * therefore non-null for its lifetime.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.R;

/**
 * Typed references to the views of R.layout.activity_list_view, the category grid screen.
 */
public final class ActivityListViewBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to ConstraintLayout, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView animationRv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final TextView title;

  private ActivityListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView animationRv, @NonNull ImageView imgBack, @NonNull FrameLayout nativeAd,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.animationRv = animationRv;
    this.imgBack = imgBack;
    this.nativeAd = nativeAd;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the root's layout params even though attaching is left
    // to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListViewBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.animationRv;
      RecyclerView animationRv = ViewBindings.findChildViewById(rootView, id);
      if (animationRv == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityListViewBinding((ConstraintLayout) rootView, animationRv, imgBack,
          nativeAd, title);
    }
    // For example, if imgBack is missing, id still holds R.id.imgBack and the message ends in its
    // full resource name, such as com.myapplication.helmentlivewallpaper:id/imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

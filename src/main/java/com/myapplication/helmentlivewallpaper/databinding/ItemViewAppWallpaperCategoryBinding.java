/*
 * Binds one home category row. inflate inflates the row layout, and bind finds the name text, the
 * five picture views and the view-all text by id, throwing if any is absent. The picture fields
 * and constructor arguments run in alphabetical order of their names (five, four, one, three,
 * two), not in numeric order, so callers must pick each by name rather than by position. getRoot
 * gives the LinearLayout that holds them.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.R;

/**
 * Typed references to the views of one home category row,
 * R.layout.item_view_app_wallpaper_category: its name, five pictures and "view all".
 */
public final class ItemViewAppWallpaperCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView staticWallpaperImageViewFive;

  @NonNull
  public final ImageView staticWallpaperImageViewFour;

  @NonNull
  public final ImageView staticWallpaperImageViewOne;

  @NonNull
  public final ImageView staticWallpaperImageViewThree;

  @NonNull
  public final ImageView staticWallpaperImageViewTwo;

  @NonNull
  public final TextView staticWallpaperViewAll;

  /**
   * Private; bind passes the views in the same alphabetical order as the fields, so swapping two
   * ImageView arguments would still compile but bind the wrong pictures.
   */
  private ItemViewAppWallpaperCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView staticWallpaperImageViewFive,
      @NonNull ImageView staticWallpaperImageViewFour,
      @NonNull ImageView staticWallpaperImageViewOne,
      @NonNull ImageView staticWallpaperImageViewThree,
      @NonNull ImageView staticWallpaperImageViewTwo, @NonNull TextView staticWallpaperViewAll) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.staticWallpaperImageViewFive = staticWallpaperImageViewFive;
    this.staticWallpaperImageViewFour = staticWallpaperImageViewFour;
    this.staticWallpaperImageViewOne = staticWallpaperImageViewOne;
    this.staticWallpaperImageViewThree = staticWallpaperImageViewThree;
    this.staticWallpaperImageViewTwo = staticWallpaperImageViewTwo;
    this.staticWallpaperViewAll = staticWallpaperViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAppWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes get no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAppWallpaperCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only builds layout params for it; attaching follows, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_app_wallpaper_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAppWallpaperCategoryBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id still in "id".
    int id;
    // Lookups run in field order, so the error names the first absent view in that order. For
    // example, with both the four and two images missing, the message names
    // static_wallpaper_image_view_four.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.static_wallpaper_image_view_five;
      ImageView staticWallpaperImageViewFive = ViewBindings.findChildViewById(rootView, id);
      if (staticWallpaperImageViewFive == null) {
        break missingId;
      }

      id = R.id.static_wallpaper_image_view_four;
      ImageView staticWallpaperImageViewFour = ViewBindings.findChildViewById(rootView, id);
      if (staticWallpaperImageViewFour == null) {
        break missingId;
      }

      id = R.id.static_wallpaper_image_view_one;
      ImageView staticWallpaperImageViewOne = ViewBindings.findChildViewById(rootView, id);
      if (staticWallpaperImageViewOne == null) {
        break missingId;
      }

      id = R.id.static_wallpaper_image_view_three;
      ImageView staticWallpaperImageViewThree = ViewBindings.findChildViewById(rootView, id);
      if (staticWallpaperImageViewThree == null) {
        break missingId;
      }

      id = R.id.static_wallpaper_image_view_two;
      ImageView staticWallpaperImageViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (staticWallpaperImageViewTwo == null) {
        break missingId;
      }

      id = R.id.static_wallpaper_view_all;
      TextView staticWallpaperViewAll = ViewBindings.findChildViewById(rootView, id);
      if (staticWallpaperViewAll == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemViewAppWallpaperCategoryBinding((LinearLayout) rootView, categoryName,
          staticWallpaperImageViewFive, staticWallpaperImageViewFour, staticWallpaperImageViewOne,
          staticWallpaperImageViewThree, staticWallpaperImageViewTwo, staticWallpaperViewAll);
    }
    // getResourceName gives the full name with package and type, so the message shows the layout
    // id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

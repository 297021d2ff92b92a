/*
 * Wraps the inflated permissions screen layout in an object whose final fields hold its views, so
 * callers reach each view without doing their own lookups. Both inflate overloads inflate the
 * layout and hand its root to bind. bind searches for every required child id in a fixed order and
 * passes the views it finds to the private constructor. If any lookup comes back empty, bind stops
 * at that id and throws instead of returning a partial binding, so every field of a returned
 * instance is non-null.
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

public final class ActivityPermissionsBinding implements ViewBinding {
  /**
   * The root ConstraintLayout of the layout, kept private and exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout internetPermission;

  @NonNull
  public final ImageView internetPermissionIcon;

  @NonNull
  public final ImageView internetPermissionStatusIcon;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for it, so main and
   * getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final RelativeLayout notificationPermission;

  @NonNull
  public final ImageView notificationPermissionIcon;

  @NonNull
  public final ImageView notificationPermissionStatusIcon;

  @NonNull
  public final TextView permissionDescription;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final RelativeLayout wallpaperPermission;

  @NonNull
  public final ImageView wallpaperPermissionIcon;

  @NonNull
  public final ImageView wallpaperPermissionStatusIcon;

  /**
   * Only bind calls this, and only after each view has been found, so no argument reaches it as
   * null.
   */
  private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout internetPermission, @NonNull ImageView internetPermissionIcon,
      @NonNull ImageView internetPermissionStatusIcon, @NonNull ConstraintLayout main,
      @NonNull TextView nextBtn, @NonNull RelativeLayout notificationPermission,
      @NonNull ImageView notificationPermissionIcon,
      @NonNull ImageView notificationPermissionStatusIcon,
      @NonNull TextView permissionDescription, @NonNull ImageView permissionIcon,
      @NonNull TextView permissionTitle, @NonNull RelativeLayout wallpaperPermission,
      @NonNull ImageView wallpaperPermissionIcon, @NonNull ImageView wallpaperPermissionStatusIcon) {
    this.rootView = rootView;
    this.internetPermission = internetPermission;
    this.internetPermissionIcon = internetPermissionIcon;
    this.internetPermissionStatusIcon = internetPermissionStatusIcon;
    this.main = main;
    this.nextBtn = nextBtn;
    this.notificationPermission = notificationPermission;
    this.notificationPermissionIcon = notificationPermissionIcon;
    this.notificationPermissionStatusIcon = notificationPermissionStatusIcon;
    this.permissionDescription = permissionDescription;
    this.permissionIcon = permissionIcon;
    this.permissionTitle = permissionTitle;
    this.wallpaperPermission = wallpaperPermission;
    this.wallpaperPermissionIcon = wallpaperPermissionIcon;
    this.wallpaperPermissionStatusIcon = wallpaperPermissionStatusIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so no layout params are generated for the root at
   * this point.
   */
  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done separately below, so bind receives the layout root itself
    // rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, because it is cast to that type twice below.
   */
  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up. A break leaves it naming the view that was not
    // found, and the code after the block reports that id.
    missingId: {
      // Lookups run in a fixed order, and the first missing view ends the search. For example,
      // with next_btn and permission_title both absent, the error names next_btn and
      // permission_title is never checked.
      id = R.id.internet_permission;
      RelativeLayout internetPermission = ViewBindings.findChildViewById(rootView, id);
      if (internetPermission == null) {
        break missingId;
      }

      id = R.id.internet_permission_icon;
      ImageView internetPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (internetPermissionIcon == null) {
        break missingId;
      }

      id = R.id.internet_permission_status_icon;
      ImageView internetPermissionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (internetPermissionStatusIcon == null) {
        break missingId;
      }

      // No search and no null check for main: it is the root view cast to its type, and rootView
      // is non-null.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.notification_permission;
      RelativeLayout notificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermission == null) {
        break missingId;
      }

      id = R.id.notification_permission_icon;
      ImageView notificationPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionIcon == null) {
        break missingId;
      }

      id = R.id.notification_permission_status_icon;
      ImageView notificationPermissionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationPermissionStatusIcon == null) {
        break missingId;
      }

      id = R.id.permission_description;
      TextView permissionDescription = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescription == null) {
        break missingId;
      }

      id = R.id.permission_icon;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permission_title;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.wallpaper_permission;
      RelativeLayout wallpaperPermission = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPermission == null) {
        break missingId;
      }

      id = R.id.wallpaper_permission_icon;
      ImageView wallpaperPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPermissionIcon == null) {
        break missingId;
      }

      id = R.id.wallpaper_permission_status_icon;
      ImageView wallpaperPermissionStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPermissionStatusIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once through main.
      return new ActivityPermissionsBinding((ConstraintLayout) rootView, internetPermission,
          internetPermissionIcon, internetPermissionStatusIcon, main, nextBtn,
          notificationPermission, notificationPermissionIcon, notificationPermissionStatusIcon,
          permissionDescription, permissionIcon, permissionTitle, wallpaperPermission,
          wallpaperPermissionIcon, wallpaperPermissionStatusIcon);
    }
    // Turns the numeric id into a resource name of the form package:type/entry so the message
    // identifies the view; a missing next_btn gives a name ending in id/next_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with null fields, so callers can dereference every
    // field without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

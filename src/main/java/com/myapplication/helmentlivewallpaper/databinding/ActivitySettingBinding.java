/*
 * Binds the settings screen layout. The inflate overloads inflate it and pass the root to bind,
 * which finds the back button, header, title and the five row layouts by id and builds an instance
 * holding them. The root RelativeLayout serves both as getRoot() and as the main field. A missing
 * view makes bind throw with that view's resource name instead of returning an instance.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout header;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout moreApp;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout rateApp;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout updateApp;

  /**
   * Called only from bind once every view is found, so all arguments are non-null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull LinearLayout header, @NonNull RelativeLayout main, @NonNull LinearLayout moreApp,
      @NonNull LinearLayout privacyPolicy, @NonNull LinearLayout rateApp,
      @NonNull LinearLayout shareApp, @NonNull TextView title, @NonNull LinearLayout updateApp) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.header = header;
    this.main = main;
    this.moreApp = moreApp;
    this.privacyPolicy = privacyPolicy;
    this.rateApp = rateApp;
    this.shareApp = shareApp;
    this.title = title;
    this.updateApp = updateApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below, so bind
    // gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block carries the id of the first view not found, in lookup order, to the
    // error path after it.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This cast requires rootView to be a RelativeLayout. Any other root type throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.more_app;
      LinearLayout moreApp = ViewBindings.findChildViewById(rootView, id);
      if (moreApp == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rate_app;
      LinearLayout rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.share_app;
      LinearLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_app;
      LinearLayout updateApp = ViewBindings.findChildViewById(rootView, id);
      if (updateApp == null) {
        break missingId;
      }

      return new ActivitySettingBinding((RelativeLayout) rootView, backButton, header, main,
          moreApp, privacyPolicy, rateApp, shareApp, title, updateApp);
    }
    // Resolves the failing id to its resource name for the message. For example, a layout without
    // update_app reports a name ending in id/update_app.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning means every field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

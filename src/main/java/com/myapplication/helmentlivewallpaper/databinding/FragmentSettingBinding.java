/*
 * Inflates the fragment_setting layout, or wraps an existing one, and returns an object that holds
 * typed references to its ConstraintLayout root and sixteen child views. These are seven
 * LinearLayouts, two nested ConstraintLayouts, three ImageViews and four TextViews. Both inflate
 * overloads funnel into bind, which resolves every id before calling the private constructor, so
 * no field of a returned instance is null. Several ids, such as header, btnSetting and the four
 * tv_ ones, are also bound by the panorama layout's class. Since resource ids are shared across
 * layouts, each class finds them inside its own inflated tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with the narrower ConstraintLayout type, so callers can
   * use constraint-specific APIs on the root without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSetting;

  @NonNull
  public final LinearLayout deActivateWall;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final LinearLayout moreApp;

  @NonNull
  public final ConstraintLayout premiumCardBtn;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout rateApp;

  @NonNull
  public final ImageView resumeQuranArrow;

  @NonNull
  public final ImageView resumeQuranSvg;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final TextView tvEye;

  @NonNull
  public final TextView tvFunky;

  @NonNull
  public final TextView tvHelmet;

  @NonNull
  public final TextView tvWallpaper;

  @NonNull
  public final LinearLayout updateApp;

  /**
   * Private so instances come only from bind. The argument order here must match the order bind
   * passes the views in, because several neighbouring parameters share a type and a swap would
   * still compile.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSetting,
      @NonNull LinearLayout deActivateWall, @NonNull ConstraintLayout header,
      @NonNull LinearLayout language, @NonNull LinearLayout moreApp,
      @NonNull ConstraintLayout premiumCardBtn, @NonNull LinearLayout privacyPolicy,
      @NonNull LinearLayout rateApp, @NonNull ImageView resumeQuranArrow,
      @NonNull ImageView resumeQuranSvg, @NonNull LinearLayout shareApp, @NonNull TextView tvEye,
      @NonNull TextView tvFunky, @NonNull TextView tvHelmet, @NonNull TextView tvWallpaper,
      @NonNull LinearLayout updateApp) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.deActivateWall = deActivateWall;
    this.header = header;
    this.language = language;
    this.moreApp = moreApp;
    this.premiumCardBtn = premiumCardBtn;
    this.privacyPolicy = privacyPolicy;
    this.rateApp = rateApp;
    this.resumeQuranArrow = resumeQuranArrow;
    this.resumeQuranSvg = resumeQuranSvg;
    this.shareApp = shareApp;
    this.tvEye = tvEye;
    this.tvFunky = tvFunky;
    this.tvHelmet = tvHelmet;
    this.tvWallpaper = tvWallpaper;
    this.updateApp = updateApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller adds it to a
    // container, or a fragment returns it as its view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create matching layout params for the root.
    // Attaching is left to the explicit addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means an inflated layout lacking an id is reported at once,
    // before any caller touches a field.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id still in "id".
    int id;
    // The sixteen lookups run top to bottom and the first null ends the block. For instance, if
    // only language and update_app were missing, id would hold R.id.language when the block is
    // left, and update_app would never be looked up.
    missingId: {
      id = R.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // From here on, each lookup works the same way: the id is stored first, so a break reports
      // exactly the view that failed.
      id = R.id.de_activate_wall;
      LinearLayout deActivateWall = ViewBindings.findChildViewById(rootView, id);
      if (deActivateWall == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.language;
      LinearLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.more_app;
      LinearLayout moreApp = ViewBindings.findChildViewById(rootView, id);
      if (moreApp == null) {
        break missingId;
      }

      id = R.id.premium_card_btn;
      ConstraintLayout premiumCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumCardBtn == null) {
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

      id = R.id.resume_quran_arrow;
      ImageView resumeQuranArrow = ViewBindings.findChildViewById(rootView, id);
      if (resumeQuranArrow == null) {
        break missingId;
      }

      id = R.id.resume_quran_svg;
      ImageView resumeQuranSvg = ViewBindings.findChildViewById(rootView, id);
      if (resumeQuranSvg == null) {
        break missingId;
      }

      id = R.id.share_app;
      LinearLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.tv_eye;
      TextView tvEye = ViewBindings.findChildViewById(rootView, id);
      if (tvEye == null) {
        break missingId;
      }

      id = R.id.tv_funky;
      TextView tvFunky = ViewBindings.findChildViewById(rootView, id);
      if (tvFunky == null) {
        break missingId;
      }

      id = R.id.tv_helmet;
      TextView tvHelmet = ViewBindings.findChildViewById(rootView, id);
      if (tvHelmet == null) {
        break missingId;
      }

      id = R.id.tv_wallpaper;
      TextView tvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaper == null) {
        break missingId;
      }

      id = R.id.update_app;
      LinearLayout updateApp = ViewBindings.findChildViewById(rootView, id);
      if (updateApp == null) {
        break missingId;
      }

      // The root is cast without a check, so a fragment_setting whose root is not a
      // ConstraintLayout throws ClassCastException here, after all sixteen child lookups have
      // succeeded.
      return new FragmentSettingBinding((ConstraintLayout) rootView, btnSetting, deActivateWall,
          header, language, moreApp, premiumCardBtn, privacyPolicy, rateApp, resumeQuranArrow,
          resumeQuranSvg, shareApp, tvEye, tvFunky, tvHelmet, tvWallpaper, updateApp);
    }
    // Only reached when a lookup returned null. The id left in id is turned into its
    // package:id/entry name for the message, and the method throws instead of returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

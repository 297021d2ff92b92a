/*
 * Binds the views of the subscription_layout screen: the root ConstraintLayout plus 24 child
 * views, among them guidelines, price texts, buttons and images. inflate builds the layout without
 * attaching it, optionally adds it to a given parent, and passes the root to bind. bind looks up
 * each child by its ID in a fixed order and, once all are found, builds an instance whose fields
 * never change afterwards. The first ID not found stops the lookups and is reported in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.myapplication.helmentlivewallpaper.R;

public final class SubscriptionLayoutBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView fiftyPercentOff;

  /**
   * Guidelines are required like every other child, so removing one from the layout makes bind
   * throw even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView kingBtn;

  @NonNull
  public final ConstraintLayout monthlyBtn;

  @NonNull
  public final Guideline monthlyGuide1;

  @NonNull
  public final Guideline monthlyGuide2;

  @NonNull
  public final Guideline monthlyGuide3;

  @NonNull
  public final TextView monthlyPerMonth;

  @NonNull
  public final TextView monthlyPrice;

  @NonNull
  public final TextView monthlyTxt;

  @NonNull
  public final LinearLayout offerTextContainer;

  @NonNull
  public final ConstraintLayout premiumCardBtn;

  @NonNull
  public final TextView privacyPolicyBtn;

  @NonNull
  public final ImageView resumeQuranArrow;

  @NonNull
  public final ImageView resumeQuranSvg;

  @NonNull
  public final ImageView stylishImg;

  @NonNull
  public final TextView termOfUseBtn;

  /**
   * Private, so bind is the only way to build an instance, and bind passes each view in only after
   * checking it is non-null.
   */
  private SubscriptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomContent, @NonNull ImageView cancelBtn, @NonNull TextView desc,
      @NonNull TextView fiftyPercentOff, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView imageView2,
      @NonNull ImageView kingBtn, @NonNull ConstraintLayout monthlyBtn,
      @NonNull Guideline monthlyGuide1, @NonNull Guideline monthlyGuide2,
      @NonNull Guideline monthlyGuide3, @NonNull TextView monthlyPerMonth,
      @NonNull TextView monthlyPrice, @NonNull TextView monthlyTxt,
      @NonNull LinearLayout offerTextContainer, @NonNull ConstraintLayout premiumCardBtn,
      @NonNull TextView privacyPolicyBtn, @NonNull ImageView resumeQuranArrow,
      @NonNull ImageView resumeQuranSvg, @NonNull ImageView stylishImg,
      @NonNull TextView termOfUseBtn) {
    // Plain assignments with no checks; the fields are final, so a binding always points at the
    // views it was built with.
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.cancelBtn = cancelBtn;
    this.desc = desc;
    this.fiftyPercentOff = fiftyPercentOff;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.imageView2 = imageView2;
    this.kingBtn = kingBtn;
    this.monthlyBtn = monthlyBtn;
    this.monthlyGuide1 = monthlyGuide1;
    this.monthlyGuide2 = monthlyGuide2;
    this.monthlyGuide3 = monthlyGuide3;
    this.monthlyPerMonth = monthlyPerMonth;
    this.monthlyPrice = monthlyPrice;
    this.monthlyTxt = monthlyTxt;
    this.offerTextContainer = offerTextContainer;
    this.premiumCardBtn = premiumCardBtn;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.resumeQuranArrow = resumeQuranArrow;
    this.resumeQuranSvg = resumeQuranSvg;
    this.stylishImg = stylishImg;
    this.termOfUseBtn = termOfUseBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field set at construction, never null and never a fresh inflation.
    return rootView;
  }

  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: parent only supplies layout params
    // here, and the explicit addView below does the attaching, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.subscription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so when a view is missing the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static SubscriptionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the exception below can name the missing view.
    int id;
    // Labeled block: every failed lookup breaks out to the code after it, skipping the
    // constructor, while id still holds the ID that failed.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported;
      // for example, if both desc and kingBtn are absent, desc is named.
      id = R.id.bottom_content;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this ID but another class throws ClassCastException instead of
      // being reported as missing.
      ConstraintLayout bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fifty_percent_off;
      TextView fiftyPercentOff = ViewBindings.findChildViewById(rootView, id);
      if (fiftyPercentOff == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.kingBtn;
      ImageView kingBtn = ViewBindings.findChildViewById(rootView, id);
      if (kingBtn == null) {
        break missingId;
      }

      id = R.id.monthly_btn;
      ConstraintLayout monthlyBtn = ViewBindings.findChildViewById(rootView, id);
      if (monthlyBtn == null) {
        break missingId;
      }

      id = R.id.monthly_guide_1;
      Guideline monthlyGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGuide1 == null) {
        break missingId;
      }

      id = R.id.monthly_guide_2;
      Guideline monthlyGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGuide2 == null) {
        break missingId;
      }

      id = R.id.monthly_guide_3;
      Guideline monthlyGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (monthlyGuide3 == null) {
        break missingId;
      }

      id = R.id.monthly_per_month;
      TextView monthlyPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPerMonth == null) {
        break missingId;
      }

      id = R.id.monthly_price;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.monthly_txt;
      TextView monthlyTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTxt == null) {
        break missingId;
      }

      id = R.id.offer_text_container;
      LinearLayout offerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerTextContainer == null) {
        break missingId;
      }

      id = R.id.premium_card_btn;
      ConstraintLayout premiumCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (premiumCardBtn == null) {
        break missingId;
      }

      id = R.id.privacyPolicyBtn;
      TextView privacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBtn == null) {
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

      id = R.id.stylish_img;
      ImageView stylishImg = ViewBindings.findChildViewById(rootView, id);
      if (stylishImg == null) {
        break missingId;
      }

      // Last check; reaching the return means all 24 lookups found a view.
      id = R.id.termOfUseBtn;
      TextView termOfUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (termOfUseBtn == null) {
        break missingId;
      }

      // rootView is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException, and only after all children were found.
      return new SubscriptionLayoutBinding((ConstraintLayout) rootView, bottomContent, cancelBtn,
          desc, fiftyPercentOff, guideline1, guideline2, guideline3, guideline4, imageView2, kingBtn,
          monthlyBtn, monthlyGuide1, monthlyGuide2, monthlyGuide3, monthlyPerMonth, monthlyPrice,
          monthlyTxt, offerTextContainer, premiumCardBtn, privacyPolicyBtn, resumeQuranArrow,
          resumeQuranSvg, stylishImg, termOfUseBtn);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing cancelBtn
    // yields a message ending in id/cancelBtn. It throws Resources.NotFoundException if the ID has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so every field of a returned binding can be used without
    // null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

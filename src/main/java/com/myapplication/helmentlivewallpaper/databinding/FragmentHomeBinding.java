/*
 * Binds the view tree inflated from R.layout.fragment_home, whose root must be a ConstraintLayout,
 * and exposes twenty-six typed child views as public final fields. The inflate overloads inflate
 * the layout detached, optionally add it to a parent, then call bind. bind walks a single labeled
 * block that looks up each id in field order and returns the finished object only if every lookup
 * succeeds. The first failure skips to a shared error path that throws with the resource name of
 * that id. Instances hold nothing but these references.
 */
package com.myapplication.helmentlivewallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.myapplication.helmentlivewallpaper.R;

/**
 * Every instance holds twenty-six child references plus the root. All are non-null, because bind
 * throws before construction if any lookup fails.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsBannerPlaceHolder;

  @NonNull
  public final ImageView btnAll;

  @NonNull
  public final ImageView btnEyes;

  @NonNull
  public final ImageView btnWall;

  /**
   * clockContainer, consMain, constraint1, constraint2, header and middleContainer are all
   * ConstraintLayout fields. Changing any of those elements in the layout to another class makes
   * bind throw a ClassCastException at the matching assignment.
   */
  @NonNull
  public final ConstraintLayout clockContainer;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView clockText;

  @NonNull
  public final ConstraintLayout consMain;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final ConstraintLayout constraint2;

  /**
   * five is bound as a CardView. Its layout element must be that class or a subclass for the cast
   * in bind to succeed.
   */
  @NonNull
  public final CardView five;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final ImageView moreEyeLine;

  @NonNull
  public final TextView moreEyeText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * scrollView holds a HorizontalScrollView while scrollable holds a vertical ScrollView; only
   * their types distinguish them, not their names.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ScrollView scrollable;

  /**
   * The name seeAllIcno mirrors the layout id see_all_icno exactly. Renaming one without the other
   * breaks the R.id reference used in bind.
   */
  @NonNull
  public final ImageView seeAllIcno;

  @NonNull
  public final TextView seeAllText;

  @NonNull
  public final ImageView staticWallpaperImageViewFive;

  @NonNull
  public final ImageView styleFour;

  @NonNull
  public final LottieAnimationView subscription;

  @NonNull
  public final TextView tvHelmet;

  /**
   * txtSillyEyesViewAll is a LinearLayout, not a TextView, so any text it shows lives in its
   * children, which this binding does not expose.
   */
  @NonNull
  public final LinearLayout txtSillyEyesViewAll;

  /**
   * viewpager is an androidx ViewPager2, whose adapter must be a RecyclerView.Adapter rather than
   * the older PagerAdapter.
   */
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * All twenty-seven arguments are positional in field order. With six ConstraintLayouts and
   * several ImageViews and TextViews, a swapped pair would compile yet wire the wrong views, so
   * the call in bind must keep this order.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsBannerPlaceHolder, @NonNull ImageView btnAll,
      @NonNull ImageView btnEyes, @NonNull ImageView btnWall,
      @NonNull ConstraintLayout clockContainer, @NonNull ImageView clockIcon,
      @NonNull TextView clockText, @NonNull ConstraintLayout consMain,
      @NonNull ConstraintLayout constraint1, @NonNull ConstraintLayout constraint2,
      @NonNull CardView five, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout middleContainer, @NonNull ImageView moreEyeLine,
      @NonNull TextView moreEyeText, @NonNull RecyclerView recyclerView,
      @NonNull HorizontalScrollView scrollView, @NonNull ScrollView scrollable,
      @NonNull ImageView seeAllIcno, @NonNull TextView seeAllText,
      @NonNull ImageView staticWallpaperImageViewFive, @NonNull ImageView styleFour,
      @NonNull LottieAnimationView subscription, @NonNull TextView tvHelmet,
      @NonNull LinearLayout txtSillyEyesViewAll, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.adsBannerPlaceHolder = adsBannerPlaceHolder;
    this.btnAll = btnAll;
    this.btnEyes = btnEyes;
    this.btnWall = btnWall;
    this.clockContainer = clockContainer;
    this.clockIcon = clockIcon;
    this.clockText = clockText;
    this.consMain = consMain;
    this.constraint1 = constraint1;
    this.constraint2 = constraint2;
    this.five = five;
    this.header = header;
    this.middleContainer = middleContainer;
    this.moreEyeLine = moreEyeLine;
    this.moreEyeText = moreEyeText;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.scrollable = scrollable;
    this.seeAllIcno = seeAllIcno;
    this.seeAllText = seeAllText;
    this.staticWallpaperImageViewFive = staticWallpaperImageViewFive;
    this.styleFour = styleFour;
    this.subscription = subscription;
    this.tvHelmet = tvHelmet;
    this.txtSillyEyesViewAll = txtSillyEyesViewAll;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, typically handed back from a
    // fragment's view-creation callback.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root. Passing true would return
    // the parent and the later bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attachment happens only after inflation, and a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the error below can name the missing view.
    int id;
    // Any break below jumps past the return to the code after this block, so that code runs only
    // when some view is missing.
    missingId: {
      // Each lookup overwrites id before searching, so at a break, id always names the view that
      // was not found.
      id = R.id.ads_banner_place_holder;
      FrameLayout adsBannerPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (adsBannerPlaceHolder == null) {
        break missingId;
      }

      id = R.id.btnAll;
      ImageView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnEyes;
      ImageView btnEyes = ViewBindings.findChildViewById(rootView, id);
      if (btnEyes == null) {
        break missingId;
      }

      id = R.id.btnWall;
      ImageView btnWall = ViewBindings.findChildViewById(rootView, id);
      if (btnWall == null) {
        break missingId;
      }

      id = R.id.clockContainer;
      ConstraintLayout clockContainer = ViewBindings.findChildViewById(rootView, id);
      if (clockContainer == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.clockText;
      TextView clockText = ViewBindings.findChildViewById(rootView, id);
      if (clockText == null) {
        break missingId;
      }

      id = R.id.consMain;
      ConstraintLayout consMain = ViewBindings.findChildViewById(rootView, id);
      if (consMain == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraint2;
      ConstraintLayout constraint2 = ViewBindings.findChildViewById(rootView, id);
      if (constraint2 == null) {
        break missingId;
      }

      id = R.id.five;
      CardView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      // R.id.header is an app-wide constant that other layouts also use. The lookup is confined to
      // views below rootView, so only this layout's header can match.
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.middle_container;
      ConstraintLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.more_eye_line;
      ImageView moreEyeLine = ViewBindings.findChildViewById(rootView, id);
      if (moreEyeLine == null) {
        break missingId;
      }

      id = R.id.more_eye_text;
      TextView moreEyeText = ViewBindings.findChildViewById(rootView, id);
      if (moreEyeText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollable;
      ScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.see_all_icno;
      ImageView seeAllIcno = ViewBindings.findChildViewById(rootView, id);
      if (seeAllIcno == null) {
        break missingId;
      }

      id = R.id.see_all_text;
      TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      id = R.id.static_wallpaper_image_view_five;
      ImageView staticWallpaperImageViewFive = ViewBindings.findChildViewById(rootView, id);
      if (staticWallpaperImageViewFive == null) {
        break missingId;
      }

      id = R.id.style_four;
      ImageView styleFour = ViewBindings.findChildViewById(rootView, id);
      if (styleFour == null) {
        break missingId;
      }

      // Assigning the generic lookup result to a LottieAnimationView inserts a cast. A different
      // view class with this id fails here with a ClassCastException rather than reaching the
      // missing-view path.
      id = R.id.subscription;
      LottieAnimationView subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.tv_helmet;
      TextView tvHelmet = ViewBindings.findChildViewById(rootView, id);
      if (tvHelmet == null) {
        break missingId;
      }

      id = R.id.txtSillyEyesViewAll;
      LinearLayout txtSillyEyesViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSillyEyesViewAll == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // viewpager is the last lookup, so reaching the return below means all twenty-six ids were
      // found.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a ConstraintLayout. Binding a view from some other
      // layout root fails here even if every child id exists.
      return new FragmentHomeBinding((ConstraintLayout) rootView, adsBannerPlaceHolder, btnAll,
          btnEyes, btnWall, clockContainer, clockIcon, clockText, consMain, constraint1,
          constraint2, five, header, middleContainer, moreEyeLine, moreEyeText, recyclerView,
          scrollView, scrollable, seeAllIcno, seeAllText, staticWallpaperImageViewFive, styleFour,
          subscription, tvHelmet, txtSillyEyesViewAll, viewpager);
    }
    // Example: if btnAll, btnEyes and btnWall exist but clockContainer does not, the block exits
    // with id equal to R.id.clockContainer and the exception reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

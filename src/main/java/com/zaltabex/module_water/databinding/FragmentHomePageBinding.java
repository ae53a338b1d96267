/*
 * Gives typed access to the home page fragment layout: a DrawerLayout root plus the banner, grid,
 * image, linear, relative, text and WaveProgress views inside it. Callers inflate through either
 * inflate method or hand an already inflated tree to bind, and every path ends in bind. bind
 * checks 24 child ids in a fixed order and either builds the binding or throws, naming the first
 * id it missed. The drawerLayout field is not looked up but taken from the root, so it and
 * getRoot() refer to the same view.
 */
package com.zaltabex.module_water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.widget.NoScrollGridView;
import com.zaltabex.module_water.R;
import com.zaltabex.module_water.widget.WaveProgress;
import com.youth.banner.Banner;

/**
 * View binding for the {@code layout/fragment_home_page.xml} layout.
 */
public final class FragmentHomePageBinding implements ViewBinding {
  /**
   * Returned by getRoot(), and it holds the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clRecords;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it is the root itself and never a
   * DrawerLayout nested deeper in the tree.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NoScrollGridView gvOther;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOther;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvMenu1;

  @NonNull
  public final TextView tvMenu2;

  @NonNull
  public final TextView tvMenu3;

  @NonNull
  public final TextView tvMenu4;

  @NonNull
  public final TextView tvMenu5;

  @NonNull
  public final TextView tvMenu6;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final WaveProgress waveProgressBar;

  /**
   * Private, so instances come only from bind, which calls it after every lookup succeeded. The
   * argument order must match the call in bind, because many parameters share a type and a swapped
   * pair would still compile.
   */
  private FragmentHomePageBinding(@NonNull DrawerLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout clRecords,
      @NonNull DrawerLayout drawerLayout, @NonNull NoScrollGridView gvOther,
      @NonNull ImageView ivEdit, @NonNull ImageView ivMenu, @NonNull ImageView ivOther,
      @NonNull LinearLayout leftLayout, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout mainLayout, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvHot, @NonNull TextView tvMenu1, @NonNull TextView tvMenu2,
      @NonNull TextView tvMenu3, @NonNull TextView tvMenu4, @NonNull TextView tvMenu5,
      @NonNull TextView tvMenu6, @NonNull TextView tvTarget, @NonNull TextView tvToday,
      @NonNull TextView tvWater, @NonNull WaveProgress waveProgressBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.clRecords = clRecords;
    this.drawerLayout = drawerLayout;
    this.gvOther = gvOther;
    this.ivEdit = ivEdit;
    this.ivMenu = ivMenu;
    this.ivOther = ivOther;
    this.leftLayout = leftLayout;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.mainLayout = mainLayout;
    this.rlTitle = rlTitle;
    this.tvHot = tvHot;
    this.tvMenu1 = tvMenu1;
    this.tvMenu2 = tvMenu2;
    this.tvMenu3 = tvMenu3;
    this.tvMenu4 = tvMenu4;
    this.tvMenu5 = tvMenu5;
    this.tvMenu6 = tvMenu6;
    this.tvTarget = tvTarget;
    this.tvToday = tvToday;
    this.tvWater = tvWater;
    this.waveProgressBar = waveProgressBar;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater builds no parent-based layout params for the root and
   * attaches it nowhere.
   */
  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and false stops
    // the inflater from adding the view. The explicit addView below does that instead, and it
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and each one overwrites id first, so the id left at the
    // throw is the first missing one. For example, if only iv_menu and tv_hot are absent, the
    // chain stops at iv_menu and tv_hot is never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // The root is cast to DrawerLayout only after this clRecords check. A tree missing banner,
      // bannerContainer or clRecords therefore reports the missing id, rather than raising
      // ClassCastException for a wrong root type.
      id = R.id.clRecords;
      ConstraintLayout clRecords = ViewBindings.findChildViewById(rootView, id);
      if (clRecords == null) {
        break missingId;
      }

      // The root view itself is the drawer layout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.gv_other;
      NoScrollGridView gvOther = ViewBindings.findChildViewById(rootView, id);
      if (gvOther == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // The six menu text views are looked up one id each, tv_menu1 through tv_menu6. A gap such
      // as a missing tv_menu4 ends the chain there, is reported by that name, and leaves tv_menu5
      // and later ids unchecked.
      id = R.id.tv_menu1;
      TextView tvMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu1 == null) {
        break missingId;
      }

      id = R.id.tv_menu2;
      TextView tvMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu2 == null) {
        break missingId;
      }

      id = R.id.tv_menu3;
      TextView tvMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu3 == null) {
        break missingId;
      }

      id = R.id.tv_menu4;
      TextView tvMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu4 == null) {
        break missingId;
      }

      id = R.id.tv_menu5;
      TextView tvMenu5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu5 == null) {
        break missingId;
      }

      id = R.id.tv_menu6;
      TextView tvMenu6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu6 == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call below means all 24 ids resolved
      // to views.
      id = R.id.wave_progress_bar;
      WaveProgress waveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (waveProgressBar == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView argument. Both casts yield the same
      // object, which the constructor stores in both rootView and drawerLayout.
      return new FragmentHomePageBinding((DrawerLayout) rootView, banner, bannerContainer,
          clRecords, drawerLayout, gvOther, ivEdit, ivMenu, ivOther, leftLayout, ll1, ll2, ll3,
          mainLayout, rlTitle, tvHot, tvMenu1, tvMenu2, tvMenu3, tvMenu4, tvMenu5, tvMenu6, tvTarget,
          tvToday, tvWater, waveProgressBar);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the exception text
    // says which view the layout lacks; the exception type reflects the null lookup that caused
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_drink_record layout to typed references: a LinearLayout root holding one
 * ImageView and five TextViews. Both inflate overloads create the layout and then hand the result
 * to bind. A caller with an already inflated view can call bind directly. bind searches for each
 * child by ID in a fixed order and fails on the first one not found, so a binding object only
 * exists once all six children have been found.
 */
package com.zaltabex.module_water.databinding;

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

import com.zaltabex.module_water.R;

public final class ItemDrinkRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDrinkName;

  @NonNull
  public final TextView tvDrinkNum;

  @NonNull
  public final TextView tvDrinkTime;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  /**
   * Private, so instances come only from bind, after every child view has been found and checked
   * for null.
   */
  private ItemDrinkRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvDrinkName, @NonNull TextView tvDrinkNum, @NonNull TextView tvDrinkTime,
      @NonNull TextView tvLine1, @NonNull TextView tvLine2) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvDrinkName = tvDrinkName;
    this.tvDrinkNum = tvDrinkNum;
    this.tvDrinkTime = tvDrinkTime;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrinkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is created detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrinkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which is the
    // view bind needs; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_drink_record, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrinkRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the first missing ID.
    // For example, if tv_drink_num is absent, iv_bg and tv_drink_name are found, the break leaves
    // id at tv_drink_num, and the message names that view.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_drink_name;
      TextView tvDrinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkName == null) {
        break missingId;
      }

      id = R.id.tv_drink_num;
      TextView tvDrinkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkNum == null) {
        break missingId;
      }

      id = R.id.tv_drink_time;
      TextView tvDrinkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkTime == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDrinkRecordBinding((LinearLayout) rootView, ivBg, tvDrinkName, tvDrinkNum,
          tvDrinkTime, tvLine1, tvLine2);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception tells
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

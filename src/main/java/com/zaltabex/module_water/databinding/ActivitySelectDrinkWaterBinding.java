/*
 * Binds the activity_select_drink_water layout: a LinearLayout root holding a back ImageView and a
 * ListView. Both inflate paths finish in bind. bind looks up the two children by id and, when
 * either is absent, throws a NullPointerException naming its resource.
 */
package com.zaltabex.module_water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_water.R;

public final class ActivitySelectDrinkWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView lvDrink;

  private ActivitySelectDrinkWaterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ListView lvDrink) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lvDrink = lvDrink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller adds it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done by addView, so a true flag requires a
    // real parent.
    View root = inflater.inflate(R.layout.activity_select_drink_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDrinkWaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out of this block to the throw below, with id set to the missing child;
    // iv_back is checked before lv_drink.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv_drink;
      ListView lvDrink = ViewBindings.findChildViewById(rootView, id);
      if (lvDrink == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a different root
      // type fails here.
      return new ActivitySelectDrinkWaterBinding((LinearLayout) rootView, ivBack, lvDrink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

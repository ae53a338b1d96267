/*
 * Wraps the activity_drink_setting layout: a LinearLayout root holding a back ImageView and a
 * ListView. Both inflate overloads delegate to bind. bind finds the two children by id and fails
 * with a NullPointerException naming the first one that is absent.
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

public final class ActivityDrinkSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ListView lvDrink;

  private ActivityDrinkSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityDrinkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so adding getRoot() to the screen is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drink_setting, parent, false);
    // Attachment happens here rather than in the inflater call, so a true flag with a null parent
    // throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks to the throw after this block, where id names the missing child.
    // For example, if iv_back is present but lv_drink is absent, the message names lv_drink.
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

      // The root's type is not checked until this cast; a root of another type fails with
      // ClassCastException.
      return new ActivityDrinkSettingBinding((LinearLayout) rootView, ivBack, lvDrink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

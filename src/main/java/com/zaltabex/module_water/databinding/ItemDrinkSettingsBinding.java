/*
 * Binds the item_drink_settings layout to a LinearLayout root and three children: two ImageViews
 * and one TextView. The inflate overloads create the layout and pass it to bind. bind looks up
 * each child by ID and throws on the first absent one, so every field of a returned binding is
 * non-null.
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

public final class ItemDrinkSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCb;

  @NonNull
  public final TextView tvDrinkName;

  /**
   * Only bind calls this, after all three views have been found.
   */
  private ItemDrinkSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCb, @NonNull TextView tvDrinkName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCb = ivCb;
    this.tvDrinkName = tvDrinkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrinkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrinkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root instead of the parent; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_drink_settings, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrinkSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order iv_bg, iv_cb, tv_drink_name. If iv_bg is present but iv_cb is not,
    // id stays at iv_cb when the break jumps past the return.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_cb;
      ImageView ivCb = ViewBindings.findChildViewById(rootView, id);
      if (ivCb == null) {
        break missingId;
      }

      id = R.id.tv_drink_name;
      TextView tvDrinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkName == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the cast still needs the root to be
      // a LinearLayout.
      return new ItemDrinkSettingsBinding((LinearLayout) rootView, ivBg, ivCb, tvDrinkName);
    }
    // Runs only after a break, and id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

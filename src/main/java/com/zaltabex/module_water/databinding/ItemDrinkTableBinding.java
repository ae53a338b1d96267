/*
 * Binds the item_drink_table layout to a LinearLayout root with an ImageView and three TextViews.
 * Either inflate overload builds the layout and ends in bind, or callers pass an existing view to
 * bind. bind checks the children one by one and throws a NullPointerException naming the first one
 * it cannot find. A returned binding therefore always holds all four views.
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

public final class ItemDrinkTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDrinkName;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvWater;

  /**
   * Private, so the only way to obtain an instance is through bind's successful path.
   */
  private ItemDrinkTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView tvDrinkName, @NonNull TextView tvHot, @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvDrinkName = tvDrinkName;
    this.tvHot = tvHot;
    this.tvWater = tvWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrinkTableBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form creates a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrinkTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns the layout root itself; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_drink_table, parent, false);
    if (attachToParent) {
      // addView on the parent needs the parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrinkTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is iv_bg, tv_drink_name, tv_hot, tv_water. For example, if only tv_water is missing,
    // three lookups succeed and id ends as tv_water.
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

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemDrinkTableBinding((LinearLayout) rootView, ivBg, tvDrinkName, tvHot, tvWater);
    }
    // Uses the id left by the failing step to build a readable message from the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_select_drink layout to a LinearLayout root holding a NoScrollGridView and a
 * TextView. The inflate overloads create the layout, optionally attach it, and then call bind.
 * bind finds both children by ID and throws on the first one missing.
 */
package com.zaltabex.module_water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.widget.NoScrollGridView;
import com.zaltabex.module_water.R;

public final class ItemSelectDrinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gvDrink;

  @NonNull
  public final TextView tvCategory;

  /**
   * Private, so instances are made only by bind once both children exist.
   */
  private ItemSelectDrinkBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gvDrink, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.gvDrink = gvDrink;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of the parent, so bind receives the item
    // itself.
    View root = inflater.inflate(R.layout.item_select_drink, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so a non-null parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDrinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // gv_drink is checked before tv_category. If the grid is absent, the break happens immediately
    // with id still set to gv_drink.
    missingId: {
      id = R.id.gv_drink;
      // findChildViewById is generic, so the result is typed as NoScrollGridView without an
      // explicit cast.
      NoScrollGridView gvDrink = ViewBindings.findChildViewById(rootView, id);
      if (gvDrink == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Both children were found; the root must still be a LinearLayout or this cast throws.
      return new ItemSelectDrinkBinding((LinearLayout) rootView, gvDrink, tvCategory);
    }
    // The resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

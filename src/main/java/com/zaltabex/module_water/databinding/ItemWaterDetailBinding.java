/*
 * Binds the item_water_detail layout to a LinearLayout root containing four TextViews. The inflate
 * overloads create the layout and pass the root to bind. bind checks each TextView by ID in order
 * and throws on the first one missing, so the returned binding never holds a null view.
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

import com.zaltabex.module_water.R;

public final class ItemWaterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDrinkTime;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvWater;

  /**
   * Private, so instances come only from bind after all four TextViews have been found.
   */
  private ItemWaterDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvDrinkTime, @NonNull TextView tvTarget, @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvDrinkTime = tvDrinkTime;
    this.tvTarget = tvTarget;
    this.tvWater = tvWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached item is created, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item root; attaching, if requested, is done explicitly
    // below.
    View root = inflater.inflate(R.layout.item_water_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is tv_count, tv_drink_time, tv_target, tv_water. If tv_target is absent, two lookups
    // pass and id stays at tv_target after the break.
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_drink_time;
      TextView tvDrinkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkTime == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      // All four children exist at this point; the cast still requires a LinearLayout root.
      return new ItemWaterDetailBinding((LinearLayout) rootView, tvCount, tvDrinkTime, tvTarget,
          tvWater);
    }
    // Reached only through a break, and it reports the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

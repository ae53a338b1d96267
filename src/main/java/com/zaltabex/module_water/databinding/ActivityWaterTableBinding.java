/*
 * Binds the activity_water_table layout: a LinearLayout root with a back ImageView, an inner
 * LinearLayout, a NoScrollListView and a TextView. inflate produces the root unattached,
 * optionally adds it to a parent, and passes it to bind. bind resolves the four children in order
 * and builds the binding only when every one exists. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

import com.zaltabex.libbasecoreui.widget.NoScrollListView;
import com.zaltabex.module_water.R;

public final class ActivityWaterTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NoScrollListView lvDrink;

  @NonNull
  public final TextView tvExpand;

  private ActivityWaterTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContent, @NonNull NoScrollListView lvDrink,
      @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.lvDrink = lvDrink;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and no attachment, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by addView only on request; passing true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.activity_water_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below, and id then holds that
    // child's id. Checks run from iv_back to tv_expand, so only the first absent child is
    // reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lv_drink;
      NoScrollListView lvDrink = ViewBindings.findChildViewById(rootView, id);
      if (lvDrink == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // Every child has been found by this point; the root must be a LinearLayout for this cast to
      // succeed.
      return new ActivityWaterTableBinding((LinearLayout) rootView, ivBack, llContent, lvDrink,
          tvExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_tongji_tab1 layout to a LinearLayout root with an ImageView, a ProgressBar and
 * three TextViews. Both inflate overloads create the layout and delegate to bind. bind resolves
 * each child by ID in a set order and throws a NullPointerException naming the first one absent. A
 * binding is built only when all five children are present.
 */
package com.zaltabex.module_water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_water.R;

public final class ItemTongjiTab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDrinkName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPercent;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemTongjiTab1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ProgressBar progress, @NonNull TextView tvDrinkName, @NonNull TextView tvNum,
      @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.progress = progress;
    this.tvDrinkName = tvDrinkName;
    this.tvNum = tvNum;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTongjiTab1Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item detached from any parent and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTongjiTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root rather than the parent; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_tongji_tab1, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTongjiTab1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go iv_bg, progress, tv_drink_name, tv_num, tv_percent. If, say, tv_num is missing,
    // the first three succeed and id is left as tv_num for the message.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.progress;
      // findChildViewById is generic, so its result is typed here as ProgressBar.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_drink_name;
      TextView tvDrinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemTongjiTab1Binding((LinearLayout) rootView, ivBg, progress, tvDrinkName, tvNum,
          tvPercent);
    }
    // id still holds the ID of the failing lookup, so its resource name tells which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

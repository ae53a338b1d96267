/*
 * Binds item_select_water, whose root is itself a TextView, so tvWater and the root are the same
 * view object. bind does no child lookup; it only checks for null and casts.
 */
package com.zaltabex.module_water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_water.R;

public final class ItemSelectWaterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvWater;

  private ItemSelectWaterBinding(@NonNull TextView rootView, @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.tvWater = tvWater;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWaterBinding bind(@NonNull View rootView) {
    // An explicit null check, because bind has no child lookup that would fail on a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView tvWater = (TextView) rootView;

    // The same view is passed twice, once as the root and once as tvWater.
    return new ItemSelectWaterBinding((TextView) rootView, tvWater);
  }
}

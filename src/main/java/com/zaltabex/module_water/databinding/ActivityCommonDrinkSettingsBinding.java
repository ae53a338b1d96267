/*
 * Holds typed references to the views of the activity_common_drink_settings layout: a LinearLayout
 * root with a GridView, a back ImageView and two TextViews. Both inflate overloads end in bind.
 * bind looks each child up by id and builds the binding only once all four are found. A child that
 * is absent stops construction with a NullPointerException that names its resource.
 */
package com.zaltabex.module_water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_water.R;

public final class ActivityCommonDrinkSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvDrink;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvFinish;

  private ActivityCommonDrinkSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvDrink, @NonNull ImageView ivBack, @NonNull TextView tvDefault,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.gvDrink = gvDrink;
    this.ivBack = ivBack;
    this.tvDefault = tvDefault;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonDrinkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonDrinkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common_drink_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonDrinkSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labelled block skips the return and falls to the throw, with id still
    // holding the child that was not found. Lookups run in the order written, so the first missing
    // one is the one reported.
    missingId: {
      id = R.id.gv_drink;
      GridView gvDrink = ViewBindings.findChildViewById(rootView, id);
      if (gvDrink == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is reached only after every child lookup has
      // succeeded.
      return new ActivityCommonDrinkSettingsBinding((LinearLayout) rootView, gvDrink, ivBack,
          tvDefault, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

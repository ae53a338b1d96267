/*
 * Wraps the dialog_water_match layout, giving typed access to its ScrollRulerLayout and four text
 * views below a LinearLayout root. Both inflate overloads build the view tree and end in bind.
 * bind resolves the five child ids in field order and either returns a fully filled binding or
 * throws, naming the first id it could not find. Beyond the final view references no state is
 * kept, so a binding stays tied to the one tree it was bound to.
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

import cn.calbedex.ruler.ScrollRulerLayout;

import com.zaltabex.module_water.R;

/**
 * View binding for the {@code layout/dialog_water_match.xml} layout.
 */
public final class DialogWaterMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollRulerLayout rulerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvWater;

  private DialogWaterMatchBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollRulerLayout rulerView, @NonNull TextView tvAdd, @NonNull TextView tvDivide,
      @NonNull TextView tvFinish, @NonNull TextView tvWater) {
    this.rootView = rootView;
    this.rulerView = rulerView;
    this.tvAdd = tvAdd;
    this.tvDivide = tvDivide;
    this.tvFinish = tvFinish;
    this.tvWater = tvWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attach set to false; attaching happens in
    // the explicit addView below, so a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_water_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaterMatchBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the constructor call, with id still
    // holding the failing id. The ruler is checked first, so a tree lacking both ruler_view and
    // tv_add reports ruler_view.
    missingId: {
      id = R.id.ruler_view;
      ScrollRulerLayout rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_divide;
      TextView tvDivide = ViewBindings.findChildViewById(rootView, id);
      if (tvDivide == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, and it runs only
      // after all five lookups succeed.
      return new DialogWaterMatchBinding((LinearLayout) rootView, rulerView, tvAdd, tvDivide,
          tvFinish, tvWater);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

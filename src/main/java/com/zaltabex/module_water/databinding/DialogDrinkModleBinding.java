/*
 * Holds typed references to the finish text view and the two module text views of the
 * dialog_drink_modle layout, under a LinearLayout root. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated tree
 * straight to bind. bind looks up each child id in turn and throws on the first one it cannot
 * find, so a binding that is returned has every field set.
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

/**
 * View binding for the {@code layout/dialog_drink_modle.xml} layout.
 */
public final class DialogDrinkModleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvModule1;

  @NonNull
  public final TextView tvModule2;

  private DialogDrinkModleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFinish,
      @NonNull TextView tvModule1, @NonNull TextView tvModule2) {
    this.rootView = rootView;
    this.tvFinish = tvFinish;
    this.tvModule1 = tvModule1;
    this.tvModule2 = tvModule2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrinkModleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrinkModleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent, while false keeps the
    // view detached. Attaching is done by the addView call just below, which throws
    // NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_drink_modle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrinkModleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result leaves id naming that view; for
    // example, with tv_module1 absent, tv_finish is found and id holds R.id.tv_module1 at the
    // throw.
    missingId: {
      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_module1;
      TextView tvModule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvModule1 == null) {
        break missingId;
      }

      id = R.id.tv_module2;
      TextView tvModule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvModule2 == null) {
        break missingId;
      }

      return new DialogDrinkModleBinding((LinearLayout) rootView, tvFinish, tvModule1, tvModule2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_zhishil layout, exposing its LinearLayout root a second time as lLayoutBg, plus
 * the know and message text views. bind casts the root first, then resolves tv_know and tv_message
 * in that order, throwing on the first one that is missing.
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
 * View binding for the {@code layout/dialog_zhishil.xml} layout.
 */
public final class DialogZhishilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvMessage;

  private DialogZhishilBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lLayoutBg,
      @NonNull TextView tvKnow, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.lLayoutBg = lLayoutBg;
    this.tvKnow = tvKnow;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZhishilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZhishilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zhishil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZhishilBinding bind(@NonNull View rootView) {
    // The root view itself is the background layout.
    LinearLayout lLayoutBg = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when both text views exist.
    int id;
    missingId: {
      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogZhishilBinding((LinearLayout) rootView, lLayoutBg, tvKnow, tvMessage);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message; for
    // example, a tree holding tv_know but not tv_message reports tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

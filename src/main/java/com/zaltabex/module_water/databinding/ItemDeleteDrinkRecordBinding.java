/*
 * Binds the item_delete_drink_record layout: two ImageViews, iv_bg and iv_delete, and two
 * TextViews, tv_drink_name and tv_drink_num, all under a LinearLayout root. The three-argument
 * inflate lets a parent supply LayoutParams without adding the row to it. bind resolves the four
 * ids in order and either builds the holder or throws an exception naming the first absent id. All
 * fields are final and assigned once in the private constructor.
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

public final class ItemDeleteDrinkRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvDrinkName;

    @NonNull
    public final TextView tvDrinkNum;

    /**
     * Private; only bind calls it, with four views it has already checked against null.
     */
    private ItemDeleteDrinkRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
            @NonNull ImageView ivDelete, @NonNull TextView tvDrinkName,
            @NonNull TextView tvDrinkNum) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivDelete = ivDelete;
        this.tvDrinkName = tvDrinkName;
        this.tvDrinkNum = tvDrinkNum;
    }

    /**
     * Returns the LinearLayout root that bind received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeleteDrinkRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeleteDrinkRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the view detached, so the given parent only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.item_delete_drink_record, parent, false);
        // Attaching by hand needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeleteDrinkRecordBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The order is iv_bg, iv_delete, tv_drink_name, tv_drink_num. With both iv_delete and
        // tv_drink_num absent, id holds iv_delete at the break, and iv_delete is the one reported.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tv_drink_name;
            TextView tvDrinkName = ViewBindings.findChildViewById(rootView, id);
            if (tvDrinkName == null) {
                break missingId;
            }

            id = R.id.tv_drink_num;
            TextView tvDrinkNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDrinkNum == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast requires a LinearLayout root.
            return new ItemDeleteDrinkRecordBinding((LinearLayout) rootView, ivBg, ivDelete,
                    tvDrinkName, tvDrinkNum);
        }
        // The message carries the full resource name of the failing id, for example one ending in
        // :id/tv_drink_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

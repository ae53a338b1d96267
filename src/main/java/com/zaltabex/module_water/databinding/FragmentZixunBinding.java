/*
 * Binds the fragment_zixun layout: a NoScrollListView lv_zixun and a LinearLayout main_layout,
 * both found under a LinearLayout root. Either inflate overload passes the tree to bind, which
 * resolves the two ids in order and then builds the holder or throws an exception naming the
 * absent one. The root and main_layout are separate fields, and getRoot returns only the root.
 */
package com.zaltabex.module_water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.widget.NoScrollListView;
import com.zaltabex.module_water.R;

public final class FragmentZixunBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NoScrollListView lvZixun;

    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Private; bind supplies both views after checking them.
     */
    private FragmentZixunBinding(@NonNull LinearLayout rootView,
            @NonNull NoScrollListView lvZixun, @NonNull LinearLayout mainLayout) {
        this.rootView = rootView;
        this.lvZixun = lvZixun;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentZixunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZixunBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; the parent, if given, only provides LayoutParams, and
        // a true attachToParent needs it to be non-null.
        View root = inflater.inflate(R.layout.fragment_zixun, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentZixunBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // lv_zixun is checked first, so when both ids are absent the message names lv_zixun, not
        // main_layout.
        missingId: {
            id = R.id.lv_zixun;
            // The cast to NoScrollListView means a view of another type under lv_zixun throws
            // ClassCastException.
            NoScrollListView lvZixun = ViewBindings.findChildViewById(rootView, id);
            if (lvZixun == null) {
                break missingId;
            }

            id = R.id.main_layout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            // Reached only when both views were found; rootView must be a LinearLayout.
            return new FragmentZixunBinding((LinearLayout) rootView, lvZixun, mainLayout);
        }
        // getResourceName expands the failing id to its full name, such as one ending in
        // :id/main_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

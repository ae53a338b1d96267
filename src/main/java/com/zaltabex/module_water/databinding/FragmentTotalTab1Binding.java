/*
 * Binds the fragment_total_tab1 layout, a LinearLayout root holding one ListView under the id
 * lv_drink, to a small holder object. Both inflate overloads end in bind, which looks up lv_drink
 * and either returns the holder or throws an exception naming that id.
 */
package com.zaltabex.module_water.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.module_water.R;

public final class FragmentTotalTab1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvDrink;

    /**
     * Private, so the only way in is bind, after lvDrink has been checked against null.
     */
    private FragmentTotalTab1Binding(@NonNull LinearLayout rootView, @NonNull ListView lvDrink) {
        this.rootView = rootView;
        this.lvDrink = lvDrink;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTotalTab1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTotalTab1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps LayoutInflater from attaching the view; a non-null parent still shapes the
        // root's LayoutParams. attachToParent set to true needs that parent to be non-null for
        // addView.
        View root = inflater.inflate(R.layout.fragment_total_tab1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTotalTab1Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.lv_drink;
            ListView lvDrink = ViewBindings.findChildViewById(rootView, id);
            if (lvDrink == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new FragmentTotalTab1Binding((LinearLayout) rootView, lvDrink);
        }
        // With lv_drink absent, the message ends in :id/lv_drink, the full name returned by
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_total_tab2 layout, a LinearLayout root with one ListView under the id
 * lv_drink, the same id the other tab bindings use. Each inflate overload builds the tree and
 * hands it to bind, which either wraps the list or throws an exception naming the missing id.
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

public final class FragmentTotalTab2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvDrink;

    /**
     * Private; bind calls it only after lvDrink has been found.
     */
    private FragmentTotalTab2Binding(@NonNull LinearLayout rootView, @NonNull ListView lvDrink) {
        this.rootView = rootView;
        this.lvDrink = lvDrink;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTotalTab2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTotalTab2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides LayoutParams here, because inflation never attaches; a
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_total_tab2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTotalTab2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.lv_drink;
            // The lookup is assigned to ListView, so a view with this id that is not a ListView
            // throws ClassCastException, not the missing-view exception.
            ListView lvDrink = ViewBindings.findChildViewById(rootView, id);
            if (lvDrink == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast to succeed.
            return new FragmentTotalTab2Binding((LinearLayout) rootView, lvDrink);
        }
        // The message carries the full resource name, ending in :id/lv_drink.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

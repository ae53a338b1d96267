/*
 * Binds the fragment_total_water layout: three TextViews with ids tv_tab1 to tv_tab3 and an
 * androidx ViewPager, all under a LinearLayout root. Either inflate method builds the tree and
 * passes it to bind. bind resolves the four ids in order and either builds the holder or throws an
 * exception naming the first id it cannot find. All fields are final and set once in the private
 * constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.module_water.R;

public final class FragmentTotalWaterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTab3;

    /**
     * Declared as the androidx ViewPager, so a view under the viewPager id that is not a ViewPager
     * makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; every argument reaching it has already passed bind's null checks.
     */
    private FragmentTotalWaterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTab1,
            @NonNull TextView tvTab2, @NonNull TextView tvTab3,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTotalWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTotalWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching the view, so the optional parent only provides
        // LayoutParams; a true attachToParent needs that parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_total_water, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTotalWaterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The order is tv_tab1, tv_tab2, tv_tab3, viewPager. If tv_tab2 and viewPager are both
        // absent, id still holds tv_tab2 at the break, so tv_tab2 is the one reported.
        missingId: {
            id = R.id.tv_tab1;
            TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab1 == null) {
                break missingId;
            }

            id = R.id.tv_tab2;
            TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab2 == null) {
                break missingId;
            }

            id = R.id.tv_tab3;
            TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTab3 == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all four views were found; the cast needs the root to be a
            // LinearLayout.
            return new FragmentTotalWaterBinding((LinearLayout) rootView, tvTab1, tvTab2, tvTab3,
                    viewPager);
        }
        // getResourceName gives the full name of the failing id, for example one ending in
        // :id/viewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

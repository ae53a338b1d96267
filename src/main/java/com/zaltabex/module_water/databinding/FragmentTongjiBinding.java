/*
 * Binds the views of the fragment_tongji layout to typed final fields, so callers reach them
 * without doing their own id lookups. An instance comes from one of the two inflate methods or
 * from bind on a view that is already inflated. Both inflate paths end in bind, which resolves
 * eleven ids in a fixed order and either builds the object or throws on the first id it cannot
 * find. The private constructor sets every field once, and getRoot returns the LinearLayout that
 * all the other views sit under.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltabex.libbasecoreui.widget.NoScrollViewPager;
import com.zaltabex.module_water.R;

public final class FragmentTongjiBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; bind fills it by casting the view it was given, so
     * that view must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView line2;

    @NonNull
    public final ImageView line3;

    @NonNull
    public final ImageView linn1;

    @NonNull
    public final ConstraintLayout ll1;

    @NonNull
    public final ConstraintLayout ll2;

    @NonNull
    public final ConstraintLayout ll3;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView tvTab1;

    @NonNull
    public final TextView tvTab2;

    @NonNull
    public final TextView tvTab3;

    /**
     * Typed as NoScrollViewPager, so bind assigns the lookup result to that type; a view under the
     * viewPager id that is not a NoScrollViewPager fails with a ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private FragmentTongjiBinding(@NonNull LinearLayout rootView, @NonNull ImageView line2,
            @NonNull ImageView line3, @NonNull ImageView linn1, @NonNull ConstraintLayout ll1,
            @NonNull ConstraintLayout ll2, @NonNull ConstraintLayout ll3,
            @NonNull LinearLayout mainLayout, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
            @NonNull TextView tvTab3, @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.line2 = line2;
        this.line3 = line3;
        this.linn1 = linn1;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.mainLayout = mainLayout;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.viewPager = viewPager;
    }

    /**
     * Returns the same LinearLayout that bind received, narrowed from View by the cast there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container to build LayoutParams from,
     * and the view is not attached anywhere.
     */
    @NonNull
    public static FragmentTongjiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTongjiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching the view, while a non-null parent
        // still supplies the root's LayoutParams; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_tongji, parent, false);
        // attachToParent set to true needs a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree that holds all eleven ids, not only one produced by inflate.
     */
    @NonNull
    public static FragmentTongjiBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step sets id before its lookup, so at a break the variable names the view that
        // failed. The lookup order therefore decides which id is reported: with both ll_2 and
        // tv_tab1 absent, the search stops at ll_2 and names it.
        missingId: {
            id = R.id.line2;
            ImageView line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            ImageView line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.linn1;
            ImageView linn1 = ViewBindings.findChildViewById(rootView, id);
            if (linn1 == null) {
                break missingId;
            }

            id = R.id.ll_1;
            ConstraintLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            ConstraintLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_3;
            ConstraintLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.main_layout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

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
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views; the cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new FragmentTongjiBinding((LinearLayout) rootView, line2, line3, linn1, ll1, ll2,
                    ll3, mainLayout, tvTab1, tvTab2, tvTab3, viewPager);
        }
        // getResourceName expands the int id to its full package:type/entry name, so a missing
        // line3 gives a message ending in :id/line3.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure shows up here as an exception carrying that name, rather than as a null
        // field used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

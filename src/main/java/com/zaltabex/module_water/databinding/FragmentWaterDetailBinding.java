/*
 * Binds the fragment_water_detail layout, a LinearLayout root with one ListView under the id
 * lv_detail, to a holder object. Both inflate methods finish in bind, which finds lv_detail and
 * returns the holder, or throws an exception naming that id when it is absent.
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

public final class FragmentWaterDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvDetail;

    /**
     * Private, so only bind creates instances, and only after lv_detail was found.
     */
    private FragmentWaterDetailBinding(@NonNull LinearLayout rootView, @NonNull ListView lvDetail) {
        this.rootView = rootView;
        this.lvDetail = lvDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the view detached; a non-null parent still decides the root's
        // LayoutParams.
        View root = inflater.inflate(R.layout.fragment_water_detail, parent, false);
        // Attaching needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWaterDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.lv_detail;
            // A view under lv_detail that is not a ListView throws ClassCastException at this
            // assignment.
            ListView lvDetail = ViewBindings.findChildViewById(rootView, id);
            if (lvDetail == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root.
            return new FragmentWaterDetailBinding((LinearLayout) rootView, lvDetail);
        }
        // The failing id comes out in full, ending in :id/lv_detail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

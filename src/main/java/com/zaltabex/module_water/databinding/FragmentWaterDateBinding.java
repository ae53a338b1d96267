/*
 * Binds the fragment_water_date layout under a LinearLayout root. It holds three TextViews
 * (current_month, preview_month and tv_next_month), an ImageView iv_edit, a NoScrollListView
 * lv_record and a MonthCalendar from the com.necer.calendar library. Both inflate overloads pass
 * the new tree to bind, which resolves the six ids in a fixed order and either builds the holder
 * or throws an exception naming the first absent id. The fields are final and set only in the
 * private constructor.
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

import com.zaltabex.libbasecoreui.widget.NoScrollListView;
import com.zaltabex.module_water.R;
import com.necer.calendar.MonthCalendar;

public final class FragmentWaterDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView currentMonth;

    @NonNull
    public final ImageView ivEdit;

    /**
     * Typed as NoScrollListView, so a plain ListView under lv_record would make bind throw
     * ClassCastException.
     */
    @NonNull
    public final NoScrollListView lvRecord;

    /**
     * The lookup result is cast to MonthCalendar, so the layout must place that class under
     * monthCalendar.
     */
    @NonNull
    public final MonthCalendar monthCalendar;

    @NonNull
    public final TextView previewMonth;

    @NonNull
    public final TextView tvNextMonth;

    /**
     * Private; bind calls it only once all six views are non-null.
     */
    private FragmentWaterDateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView currentMonth, @NonNull ImageView ivEdit,
            @NonNull NoScrollListView lvRecord, @NonNull MonthCalendar monthCalendar,
            @NonNull TextView previewMonth, @NonNull TextView tvNextMonth) {
        this.rootView = rootView;
        this.currentMonth = currentMonth;
        this.ivEdit = ivEdit;
        this.lvRecord = lvRecord;
        this.monthCalendar = monthCalendar;
        this.previewMonth = previewMonth;
        this.tvNextMonth = tvNextMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWaterDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWaterDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach the view; the parent, when given, only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.fragment_water_date, parent, false);
        // addView is called on parent directly, so asking to attach with a null parent throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWaterDateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // If monthCalendar and tv_next_month are both absent, the search stops at monthCalendar,
        // and that id is the one in the message.
        missingId: {
            id = R.id.current_month;
            TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
            if (currentMonth == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.lv_record;
            NoScrollListView lvRecord = ViewBindings.findChildViewById(rootView, id);
            if (lvRecord == null) {
                break missingId;
            }

            id = R.id.monthCalendar;
            MonthCalendar monthCalendar = ViewBindings.findChildViewById(rootView, id);
            if (monthCalendar == null) {
                break missingId;
            }

            id = R.id.preview_month;
            TextView previewMonth = ViewBindings.findChildViewById(rootView, id);
            if (previewMonth == null) {
                break missingId;
            }

            id = R.id.tv_next_month;
            TextView tvNextMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvNextMonth == null) {
                break missingId;
            }

            // The root passed to bind must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new FragmentWaterDateBinding((LinearLayout) rootView, currentMonth, ivEdit,
                    lvRecord, monthCalendar, previewMonth, tvNextMonth);
        }
        // The message ends in the entry name of the failing id, such as :id/lv_record.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

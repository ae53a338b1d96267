/*
 * Inflates fragment_chicken_home and holds its FrameLayout root and the ComposeView found under
 * R.id.composeview. Both inflate overloads funnel into bind, which looks the child up and throws a
 * NullPointerException naming the missing id when it is absent. The root is cast to FrameLayout,
 * so a layout with another root type fails in bind with ClassCastException.
 */
package com.example.module_hzd_chicken.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.module_hzd_chicken.R;

/**
 * Holds the ComposeView of R.layout.fragment_chicken_home that draws the focus screen.
 */
public final class FragmentChickenHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ComposeView composeview;

    private FragmentChickenHomeBinding(@NonNull FrameLayout rootView,
            @NonNull ComposeView composeview) {
        this.rootView = rootView;
        this.composeview = composeview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChickenHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChickenHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. When attachToParent is true, parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_chicken_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChickenHomeBinding bind(@NonNull View rootView) {
        int id;
        // A labelled block: the break skips the return and falls through to the error, which turns
        // the id back into its resource name.
        missingId: {
            id = R.id.composeview;
            ComposeView composeview = ViewBindings.findChildViewById(rootView, id);
            if (composeview == null) {
                break missingId;
            }

            return new FragmentChickenHomeBinding((FrameLayout) rootView, composeview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

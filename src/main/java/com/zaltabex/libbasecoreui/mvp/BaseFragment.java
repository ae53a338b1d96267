package com.zaltabex.libbasecoreui.mvp;

import androidx.fragment.app.Fragment;

/** Base of every screen fragment; each one inflates its own binding in onCreateView. */
public class BaseFragment extends Fragment {
}

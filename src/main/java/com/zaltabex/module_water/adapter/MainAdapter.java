/*
 * Serves fragments to a ViewPager from the given list, position for position. Pages the adapter
 * has created stay in the fragment manager, and BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only
 * the page on screen resumed.
 */
package com.zaltabex.module_water.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pages over a fixed list of fragments; only the page shown is resumed. */
public class MainAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MainAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is stored as passed, so getCount and getItem follow later changes to it.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

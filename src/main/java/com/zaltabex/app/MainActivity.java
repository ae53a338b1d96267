/*
 * Hosts three tab fragments in R.id.container and switches between them with show and hide rather
 * than replace, so each fragment keeps its state while hidden. onCreate builds the fragments,
 * swaps in any the fragment manager restored under the tags tab0 to tab2, fills the icon table and
 * selects the saved or first tab. select marks the tab, sets its icon and commits synchronously.
 * The current index is saved under "tab" for the next onCreate.
 */
package com.zaltabex.app;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.example.module_hzd_chicken.ChickenHomeFragment;
import com.example.module_hzd_chicken.utils.NavMenuItem;
import com.zaltabex.module_water.HomePageFragment;
import com.zaltabex.module_water.fragment.TongjiFragment;

/**
 * Launcher: three tabs on a bottom bar, 喝水 (water home), 统计 (statistics) and 专注 (focus timer).
 */
public class MainActivity extends FragmentActivity {
    private final Fragment[] fragments = new Fragment[3];
    private TextView[] tabs;
    private int[][] icons;
    private int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        HomePageFragment home = new HomePageFragment();
        Bundle args = new Bundle();
        args.putString("name", "喝水");
        home.setArguments(args);
        fragments[0] = home;
        fragments[1] = TongjiFragment.newInstance();
        fragments[2] = new ChickenHomeFragment();
        // After a configuration change the fragment manager brings the old tabs back; those are
        // kept instead of stacking new ones on them.
        for (int i = 0; i < fragments.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) fragments[i] = restored;
        }
        // The pair's first element is the selected icon and the second the normal one, matching
        // the [selected, normal] order of the other rows.
        kotlin.Pair<Integer, Integer> focus = NavMenuItem.Home.INSTANCE.getIcons();
        icons = new int[][]{
                {R.mipmap.ic_bar_hs_sel, R.mipmap.ic_bar_hs_nor},
                {R.mipmap.ic_bar_tj_sel, R.mipmap.ic_bar_tj_nor},
                {focus.getFirst(), focus.getSecond()}};
        tabs = new TextView[]{findViewById(R.id.tab_water), findViewById(R.id.tab_tongji), findViewById(R.id.tab_focus)};
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            // index is a per-iteration copy, so each listener captures its own tab number.
            tabs[i].setOnClickListener(v -> select(index));
        }
        select(savedInstanceState == null ? 0 : savedInstanceState.getInt("tab"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tab", current);
    }

    /** Shows the tab's fragment (added on first use) and hides the others. */
    public void select(int index) {
        current = index;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment f = fragments[i];
            if (i == index) {
                // The tag "tab" + index is the same one onCreate looks up after recreation.
                if (!f.isAdded()) ft.add(R.id.container, f, "tab" + i);
                ft.show(f);
            } else if (f.isAdded()) {
                ft.hide(f);
            }
            tabs[i].setSelected(i == index);
            // Column 0 of icons is the selected drawable and column 1 the normal one, drawn above
            // the tab's text.
            tabs[i].setCompoundDrawablesWithIntrinsicBounds(0, icons[i][i == index ? 0 : 1], 0, 0);
        }
        // commitNow applies the transaction before returning, so isAdded is already true on the
        // next select and a fragment is never added twice.
        ft.commitNow();
    }
}

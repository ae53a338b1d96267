/*
 * Hosts three statistics pages in a ViewPager under a row of three text tabs, keeping the
 * highlighted tab and the visible page in step. Tapping a tab and swiping a page both end in
 * selectOne, which recolors every tab and moves the pager to that index. onCreateView must run
 * initView before selectOne, because selectOne reads the tabs array that initView fills. loadData
 * passes a refresh request on to each child page.
 */
package com.zaltabex.module_water.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.module_water.R;
import com.zaltabex.module_water.adapter.MainAdapter;
import com.zaltabex.module_water.databinding.FragmentTotalWaterBinding;

import java.util.ArrayList;
import java.util.List;

public class TotalWaterFragment extends BaseFragment implements View.OnClickListener {

    private TongjiTab1Fragment tongjiTab1Fragment;
    private TongjiTab2Fragment tongjiTab2Fragment;
    private TongjiTab3Fragment tongjiTab3Fragment;
    /**
     * An index in this array matches the page index in fragmentList, so position i in either
     * refers to the same tab.
     */
    private TextView[] tabs = new TextView[3];


    FragmentTotalWaterBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentTotalWaterBinding.inflate(getLayoutInflater());

        initView();
        initListener();
        selectOne(0);
        return binding.getRoot();
    }

    private void initListener() {
        binding.tvTab1.setOnClickListener(this);
        binding.tvTab2.setOnClickListener(this);
        binding.tvTab3.setOnClickListener(this);
    }

    /**
     * The order of adds fixes page order: index 0, 1 and 2 are the first, second and third child
     * pages, matching tabs.
     */
    private List<Fragment> fragmentList;

    private void initView() {
        tabs[0] = binding.tvTab1;
        tabs[1] = binding.tvTab2;
        tabs[2] = binding.tvTab3;
        tongjiTab1Fragment = new TongjiTab1Fragment();
        tongjiTab2Fragment = new TongjiTab2Fragment();
        tongjiTab3Fragment = new TongjiTab3Fragment();

        fragmentList = new ArrayList<>();
        fragmentList.add(tongjiTab1Fragment);
        fragmentList.add(tongjiTab2Fragment);
        fragmentList.add(tongjiTab3Fragment);

        // The child fragment manager ties the pages' lifecycle to this fragment rather than to the
        // activity.
        MainAdapter adapter = new MainAdapter(getChildFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping lands here and mirrors the new page onto the tab row through selectOne,
                // the same path a tab click takes.
                switch (i) {
                    case 0:
                        selectOne(0);
                        break;
                    case 1:
                        selectOne(1);
                        break;
                    case 2:
                        selectOne(2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    /**
     * 加载数据的统一方法
     */
    public void loadData(){
        // The null checks cover a call made before onCreateView has created the child fragments.
        if (tongjiTab1Fragment!=null) {
            tongjiTab1Fragment.loadData();
        }
        if (tongjiTab2Fragment!=null) {
            tongjiTab2Fragment.loadData();
        }
        if (tongjiTab3Fragment!=null) {
            tongjiTab3Fragment.loadData();
        }
    }

    /**
     * Expects i in 0..2; each tab is first reset to grey and unselected, then only tab i gets the
     * dark color and selected state, so one tab is highlighted at a time.
     */
    private void selectOne(int i) {
        for (int j = 0; j < tabs.length; j++) {
            tabs[j].setTextColor(Color.parseColor("#999999"));
            tabs[j].setSelected(false);
        }
        tabs[i].setTextColor(Color.parseColor("#333333"));
        tabs[i].setSelected(true);
        binding.viewPager.setCurrentItem(i);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.getRoot()!=null){
            binding.getRoot().removeAllViews();
        }
    }

    @Override
    public void onClick(View v) {
        // Each tab id maps to its page index; a click from any other view changes nothing.
        if (v.getId() == R.id.tv_tab1) {
            selectOne(0);
        } else if (v.getId() == R.id.tv_tab2) {
            selectOne(1);
        } else if (v.getId() == R.id.tv_tab3) {
            selectOne(2);
        }
    }
}

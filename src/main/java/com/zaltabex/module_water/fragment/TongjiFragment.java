/*
 * Holds three statistics pages, DrinkDateFragment, TotalWaterFragment and WaterDetailFragment, in
 * a ViewPager, with a tab header whose text color and underline follow the current page. Tab
 * clicks and page swipes both go through selectOne, which restyles the tabs and moves the pager. A
 * receiver registered on the host activity from onCreate to onDestroy listens for the
 * "DAKA_SUCESS" action and calls loadData on each page.
 */
package com.zaltabex.module_water.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.zaltabex.module_water.databinding.FragmentTongjiBinding;

import java.util.ArrayList;
import java.util.List;

public class TongjiFragment extends BaseFragment implements View.OnClickListener {
    private FragmentTongjiBinding binding;
    // 保存每个按钮下的条状标记
    private View[] lines = new View[3];
    //保存每个按钮
    private TextView[] tabs = new TextView[3];
    /**
     * The list order sets the page index (0 date, 1 total, 2 detail), which must match the indexes
     * of tabs and lines.
     */
    private List<Fragment> fragmentList;
    /**
     * Kept as fields so the receiver can call loadData on each page directly.
     */
    private DrinkDateFragment drinkDateFragment;
    private TotalWaterFragment totalWaterFragment;
    private WaterDetailFragment waterDetailFragment;

    public static TongjiFragment newInstance() {
        TongjiFragment fragment = new TongjiFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("DAKA_SUCESS");
        // Registered on the activity in onCreate, so getActivity is non-null here and the receiver
        // lives as long as the fragment, not only as long as its view.
        getActivity().registerReceiver(receiver, filter);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTongjiBinding.inflate(getLayoutInflater());
        initListener();
        // selectOne is called only after this, because it reads the tabs and lines arrays and the
        // pager adapter, which initView fills in.
        initView();
        // 默认选中第一个标签
        selectOne(0);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Records made while another screen is on top
        // still reach the pages.
        getActivity().unregisterReceiver(receiver);
    }

    private void initView() {
        // Index i in lines, tabs and the pager always refers to the same page.
        lines[0] = binding.linn1;
        lines[1] = binding.line2;
        lines[2] = binding.line3;

        tabs[0] = binding.tvTab1;
        tabs[1] = binding.tvTab2;
        tabs[2] = binding.tvTab3;

        // 初始化三个fragment
        drinkDateFragment = new DrinkDateFragment();
        totalWaterFragment = new TotalWaterFragment();
        waterDetailFragment = new WaterDetailFragment();

        fragmentList = new ArrayList<>();
        fragmentList.add(drinkDateFragment);
        fragmentList.add(totalWaterFragment);
        fragmentList.add(waterDetailFragment);

        // The child fragment manager makes the pages children of this fragment, so they follow its
        // lifecycle.
        MainAdapter fragmentAdapter = new MainAdapter(getChildFragmentManager(), fragmentList);
        binding.viewPager.setAdapter(fragmentAdapter);
        // A swipe calls selectOne, which restyles the tabs and calls setCurrentItem on the page
        // already showing.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only indexes 0 to 2 exist, and any other value is ignored.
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

    private void initListener() {
        binding.ll1.setOnClickListener(this);
        binding.ll2.setOnClickListener(this);
        binding.ll3.setOnClickListener(this);
    }

    /**
     * i must be 0, 1 or 2, because any other value goes past the three-element arrays. All tabs
     * are first reset to grey, then the chosen one is highlighted.
     */
    private void selectOne(int i) {
        // 重置按钮
        for (int j = 0; j < tabs.length; j++) {
            tabs[j].setTextColor(Color.parseColor("#999999"));
            // INVISIBLE rather than GONE keeps each underline's space, so the header does not
            // shift when the selection changes.
            lines[j].setVisibility(View.INVISIBLE);
        }

        // 选中当前按钮
        tabs[i].setTextColor(Color.parseColor("#333333"));
        lines[i].setVisibility(View.VISIBLE);

        // 切换viewPager
        binding.viewPager.setCurrentItem(i);
    }

    @Override
    public void onClick(View view) {

        // Clicks from any view other than the three tab containers are ignored.
        if (view.getId() == R.id.ll_1) {
            selectOne(0);
        } else if (view.getId() == R.id.ll_2) {
            selectOne(1);
        } else if (view.getId() == R.id.ll_3) {
            selectOne(2);
        }
    }
  /**
   * Created when the field is initialized, so it already exists when onCreate registers it.
   */
  private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent==null)
                return;
            String action = intent.getAction();
            if ("DAKA_SUCESS".equals(action)) {
                // Each page is null until initView runs, so a broadcast that arrives before the
                // view is created does nothing.
                if(drinkDateFragment!=null) {
                    drinkDateFragment.loadData();
                }
                if(totalWaterFragment!=null) {
                    totalWaterFragment.loadData();
                }
                if(waterDetailFragment!=null) {
                    waterDetailFragment.loadData();
                }
            }
        }
    };
}

package com.zaltabex.module_water.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * Builds one clip-colored title per entry of tabTitleList. The indicator comes from
 * setiPagerIndicator and is not created here.
 */
public class BaseTabAdapter extends CommonNavigatorAdapter {

    private IPagerIndicator iPagerIndicator;//指示器
    private MagicIndicator magicIndicator;//magicIndicator
    private String[] tabTitleList;//tab title列表
    private int unselectColor = Color.parseColor("#999999");//未选中颜色
    private int selectColor = Color.WHITE;//选中颜色
    private OnListClickListener<Integer> onListClickListener;

    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    public BaseTabAdapter(MagicIndicator magicIndicator, String[] tabTitleList) {
        this.tabTitleList = tabTitleList;
        this.magicIndicator = magicIndicator;
    }


    public void setUnselectColor(int unselectColor) {
        this.unselectColor = unselectColor;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }


    public void setiPagerIndicator(IPagerIndicator iPagerIndicator) {
        this.iPagerIndicator = iPagerIndicator;
    }

    @Override
    public int getCount() {
        return tabTitleList.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        clipPagerTitleView.setText(tabTitleList[index]);
        // Text starts in unselectColor, and ClipPagerTitleView paints selectColor over it as the
        // tab becomes selected.
        clipPagerTitleView.setTextColor(unselectColor);
        clipPagerTitleView.setClipColor(selectColor);
        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting and then scrolling with zero offset moves the indicator straight to
                // the tapped tab, with no pager driving it.
                magicIndicator.onPageSelected(index);
                magicIndicator.onPageScrolled(index, 0, 0);
                if (onListClickListener != null) {
                    // The tab index is passed as both arguments of itemClick.
                    onListClickListener.itemClick(index, index);
                }
            }
        });
        // The 30dp padding on each side sets the tab width around the text.
        clipPagerTitleView.setPadding(ConvertUtils.dp2px(30), 0, ConvertUtils.dp2px(30), 0);
        return clipPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // This is null until setiPagerIndicator is called.
        return iPagerIndicator;
    }

}

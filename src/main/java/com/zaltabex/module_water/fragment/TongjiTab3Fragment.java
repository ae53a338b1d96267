/*
 * Shows today's per-drink summary rows in a list: rows whose WaterTime matches today's yyyy-MM-dd
 * string are read through DaoUtils and handed to a TongjiTab3Adapter. onResume rebuilds the
 * adapter from a fresh query each time the page becomes visible. loadData lets a parent refresh
 * the list in place by updating the existing adapter.
 */
package com.zaltabex.module_water.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.module_water.adapter.TongjiTab3Adapter;
import com.zaltabex.module_water.databinding.FragmentTotalTab3Binding;
import com.zaltabex.module_water.db.DaoUtils;
import com.zaltabex.module_water.db.TotalTongjiDbEntiry;
import com.zaltabex.module_water.db.TotalTongjiDbEntiryDao;
import com.zaltabex.module_water.helper.DakaHelper;

import java.util.List;

/**
 * 总统计页面
 */
public class TongjiTab3Fragment extends BaseFragment {

    /**
     * Null until the first load; loadData uses it to choose between creating the adapter and
     * updating its list.
     */
    private TongjiTab3Adapter tab3Adapter;

    FragmentTotalTab3Binding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentTotalTab3Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        //重新加载数据
        initData();
    }

    /**
     * Does nothing while binding is null, so a parent may call it before the view is inflated
     * without effect.
     */
    public void loadData(){
        List<TotalTongjiDbEntiry> queryList= DaoUtils.getTongPercentManager().query(TotalTongjiDbEntiry.class, TotalTongjiDbEntiryDao.Properties.WaterTime.like(DakaHelper.getDateStr()));
        if(binding!=null) {
            if (tab3Adapter == null) {
                tab3Adapter = new TongjiTab3Adapter(getActivity(), queryList);
                if (binding.lvDrink != null) {
                    binding.lvDrink.setAdapter(tab3Adapter);
                }
            } else {
                tab3Adapter.updateList(queryList);
            }
        }
    }


    /**
     * Unlike loadData, always replaces the adapter and needs binding already set, which holds
     * because onResume runs after onCreateView.
     */
    private void initData() {
        List<TotalTongjiDbEntiry> queryList= DaoUtils.getTongPercentManager().query(TotalTongjiDbEntiry.class, TotalTongjiDbEntiryDao.Properties.WaterTime.like(DakaHelper.getDateStr()));
        tab3Adapter = new TongjiTab3Adapter(getActivity(),queryList);
        binding.lvDrink.setAdapter(tab3Adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.getRoot()!=null){
            binding.getRoot().removeAllViews();
        }
    }
}

/*
 * Lists today's TotalTongjiDbEntiry rows, matched by the exact WATER_TIME date string from
 * DakaHelper.getDateStr(), through a TongjiTab2Adapter. onResume replaces the adapter on each
 * return, and loadData updates the existing adapter's rows or creates one if none exists yet.
 */
package com.zaltabex.module_water.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.module_water.adapter.TongjiTab2Adapter;
import com.zaltabex.module_water.databinding.FragmentTotalTab2Binding;
import com.zaltabex.module_water.db.DaoUtils;
import com.zaltabex.module_water.db.TotalTongjiDbEntiry;
import com.zaltabex.module_water.db.TotalTongjiDbEntiryDao;
import com.zaltabex.module_water.helper.DakaHelper;

import java.util.List;

public class TongjiTab2Fragment extends BaseFragment {

    /**
     * Set in onCreateView; loadData uses its null state to tell whether the view exists.
     */
    FragmentTotalTab2Binding binding;
    private TongjiTab2Adapter tab2Adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTotalTab2Binding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
    /**
     * Reuses the adapter when one exists. Before the view exists it does nothing; onResume loads
     * the rows then.
     */
    public void loadData(){
        // Like the query in initData, this pattern has no wildcards, so only rows whose WaterTime
        // equals the date string match.
        List<TotalTongjiDbEntiry> list = DaoUtils.getTongPercentManager().query(TotalTongjiDbEntiry.class, TotalTongjiDbEntiryDao.Properties
                .WaterTime.like(DakaHelper.getDateStr()));
        if (binding != null) {
            if(tab2Adapter==null) {
                tab2Adapter = new TongjiTab2Adapter(getActivity(), list);
                binding.lvDrink.setAdapter(tab2Adapter);
            }else {
                tab2Adapter.updateList(list);
            }
        }
    }
    private void initData(){
        // Runs on every onResume, so changes made elsewhere show up when the page becomes visible
        // again.
        List<TotalTongjiDbEntiry> list = DaoUtils.getTongPercentManager().query(TotalTongjiDbEntiry.class, TotalTongjiDbEntiryDao.Properties
                .WaterTime.like(DakaHelper.getDateStr()));
        // An empty result also replaces the adapter, so rows deleted since are no longer shown.
        if(list!=null) {
            tab2Adapter = new TongjiTab2Adapter(getActivity(), list);
            binding.lvDrink.setAdapter(tab2Adapter);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.getRoot() != null) {
            // Detaches the root's child views when the fragment is destroyed.
            binding.getRoot().removeAllViews();
        }
    }
}

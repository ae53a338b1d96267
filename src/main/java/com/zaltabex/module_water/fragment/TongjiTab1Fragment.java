/*
 * Lists today's TotalTongjiDbEntiry rows, those whose WATER_TIME equals DakaHelper.getDateStr(),
 * through a TongjiTab1Adapter. onResume builds a new adapter each time the page comes back, while
 * loadData lets a caller refresh the existing one in place.
 */
package com.zaltabex.module_water.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.module_water.adapter.TongjiTab1Adapter;
import com.zaltabex.module_water.databinding.FragmentTotalTab1Binding;
import com.zaltabex.module_water.db.DaoUtils;
import com.zaltabex.module_water.db.TotalTongjiDbEntiry;
import com.zaltabex.module_water.db.TotalTongjiDbEntiryDao;
import com.zaltabex.module_water.helper.DakaHelper;

import java.util.List;

public class TongjiTab1Fragment extends BaseFragment {

    /**
     * Null until onCreateView, and loadData checks for that.
     */
    FragmentTotalTab1Binding binding;
    private TongjiTab1Adapter tab1Adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTotalTab1Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Reuses the adapter when one exists and swaps in fresh rows. Before the view exists it does
     * nothing; onResume loads the rows then.
     */
    public void loadData(){
        // The query runs even when there is no view yet, and its result is then dropped. A like()
        // pattern with no wildcards matches only an exact date string.
        List<TotalTongjiDbEntiry> list = DaoUtils.getTongPercentManager().query(TotalTongjiDbEntiry.class, TotalTongjiDbEntiryDao.Properties
                        .WaterTime.like(DakaHelper.getDateStr()));
        if (binding != null) {
            if(tab1Adapter==null) {
                tab1Adapter = new TongjiTab1Adapter(getActivity(), list);
                binding.lvDrink.setAdapter(tab1Adapter);
            }else {
                tab1Adapter.updateList(list);
            }
        }
    }

    private void initData(){
        List<TotalTongjiDbEntiry> list = DaoUtils.getTongPercentManager().query(TotalTongjiDbEntiry.class, TotalTongjiDbEntiryDao.Properties
                .WaterTime.like(DakaHelper.getDateStr()));
        // Always replaces the adapter, including one that loadData installed. binding is set
        // because onResume runs after onCreateView.
        tab1Adapter = new TongjiTab1Adapter(getActivity(), list);
        binding.lvDrink.setAdapter(tab1Adapter);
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

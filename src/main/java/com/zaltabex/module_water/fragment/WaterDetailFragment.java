/*
 * Lists every stored drink-detail record, with no date filter, through a WaterDetailAdapter.
 * onCreateView loads the list once, and loadData lets a parent refresh it later by reusing the
 * adapter when one exists.
 */
package com.zaltabex.module_water.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.module_water.adapter.WaterDetailAdapter;
import com.zaltabex.module_water.databinding.FragmentWaterDetailBinding;
import com.zaltabex.module_water.db.DaoUtils;
import com.zaltabex.module_water.db.DrinkDetaiDbEntity;

import java.util.List;

/**
 * 饮水详情页面
 */
public class WaterDetailFragment extends BaseFragment {

    /**
     * Set during onCreateView; if loadData runs first it is created there instead.
     */
    private WaterDetailAdapter detailAdapter;

    FragmentWaterDetailBinding binding;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentWaterDetailBinding.inflate(getLayoutInflater());

        initData();
        return binding.getRoot();
    }

    private void initData() {

        List<DrinkDetaiDbEntity> queryList = DaoUtils.getDrinkDetailManager().listAll(DrinkDetaiDbEntity.class);
        detailAdapter = new WaterDetailAdapter(getActivity(),queryList);
        binding.lvDetail.setAdapter(detailAdapter);
    }

    //重新加载数据的统一方法
    public void loadData(){
        List<DrinkDetaiDbEntity> queryList = DaoUtils.getDrinkDetailManager().listAll(DrinkDetaiDbEntity.class);

        // With no adapter yet, the list view is attached only once the view is inflated; the
        // adapter is kept either way and later calls update it.
        if (detailAdapter == null) {
            detailAdapter = new WaterDetailAdapter(getActivity(), queryList);
            if (binding!=null&&binding.lvDetail!=null) {
                binding.lvDetail.setAdapter(detailAdapter);
            }
        } else {
            detailAdapter.updateList(queryList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.getRoot()!=null){
            binding.getRoot().removeAllViews();
        }
    }
}

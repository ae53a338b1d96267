/*
 * Shows a drink table screen. During initListener, a DrinkTableAdapter filled from
 * DakaHelper.creatData() is attached to lvDrink. The back icon finishes the activity, and the
 * expand label switches llContent between shown and hidden.
 */
package com.zaltabex.module_water.activity;

import android.os.Bundle;
import android.view.View;

import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.module_water.R;
import com.zaltabex.module_water.adapter.DrinkTableAdapter;
import com.zaltabex.module_water.databinding.ActivityWaterTableBinding;
import com.zaltabex.module_water.helper.DakaHelper;

public class WaterTableActivity extends BaseActivity implements View.OnClickListener{

    ActivityWaterTableBinding binding;
    private DrinkTableAdapter drinkTableAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityWaterTableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initListener();
    }

    private void initListener(){
        binding.ivBack.setOnClickListener(this);

        drinkTableAdapter=new DrinkTableAdapter(this, DakaHelper.creatData());
        binding.lvDrink.setAdapter(drinkTableAdapter);

        binding.tvExpand.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.getRoot() != null) {
            // Detaches the root's child views when the activity is destroyed.
            binding.getRoot().removeAllViews();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }else if (view.getId() == R.id.tv_expand) {
            // Any state other than VISIBLE, including INVISIBLE, counts as collapsed, so that
            // click shows the content and sets the label to the collapse text.
            if (binding.llContent.getVisibility()==View.VISIBLE){
                binding.llContent.setVisibility(View.GONE);
                binding.tvExpand.setText("展开");
            }else{
                binding.llContent.setVisibility(View.VISIBLE);
                binding.tvExpand.setText("收起");
            }
        }
    }
}

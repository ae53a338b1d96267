/*
 * Shows grouped drinks so the user can choose one for the slot being edited in
 * CommonDrinkSettingsActivity. creatData builds five named SelectDrinkBean groups, each holding
 * DrinkSettingsBean items, which SelectDrinkAdapter renders. When the adapter reports a pick
 * through selectDrink with a group position and an item position, the activity marks that item and
 * posts the bean on the default EventBus. It then closes, so the result reaches the caller only
 * through that event and not through an activity result.
 */
package com.zaltabex.module_water.activity;

import android.os.Bundle;
import android.view.View;

import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_water.R;
import com.zaltabex.module_water.adapter.SelectDrinkAdapter;
import com.zaltabex.module_water.bean.DrinkSettingsBean;
import com.zaltabex.module_water.bean.SelectDrinkBean;
import com.zaltabex.module_water.databinding.ActivityDrinkSettingBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DrinkSettingActivity extends BaseActivity implements View.OnClickListener, SelectDrinkAdapter.SelectDrinkListener {
    ActivityDrinkSettingBinding binding;
    /**
     * Two levels: the outer index is the group and the inner list holds its drinks; the adapter's
     * parentPosition and position index into these levels in that order.
     */
    private List<SelectDrinkBean> list;
    private SelectDrinkAdapter selectDrinkAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityDrinkSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyStatusBarUtils.setStatusBar(this,"#ffffff");
        initListener();
        // The data must exist before initData, because the adapter is built from this list.
        list=creatData();
        initData();
    }

    private void initData() {
        selectDrinkAdapter=new SelectDrinkAdapter(this,list);
        binding.lvDrink.setAdapter(selectDrinkAdapter);
        // Registering this activity as the listener is what routes a tapped drink into selectDrink
        // below.
        selectDrinkAdapter.setSelectDrinkListener(this);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(binding.getRoot()!=null){
            binding.getRoot().removeAllViews();
        }
    }


    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_back){
            finish();
        }
    }
    /**
     * Five groups holding 5, 6, 6, 4 and 4 drinks. Their order fixes the position pairs the
     * adapter reports: for example (1, 0) is the first drink of the second group, and (4, 3) is
     * the last drink of the last group.
     */
    private List<SelectDrinkBean> creatData() {
        List<SelectDrinkBean> oneList=new ArrayList<>();
        //第一组
        List<DrinkSettingsBean> firstList=new ArrayList<>();
        firstList.add(new DrinkSettingsBean("白开水",R.mipmap.ic_drink_baikaishui));
        firstList.add(new DrinkSettingsBean("咖啡",R.mipmap.ic_drink_kafei));
        firstList.add(new DrinkSettingsBean("奶茶",R.mipmap.ic_drink_naicha));
        firstList.add(new DrinkSettingsBean("茶",R.mipmap.ic_drink_tea));
        firstList.add(new DrinkSettingsBean("其他",R.mipmap.ic_drink_other1));
        oneList.add(new SelectDrinkBean("常见饮品",firstList));
        //第2组
        List<DrinkSettingsBean> secondList=new ArrayList<>();
        secondList.add(new DrinkSettingsBean("牛奶",R.mipmap.ic_drink_milk));
        secondList.add(new DrinkSettingsBean("豆浆",R.mipmap.ic_drink_doujiang));
        secondList.add(new DrinkSettingsBean("酸奶",R.mipmap.ic_drink_suannai));
        secondList.add(new DrinkSettingsBean("杏仁露",R.mipmap.ic_drink_xingrenlu));
        secondList.add(new DrinkSettingsBean("花生露",R.mipmap.ic_drink_huasheng));
        secondList.add(new DrinkSettingsBean("核桃露",R.mipmap.ic_drink_hetao));
        oneList.add(new SelectDrinkBean("蛋白饮品",secondList));
        //第三组
        List<DrinkSettingsBean> thirdList=new ArrayList<>();
        thirdList.add(new DrinkSettingsBean("苹果汁",R.mipmap.ic_drink_apple));
        thirdList.add(new DrinkSettingsBean("橙汁",R.mipmap.ic_drink_chengzhi));
        thirdList.add(new DrinkSettingsBean("柠檬汁",R.mipmap.ic_drink_ningmeng));
        thirdList.add(new DrinkSettingsBean("椰汁",R.mipmap.ic_drink_yezhi));
        thirdList.add(new DrinkSettingsBean("番茄汁",R.mipmap.ic_drink_fanqie));
        thirdList.add(new DrinkSettingsBean("其他果汁",R.mipmap.ic_drink_other2));
        oneList.add(new SelectDrinkBean("果蔬饮品",thirdList));
        //第四组
        List<DrinkSettingsBean> fourthList=new ArrayList<>();
        fourthList.add(new DrinkSettingsBean("可乐",R.mipmap.ic_drink_cola));
        fourthList.add(new DrinkSettingsBean("苏打水",R.mipmap.ic_drink_suda));
        fourthList.add(new DrinkSettingsBean("汽水",R.mipmap.ic_drink_qishui));
        fourthList.add(new DrinkSettingsBean("酸梅汤",R.mipmap.ic_drink_suanmei));
        oneList.add(new SelectDrinkBean("清凉饮品",fourthList));
        //第五组
        List<DrinkSettingsBean> fifthList=new ArrayList<>();
        fifthList.add(new DrinkSettingsBean("粥",R.mipmap.ic_drink_zhou));
        fifthList.add(new DrinkSettingsBean("蜂蜜水",R.mipmap.ic_drink_fengmi));
        fifthList.add(new DrinkSettingsBean("汤",R.mipmap.ic_drink_tang));
        fifthList.add(new DrinkSettingsBean("红糖水",R.mipmap.ic_drink_hongtang));
        oneList.add(new SelectDrinkBean("更多",fifthList));
        return oneList;
    }

    @Override
    public void selectDrink(int parentPosition, int position) {
        // Flags are cleared across every group, not only the tapped one, so at most one drink in
        // the whole list ends up selected.
        for (int i=0;i<list.size();i++){
            for (int j=0;j<list.get(i).list.size();j++){
                list.get(i).list.get(j).select = false;
            }
        }
        // Both positions come from the adapter; a pair outside the group sizes built by creatData
        // would throw here.
        list.get(parentPosition).list.get(position).select = true;
        selectDrinkAdapter.updateList(list);
        // The posted object is the same instance held in list, with select already true; the
        // subscriber in CommonDrinkSettingsActivity copies only its resId and name into its own
        // slot.
        EventBus.getDefault().post(list.get(parentPosition).list.get(position));
        // Closing right after posting returns the user to the slot grid, which the subscriber has
        // already updated.
        finish();
    }
}

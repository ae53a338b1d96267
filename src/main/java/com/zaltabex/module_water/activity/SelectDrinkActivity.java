/*
 * Lets the user pick a drink from four fixed groups and record an amount for it. onCreate builds
 * the group list with creatData and hands it to SelectDrinkAdapter. The adapter calls back into
 * selectDrink, which marks one item and opens an amount dialog. The dialog's finish button checks
 * the stored daily target and the amount. It then calls DakaHelper on a background thread, writes
 * a TotalTongjiDbEntiry row and inserts or updates the day's DrinkDetaiDbEntity row. Finally it
 * posts an EventBusBean and closes the popup on the UI thread.
 */
package com.zaltabex.module_water.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.calbedex.ruler.ScrollRulerLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.codingending.popuplayout.PopupLayout;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.module_water.R;
import com.zaltabex.module_water.adapter.SelectDrinkAdapter;
import com.zaltabex.module_water.bean.DrinkSettingsBean;
import com.zaltabex.module_water.bean.EventBusBean;
import com.zaltabex.module_water.bean.SelectDrinkBean;
import com.zaltabex.module_water.databinding.ActivitySelectDrinkWaterBinding;
import com.zaltabex.module_water.db.ActionDaoManager;
import com.zaltabex.module_water.db.DaoUtils;
import com.zaltabex.module_water.db.DrinkDetaiDbEntity;
import com.zaltabex.module_water.db.DrinkDetaiDbEntityDao;
import com.zaltabex.module_water.db.TotalTongjiDbEntiry;
import com.zaltabex.module_water.helper.DakaHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectDrinkActivity extends BaseActivity implements View.OnClickListener, SelectDrinkAdapter.SelectDrinkListener {

    ActivitySelectDrinkWaterBinding binding;

    /**
     * Groups of drinks, each SelectDrinkBean holding its own DrinkSettingsBean list; selectDrink
     * indexes into it with the group and item positions the adapter reports.
     */
    private List<SelectDrinkBean> list;
    private SelectDrinkAdapter selectDrinkAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectDrinkWaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyStatusBarUtils.setStatusBar(this, "#ffffff");
        initListener();
        // The list must exist before initData runs, because the adapter is constructed with it;
        // reversing these two calls would hand the adapter null.
        list = creatData();
        initData();
    }

    private void initData() {
        selectDrinkAdapter = new SelectDrinkAdapter(this, list);
        binding.lvDrink.setAdapter(selectDrinkAdapter);
        selectDrinkAdapter.setSelectDrinkListener(this);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the root's child views when the activity is destroyed.
        if (binding.getRoot() != null) {
            binding.getRoot().removeAllViews();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Builds four groups holding 5, 6, 6 and 8 drinks, each with a display name and an icon
     * resource; a group's index here is the location value selectDrink later receives (0 to 3).
     */
    private List<SelectDrinkBean> creatData() {
        List<SelectDrinkBean> list = new ArrayList<>();
        List<DrinkSettingsBean> list1 = new ArrayList<>();
        list1.add(new DrinkSettingsBean("白开水", R.mipmap.ic_drink_baikaishui));
        list1.add(new DrinkSettingsBean("咖啡", R.mipmap.ic_drink_kafei));
        list1.add(new DrinkSettingsBean("奶茶", R.mipmap.ic_drink_naicha));
        list1.add(new DrinkSettingsBean("茶", R.mipmap.ic_drink_tea));
        list1.add(new DrinkSettingsBean("其他", R.mipmap.ic_drink_other1));
        list.add(new SelectDrinkBean("常见饮品", list1));

        List<DrinkSettingsBean> list2 = new ArrayList<>();
        list2.add(new DrinkSettingsBean("牛奶", R.mipmap.ic_drink_milk));
        list2.add(new DrinkSettingsBean("豆浆", R.mipmap.ic_drink_doujiang));
        list2.add(new DrinkSettingsBean("酸奶", R.mipmap.ic_drink_suannai));
        list2.add(new DrinkSettingsBean("杏仁露", R.mipmap.ic_drink_xingrenlu));
        list2.add(new DrinkSettingsBean("花生露", R.mipmap.ic_drink_huasheng));
        list2.add(new DrinkSettingsBean("核桃露", R.mipmap.ic_drink_hetao));
        list.add(new SelectDrinkBean("蛋白饮品", list2));

        List<DrinkSettingsBean> list3 = new ArrayList<>();
        list3.add(new DrinkSettingsBean("苹果汁", R.mipmap.ic_drink_apple));
        list3.add(new DrinkSettingsBean("橙汁", R.mipmap.ic_drink_chengzhi));
        list3.add(new DrinkSettingsBean("柠檬汁", R.mipmap.ic_drink_ningmeng));
        list3.add(new DrinkSettingsBean("椰汁", R.mipmap.ic_drink_yezhi));
        list3.add(new DrinkSettingsBean("番茄汁", R.mipmap.ic_drink_fanqie));
        list3.add(new DrinkSettingsBean("其他果汁", R.mipmap.ic_drink_other2));
        list.add(new SelectDrinkBean("果蔬饮品", list3));

        List<DrinkSettingsBean> list4 = new ArrayList<>();
        list4.add(new DrinkSettingsBean("可乐", R.mipmap.ic_drink_cola));
        list4.add(new DrinkSettingsBean("苏打水", R.mipmap.ic_drink_suda));
        list4.add(new DrinkSettingsBean("汽水", R.mipmap.ic_drink_qishui));
        list4.add(new DrinkSettingsBean("酸梅汤", R.mipmap.ic_drink_suanmei));
        list4.add(new DrinkSettingsBean("粥", R.mipmap.ic_drink_zhou));
        list4.add(new DrinkSettingsBean("蜂蜜水", R.mipmap.ic_drink_fengmi));
        list4.add(new DrinkSettingsBean("汤", R.mipmap.ic_drink_tang));
        list4.add(new DrinkSettingsBean("红糖水", R.mipmap.ic_drink_hongtang));
        list.add(new SelectDrinkBean("清凉饮品", list4));
        return list;
    }

    @Override
    public void selectDrink(int location, int position) {
        // Every flag in every group is cleared before one is set, so at most one drink is selected
        // across all groups; for example location 2, position 0 selects only the first drink of
        // the third group.
        for (int n = 0; n < list.size(); n++) {
            for (int i = 0; i < list.get(n).list.size(); i++) {
                list.get(n).list.get(i).select = false;
            }
        }
        list.get(location).list.get(position).select = true;
        selectDrinkAdapter.updateList(list);

        // The chosen drink's name and icon resource id are captured by the dialog's listeners and
        // saved with the record.
        howMatchWaterDialog(list.get(location).list.get(position).name,list.get(location).list.get(position).resId);
    }

    private void howMatchWaterDialog(String name,int waterIcon) {
        // tvWater holds the amount as text, and the minus button, plus button, ruler and finish
        // button all read or write that one value.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_water_match, null, false);
        PopupLayout popupLayout = PopupLayout.init(this, contentView);
        popupLayout.show();
        TextView tvDivide = contentView.findViewById(R.id.tv_divide);
        TextView tvAdd = contentView.findViewById(R.id.tv_add);
        TextView tvFinish = contentView.findViewById(R.id.tv_finish);
        TextView tvWater = contentView.findViewById(R.id.tv_water);
        popupLayout.show();
        tvDivide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int value = Integer.valueOf(tvWater.getText().toString().trim());
                // A shown amount of exactly 0 is left unchanged; any other amount drops by 10, so
                // 30 becomes 20.
                if (value == 0) {
                    return;
                }
                value = value - 10;
                tvWater.setText("" + value);
            }
        });

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int value = Integer.valueOf(tvWater.getText().toString().trim());
                // Adds 10 with no upper limit here, so 20 becomes 30.
                value = value + 10;
                tvWater.setText("" + value);
            }
        });

        ScrollRulerLayout scrollRulerLayout = contentView.findViewById(R.id.ruler_view);
        scrollRulerLayout.setScope(0, 1500, 100);
        scrollRulerLayout.setCurrentItem("0");
        scrollRulerLayout.setSelectListener(new ScrollRulerLayout.ISelectListener() {
            @Override
            public void onRuleSelect(String s) {
                // A ruler selection overwrites tvWater, so the last ruler move replaces any
                // earlier plus or minus adjustments.
                tvWater.setText("" + Integer.valueOf(s));
            }
        });

        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps, which would otherwise start several threads and
                // record the same drink more than once.
                if (QuickClickUtils.isFastClick()) {
                    return;
                }
                // MMKV returns 0 for a missing int key, so an unset target is treated like a zero
                // target: a toast is shown and nothing is saved.
                int target = MmkvUtils.mmkv.decodeInt("target_num");
                if (target == 0) {
                    ToastUtils.showShort("请点击首页编辑按钮设置今日喝水目标");
                    return;
                }
                int currentWater=Integer.valueOf(tvWater.getText().toString().trim());
                // A zero amount is rejected with a toast before any database work starts.
                if (currentWater==0){
                    ToastUtils.showShort("请选择喝水量");
                    return;
                }
                try {
                    // The database and helper writes run off the main thread, and the UI work that
                    // follows is handed back through runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {

                            DakaHelper.doDaka(SelectDrinkActivity.this, name, waterIcon, currentWater);

                            // Per-drink record: its water and heat values are derived by
                            // DakaHelper from the amount and the drink name, and its time comes
                            // from DakaHelper's day key.
                            TotalTongjiDbEntiry totalTongjiDbEntiry = new TotalTongjiDbEntiry();
                            totalTongjiDbEntiry.setWaterNum(DakaHelper.getWaterNum(currentWater, name));
                            totalTongjiDbEntiry.setHotNum(DakaHelper.getWaterHot(currentWater, name));
                            totalTongjiDbEntiry.setWaterName(name);
                            totalTongjiDbEntiry.setWaterIcon(waterIcon);
                            totalTongjiDbEntiry.setWaterTime(DakaHelper.getDateStr());
                            DakaHelper.insertToTotalTongji(totalTongjiDbEntiry, currentWater, name);

                            //查询是否是新的一天
                            ActionDaoManager<DrinkDetaiDbEntity, String> actionDaoManager = DaoUtils.getDrinkDetailManager();
                            // Detail rows are keyed by date, for example "2026-03-07". The
                            // pattern has no wildcards, so this finds the row for today's key if
                            // one exists.
                            List<DrinkDetaiDbEntity> list_detail = actionDaoManager.query(DrinkDetaiDbEntity.class, DrinkDetaiDbEntityDao.Properties.CreatDate.like(getDateStr()));
                            if (list_detail.size() > 0) {
                                // When today's row exists, a new entity copies its date, target
                                // and id and raises dakaCount by one (2 becomes 3). The id lets
                                // updateData address that stored row. The stored target is kept
                                // rather than the current one.
                                DrinkDetaiDbEntity drinkDetaiDbEntity = list_detail.get(0);
                                DrinkDetaiDbEntity detaiDbEntity = new DrinkDetaiDbEntity();
                                detaiDbEntity.setCreatDate( drinkDetaiDbEntity.getCreatDate());
                                detaiDbEntity.setDakaCount(drinkDetaiDbEntity.getDakaCount()+1);
                                detaiDbEntity.setTargetWater(drinkDetaiDbEntity.getTargetWater());
                                detaiDbEntity.setId(drinkDetaiDbEntity.getId());
                                // The day's water total is read from the MMKV key "totalWater"
                                // plus the day key, not from currentWater.
                                int totalWater = MmkvUtils.mmkv.decodeInt("totalWater" + DakaHelper.getDateStr());
                                detaiDbEntity.setWaterNum(totalWater);
                                DaoUtils.getDrinkDetailManager().updateData(detaiDbEntity);
                            } else {
                                // First record of the day: the count starts at 1, the target is
                                // the current one, and the water amount is this drink's amount
                                // alone.
                                DrinkDetaiDbEntity drinkDetaiDbEntity = new DrinkDetaiDbEntity();
                                drinkDetaiDbEntity.setCreatDate(getDateStr());
                                drinkDetaiDbEntity.setDakaCount(1);
                                drinkDetaiDbEntity.setTargetWater(target);
                                drinkDetaiDbEntity.setWaterNum(currentWater);
                                DaoUtils.getDrinkDetailManager().insertData(drinkDetaiDbEntity);
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The event is posted only after the writes above finish, so
                                    // subscribers that reload data see the new record; the popup
                                    // is then dismissed.
                                    EventBus.getDefault().post(new EventBusBean());
                                    popupLayout.dismiss();
                                }
                            });
                        }
                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Year, month and day, DakaHelper's day key, as used for CreatDate in the query and insert
     * above.
     */
    private String getDateStr() {
        return DakaHelper.getDateStr();
    }

}

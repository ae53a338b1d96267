/*
 * Lists today's drink records and lets the user delete them one at a time while keeping the
 * derived tallies in step. creatData reads TongjiDbEntity rows whose WaterStrTime matches today's
 * yyyy-MM-dd string and maps them to DrinkRecordBean for DeleteDrinkRecordAdapter. When the
 * adapter reports a deletion, deleteOne removes that record row. It then subtracts the record's
 * amounts from three per-day MMKV counters and reduces or removes the day's DrinkDetaiDbEntity
 * summary. Finally it rewrites the day's TotalTongjiDbEntiry rows with new percentages, and all
 * steps after the delete run only if the delete reports success.
 */
package com.zaltabex.module_water.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.mvp.BaseActivity;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.module_water.R;
import com.zaltabex.module_water.adapter.DeleteDrinkRecordAdapter;
import com.zaltabex.module_water.bean.DrinkRecordBean;
import com.zaltabex.module_water.databinding.ActivityEditRecordBinding;
import com.zaltabex.module_water.db.DaoUtils;
import com.zaltabex.module_water.db.DrinkDetaiDbEntity;
import com.zaltabex.module_water.db.DrinkDetaiDbEntityDao;
import com.zaltabex.module_water.db.TongjiDbEntity;
import com.zaltabex.module_water.db.TongjiDbEntityDao;
import com.zaltabex.module_water.db.TotalTongjiDbEntiry;
import com.zaltabex.module_water.db.TotalTongjiDbEntiryDao;
import com.zaltabex.module_water.helper.DakaHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditDrinkRecordActivity extends BaseActivity implements View.OnClickListener, DeleteDrinkRecordAdapter.DeleteOneRecordListener {
    ActivityEditRecordBinding binding;
    /**
     * Backs the adapter; deleteOne reads a record's amount, name and id from here by the position
     * the adapter reports.
     */
    private List<DrinkRecordBean> list;
    private DeleteDrinkRecordAdapter drinkSettingsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityEditRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyStatusBarUtils.setStatusBar(this,"#ffffff");
        initListener();
        initData();
    }
    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
    }

    private void initData() {
        // No wildcard is added to today's string, so the like query matches only rows whose
        // WaterStrTime holds that date text.
        list = creatData(dateToStr2(new Date()));
        drinkSettingsAdapter=new DeleteDrinkRecordAdapter(this,list);
        drinkSettingsAdapter.setDeleteOneRecordListener(this);
        binding.lvDrink.setAdapter(drinkSettingsAdapter);
        if(list==null||list.size()==0){
            // Shown when today has no records; the empty list still backs the adapter.
            ToastUtils.showShort("当前无喝水记录");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_back){
            finish();
        }
        if(v.getId()==R.id.tv_finish){

        }
    }
    /**
     * Each record is inserted at index 0, which reverses the query order: rows A, B, C come out as
     * C, B, A. The drink time is the row's epoch-millis waterTime rendered as HH:mm.
     */
    private List<DrinkRecordBean> creatData(String time) {
        List<DrinkRecordBean> array=new ArrayList<>();
        List<TongjiDbEntity> drinkList=DaoUtils.getTongjiManager().query(TongjiDbEntity.class, TongjiDbEntityDao.Properties.WaterStrTime.like(time));
        if(drinkList!=null&&drinkList.size()>0){
            for (int i=0;i<drinkList.size();i++){
                DrinkRecordBean entity = new DrinkRecordBean();
                entity.waterName = drinkList.get(i).getWaterName();
                entity.resId = drinkList.get(i).getWaterIcon();
                entity.waterNum = drinkList.get(i).getTotalWater();
                entity.id = drinkList.get(i).getId();
                String time2=dateToStr(new Date(drinkList.get(i).getWaterTime()));
                entity.drinkTime = time2;
                array.add(0,entity);
            }
        }
        return array;
    }
    /**
     * 24-hour clock in the device's default time zone, so a quarter past two in the afternoon
     * becomes "14:15".
     */
    public static String dateToStr(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(date);
    }
    //yyyy-MM-dd
    public static String dateToStr2(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }
    //MM-dd
    public static String dateToStr3(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(date);
    }


    @Override
    public void deleteOne(int position) {
        // These are the day's counters before this deletion; MMKV's decodeInt gives 0 for a key
        // that was never written.
        int totalWater= MmkvUtils.mmkv.decodeInt("totalWater"+DakaHelper.getDateStr());
        int waterNum= MmkvUtils.mmkv.decodeInt("waterNum"+DakaHelper.getDateStr());
        int hotWaterNum= MmkvUtils.mmkv.decodeInt("hotNum"+DakaHelper.getDateStr());
        int totalWaterItem=list.get(position).waterNum;
        String singleWaterName=list.get(position).waterName;
        // The record's single total is split into its water and hot shares by DakaHelper, based on
        // the drink name.
        int singleWaterNum= DakaHelper.getWaterNum(totalWaterItem,singleWaterName);
        int singleHotWaterNum= DakaHelper.getWaterHot(totalWaterItem,singleWaterName);
        // This entity carries only the id of the row to delete.
        TongjiDbEntity entity = new TongjiDbEntity();
        entity.setId(list.get(position).id);
        // The record leaves the on-screen list before the database delete is attempted; everything
        // below depends on that delete returning true.
        list.remove(position);
        drinkSettingsAdapter.updateList(list);
        if(DaoUtils.getTongjiManager().delete(entity)){
            // Each counter drops by this record's share. For example, a day total of 1200 with a
            // 300 record becomes 900.
            MmkvUtils.mmkv.encode("totalWater"+DakaHelper.getDateStr(),totalWater-totalWaterItem);
            MmkvUtils.mmkv.encode("waterNum"+DakaHelper.getDateStr(),waterNum-singleWaterNum);
            MmkvUtils.mmkv.encode("hotNum"+DakaHelper.getDateStr(),hotWaterNum-singleHotWaterNum);
            ToastUtils.showShort("删除成功");
            //更新首页表
            // Summary rows are keyed by DakaHelper's day, like the counters above.
            List<DrinkDetaiDbEntity> list = DaoUtils.getDrinkDetailManager().query(DrinkDetaiDbEntity.class,
                    DrinkDetaiDbEntityDao.Properties.CreatDate.like(DakaHelper.getDateStr()));
            // The list here is a local that shadows the field of the same name. When the day's
            // summary row counts more than one check-in, it is rewritten with the reduced amount
            // and the count lowered by one. Otherwise the row is deleted.
            if (list.size() > 0) {
                DrinkDetaiDbEntity item = list.get(0);
                int dakaCount = item.getDakaCount();
                if (dakaCount > 1) {
                    // Only the id, target, date, check-in count and new amount are set on the
                    // replacement, so updateData receives just these fields.
                    DrinkDetaiDbEntity entity0 = new DrinkDetaiDbEntity();
                    entity0.setId(item.getId());
                    entity0.setWaterNum(totalWater-totalWaterItem);
                    entity0.setTargetWater(item.getTargetWater());
                    entity0.setDakaCount(item.getDakaCount() - 1);
                    entity0.setCreatDate(item.getCreatDate());
                    DaoUtils.getDrinkDetailManager().updateData(entity0);
                } else {
                    DrinkDetaiDbEntity entity0 = new DrinkDetaiDbEntity();
                    entity0.setId(item.getId());
                    DaoUtils.getDrinkDetailManager().delete(entity0);
                }
            }
//更新统计饮品表
            List<TotalTongjiDbEntiry> drinkTongjiList = DaoUtils.getTongPercentManager().query(TotalTongjiDbEntiry.class, TotalTongjiDbEntiryDao.Properties.WaterTime.like(DakaHelper.getDateStr()));
            // getIndex returns the first row with the same drink name, or -1 when the day has
            // none.
            int index = getIndex(singleWaterName, drinkTongjiList);
            // Re-reading gives the counters just written above, so every percentage below is taken
            // against the totals left after the deletion.
            int totalWaterTotal = MmkvUtils.mmkv.decodeInt("totalWater" + DakaHelper.getDateStr());
            int waterNumTotal = MmkvUtils.mmkv.decodeInt("waterNum" + DakaHelper.getDateStr());
            int hotWaterNumTotal = MmkvUtils.mmkv.decodeInt("hotNum" + DakaHelper.getDateStr());
            // No row is found when the day has none for this drink, e.g. a record listed before
            // midnight and deleted after it.
            if (index >= 0) {
                int total = drinkTongjiList.get(index).getTotalNum() - totalWaterItem;
                int water = drinkTongjiList.get(index).getWaterNum() - singleWaterNum;
                int hot = drinkTongjiList.get(index).getHotNum() - singleHotWaterNum;
                // A drink whose remaining total is zero loses its row. Otherwise its amounts and
                // percentages are rewritten: 200 left of a day total of 800 gives 200*100/800 =
                // 25, stored as "25".
                if (total != 0) {
                    TotalTongjiDbEntiry entity0 = new TotalTongjiDbEntiry();
                    entity0.setTotalNum(total);
                    // The zero check prevents division by zero once the day is empty, storing "0"
                    // instead. Integer division truncates, so 150 of 800 gives 18.
                    entity0.setTotalPercent(String.valueOf(totalWaterTotal == 0 ? "0" : ((total) * 100 / totalWaterTotal)));
                    entity0.setWaterPercent(String.valueOf(waterNumTotal == 0 ? "0" : ((water) * 100 / waterNumTotal)));
                    entity0.setHotPercent(String.valueOf(hotWaterNumTotal == 0 ? "0" : ((hot) * 100 / hotWaterNumTotal)));
                    entity0.setId(drinkTongjiList.get(index).getId());
                    entity0.setWaterNum(water);
                    entity0.setHotNum(hot);
                    entity0.setWaterName(drinkTongjiList.get(index).getWaterName());
                    entity0.setWaterIcon(drinkTongjiList.get(index).getWaterIcon());
                    entity0.setWaterTime(drinkTongjiList.get(index).getWaterTime());
                    DaoUtils.getTongPercentManager().updateData(entity0);
                } else {
                    TotalTongjiDbEntiry entity0 = new TotalTongjiDbEntiry();
                    entity0.setId(drinkTongjiList.get(index).getId());
                    DaoUtils.getTongPercentManager().delete(entity0);
                }
            }
            // Every other drink row for the day is rewritten too, because the denominators
            // changed. For example, a drink at 400 of 1200 (33) becomes 400 of 900, which is 44.
            for (int i = 0; i < drinkTongjiList.size(); i++) {
                if (index != i) {
                    int hotItem = drinkTongjiList.get(i).getHotNum();
                    int waterItem = drinkTongjiList.get(i).getWaterNum();
                    int totalItem = drinkTongjiList.get(i).getTotalNum();
                    TotalTongjiDbEntiry entity0 = new TotalTongjiDbEntiry();
                    entity0.setHotPercent(String.valueOf(hotWaterNumTotal == 0 ? "0" : ((hotItem) * 100 / hotWaterNumTotal)));
                    entity0.setWaterPercent(String.valueOf(waterNumTotal == 0 ? "0" : ((waterItem) * 100 / waterNumTotal)));
                    entity0.setTotalPercent(String.valueOf(totalWaterTotal == 0 ? "0" : ((totalItem) * 100 / totalWaterTotal)));
                    entity0.setId(drinkTongjiList.get(i).getId());
                    entity0.setWaterTime(drinkTongjiList.get(i).getWaterTime());
                    entity0.setWaterName(drinkTongjiList.get(i).getWaterName());
                    entity0.setWaterIcon(drinkTongjiList.get(i).getWaterIcon());
                    entity0.setWaterNum(drinkTongjiList.get(i).getWaterNum());
                    entity0.setHotNum(drinkTongjiList.get(i).getHotNum());
                    entity0.setTotalNum(drinkTongjiList.get(i).getTotalNum());
                    DaoUtils.getTongPercentManager().updateData(entity0);
                }
            }

        }
    }

    /**
     * Linear search comparing getWaterName with equals; it stops at the first match and returns -1
     * when nothing matches.
     */
    private int getIndex(String name,List<TotalTongjiDbEntiry> list) {
        int index=-1;
        for (int i=0;i<list.size();i++){
            if(list.get(i).getWaterName().equals(name)){
                index=i;
                break;
            }
        }
        return index;
    }


}

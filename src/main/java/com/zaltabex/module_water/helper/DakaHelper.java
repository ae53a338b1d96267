/*
 * Records a drink check-in and keeps per-day statistics. creatData builds a fixed table of drink
 * names with icons and per-100 ml values, which getWaterHot and getWaterNum search by name to
 * scale a drunk amount. doDaka stores one check-in record, adds amount, water and heat to three
 * running day totals kept under date-suffixed keys, and broadcasts DAKA_SUCESS.
 * insertToTotalTongji merges the amount into one summary row per drink per day and rewrites each
 * row's share of those day totals, so its shares are only consistent once the totals already
 * include the current drink, as doDaka provides.
 */
package com.zaltabex.module_water.helper;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;
import com.zaltabex.module_water.R;
import com.zaltabex.module_water.bean.DrinkWaterTableBean;
import com.zaltabex.module_water.db.DaoUtils;
import com.zaltabex.module_water.db.TongjiDbEntity;
import com.zaltabex.module_water.db.TotalTongjiDbEntiry;
import com.zaltabex.module_water.db.TotalTongjiDbEntiryDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 打卡统计
 * 含水量 = (饮料总量/100) * 每100毫升的含水量
 * 热量 = (饮料总量/100) * 每100毫升的热量
 */


public class DakaHelper {

    /**
     * Builds a new list on every call, and both lookups below call it each time; the two numeric
     * strings in each entry are parsed with Integer.valueOf, so they must stay plain integers.
     */
    public static List<DrinkWaterTableBean> creatData() {
        List<DrinkWaterTableBean> mDatas = new ArrayList<>();

        mDatas.add(new DrinkWaterTableBean("白开水", R.mipmap.ic_drink_baikaishui, "100", "0"));
        mDatas.add(new DrinkWaterTableBean("咖啡", R.mipmap.ic_drink_kafei, "80", "50"));
        mDatas.add(new DrinkWaterTableBean("奶茶", R.mipmap.ic_drink_naicha, "80", "60"));
        mDatas.add(new DrinkWaterTableBean("茶", R.mipmap.ic_drink_tea, "100", "1"));
        mDatas.add(new DrinkWaterTableBean("其他", R.mipmap.ic_drink_other1, "100", "0"));

        mDatas.add(new DrinkWaterTableBean("牛奶", R.mipmap.ic_drink_milk, "80", "66"));
        mDatas.add(new DrinkWaterTableBean("豆浆", R.mipmap.ic_drink_doujiang, "100", "34"));
        mDatas.add(new DrinkWaterTableBean("酸奶", R.mipmap.ic_drink_suannai, "80", "72"));
        mDatas.add(new DrinkWaterTableBean("杏仁露", R.mipmap.ic_drink_xingrenlu, "80", "46"));

        mDatas.add(new DrinkWaterTableBean("花生露", R.mipmap.ic_drink_huasheng, "100", "38"));
        mDatas.add(new DrinkWaterTableBean("核桃露", R.mipmap.ic_drink_hetao, "100", "40"));
        mDatas.add(new DrinkWaterTableBean("苹果汁", R.mipmap.ic_drink_apple, "100", "50"));

        mDatas.add(new DrinkWaterTableBean("橙汁", R.mipmap.ic_drink_chengzhi, "100", "46"));
        mDatas.add(new DrinkWaterTableBean("柠檬汁", R.mipmap.ic_drink_ningmeng, "100", "27"));
        mDatas.add(new DrinkWaterTableBean("椰汁", R.mipmap.ic_drink_yezhi, "100", "50"));
        mDatas.add(new DrinkWaterTableBean("番茄汁", R.mipmap.ic_drink_fanqie, "100", "27"));
        mDatas.add(new DrinkWaterTableBean("其他果汁", R.mipmap.ic_drink_other2, "100", "30"));

        mDatas.add(new DrinkWaterTableBean("可乐", R.mipmap.ic_drink_cola, "100", "43"));
        mDatas.add(new DrinkWaterTableBean("苏打水", R.mipmap.ic_drink_suda, "100", "0"));
        mDatas.add(new DrinkWaterTableBean("汽水", R.mipmap.ic_drink_qishui, "100", "31"));
        mDatas.add(new DrinkWaterTableBean("酸梅汤", R.mipmap.ic_drink_suanmei, "100", "32"));

        mDatas.add(new DrinkWaterTableBean("粥", R.mipmap.ic_drink_zhou, "60", "50"));
        mDatas.add(new DrinkWaterTableBean("蜂蜜水", R.mipmap.ic_drink_fengmi, "100", "15"));
        mDatas.add(new DrinkWaterTableBean("汤", R.mipmap.ic_drink_tang, "100", "0"));
        mDatas.add(new DrinkWaterTableBean("红糖水", R.mipmap.ic_drink_hongtang, "100", "26"));
        return mDatas;
    }


    /**
     * 获取某个饮品所含热量
     */
    public static int getWaterHot(int waterNums, String name){
         // Matching uses exact String.equals, and the search stops at the first entry with that
         // name.
         List<DrinkWaterTableBean> drinkWaterTableList = creatData();
        //水的热量
        int waterhot = 0;
        for (int i = 0; i < drinkWaterTableList.size(); i++) {
            if (drinkWaterTableList.get(i).name.equals(name)) {
                waterhot = Integer.valueOf(drinkWaterTableList.get(i).hot);
                break;
            }
        }
        // Multiplies before dividing, so only the final fraction is dropped. For example, 250 ml
        // at 50 per 100 ml gives 250 * 50 / 100 = 125. A name not in the table gives 0.
        return waterNums * waterhot / 100;
    }

    /**
     * 获取某个饮品的含水量
     */
    public static int getWaterNum(int waterNums, String name){
        // Same lookup as getWaterHot, reading the water value of the entry instead of its heat
        // value.
        List<DrinkWaterTableBean> drinkWaterTableList = creatData();
        //含水量
        int waterze = 0;
        for (int i = 0; i < drinkWaterTableList.size(); i++) {
            if (drinkWaterTableList.get(i).name.equals(name)) {
                waterze = Integer.valueOf(drinkWaterTableList.get(i).water);
                break;
            }
        }
        // Same rounding as getWaterHot: 180 ml at 80 per 100 ml gives 180 × 80 / 100 = 144.
        return waterNums * waterze / 100;
    }

    /**
     * totalWater is the drunk amount; the stored record gets its heat and water from the same
     * per-100 scaling that feeds the day totals below.
     */
    public static void doDaka(Activity activity, String waterName, int waterIcon,int totalWater){
        /**
         * 开始统计
         *
         */
        TongjiDbEntity tongjiDbEntity = new TongjiDbEntity();
        tongjiDbEntity.setWaterName(waterName);
        //总热量
        tongjiDbEntity.setHotNum(getWaterHot(totalWater, waterName));
        tongjiDbEntity.setWaterIcon(waterIcon);
        //总含水量
        tongjiDbEntity.setWaterNum(getWaterNum(totalWater, waterName));
        // Saves the exact timestamp and also the day string, the same string that suffixes the day
        // keys below.
        tongjiDbEntity.setWaterTime(System.currentTimeMillis());
        tongjiDbEntity.setWaterStrTime(getDateStr());
        tongjiDbEntity.setTotalWater(totalWater);

        boolean insert = DaoUtils.getTongjiManager().insertData(tongjiDbEntity);
        //天 总饮水量
        int water = MmkvUtils.mmkv.decodeInt("totalWater" + getDateStr());
        MmkvUtils.mmkv.encode("totalWater" + getDateStr(), water + totalWater);

        //天 总含水量
        int dayWaterNum = MmkvUtils.mmkv.decodeInt("waterNum" + getDateStr());
        MmkvUtils.mmkv.encode("waterNum" + getDateStr(), dayWaterNum + getWaterNum(totalWater, waterName));

        //天 总热量
        int dayHotNum = MmkvUtils.mmkv.decodeInt("hotNum" + getDateStr());
        MmkvUtils.mmkv.encode("hotNum" + getDateStr(), dayHotNum + getWaterHot(totalWater, waterName));
        // The day totals above are updated and the broadcast below is sent whatever the insert
        // returned; only the toast depends on it.
        if (insert) {
            ToastUtils.showShort("打卡成功");
        }
        // Any receiver registered for the DAKA_SUCESS action is told that a check-in happened.
        Intent intent=new Intent("DAKA_SUCESS");
        activity.sendBroadcast(intent);
        /**
         * 统计结束
         *
         */
    }


    /**
     * A new formatter on each call formats the current time in the default time zone as
     * yyyy-MM-dd; this string is both the suffix of the day keys and the value the WaterTime
     * queries match.
     */
    public static String getDateStr() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(System.currentTimeMillis()));
    }


    /**
     * 插入到总数据的百分比中
     */
    public static void insertToTotalTongji(TotalTongjiDbEntiry tongjiDbEntiry, int totalWater, String waterName) {

        //天 总饮水量
        int totalWaterNum = MmkvUtils.mmkv.decodeInt("totalWater" + getDateStr());
        //天 总含水量
        int waterNum = MmkvUtils.mmkv.decodeInt("waterNum" + getDateStr());
        //天 总热量
        int hotNum = MmkvUtils.mmkv.decodeInt("hotNum" + getDateStr());


        // Shares are stored as whole-number strings and become "0" whenever the matching day total
        // is 0, which also keeps the division below from running on zero.
        String totalPercent = "0";
        String hotPercent = "0";
        String waterPercent = "0";
        // Fetches today's summary rows; the method keeps one row per drink name by updating a
        // matching row instead of inserting a second.
        List<TotalTongjiDbEntiry> queryList = DaoUtils.getTongPercentManager().query(TotalTongjiDbEntiry.class, TotalTongjiDbEntiryDao.Properties.WaterTime.like(getDateStr()));
        if (queryList.size() > 0) {
            //说明该天已经有了数据
            int index = getIndex(waterName, queryList);
            // Existing row for this drink: its amounts grow by this check-in and its shares are
            // recomputed against the day totals. Example: day heat 200, stored 50, new 25 gives
            // (25 + 50) × 100 / 200 = 37, as integer division drops the .5.
            if (index != -1) {
                //已有这个饮品，更新它并重新计算其他饮品的百分比

                TotalTongjiDbEntiry tongjiDbEntity = queryList.get(index);
                //总热量
                hotPercent=hotNum==0?0+"":(getWaterHot(totalWater, waterName)+tongjiDbEntity.getHotNum()) * 100 / hotNum + "";
                //总含水量
                waterPercent=waterNum==0?0+"":(getWaterNum(totalWater, waterName)+tongjiDbEntity.getWaterNum()) * 100 / waterNum + "";
                //总含量
                totalPercent = totalWaterNum == 0 ? 0 + "" : (totalWater +tongjiDbEntity.getTotalNum()) * 100 / totalWaterNum + "";

                // A fresh entity carrying the old row's id, so updateData overwrites that row;
                // every column is copied or recomputed here, with name, icon and time taken from
                // the old row.
                TotalTongjiDbEntiry tongjiDbPercentBean = new TotalTongjiDbEntiry();
                tongjiDbPercentBean.setHotPercent(hotPercent);
                tongjiDbPercentBean.setTotalNum(tongjiDbEntity.getTotalNum()+totalWater);
                tongjiDbPercentBean.setTotalPercent(totalPercent);
                tongjiDbPercentBean.setWaterPercent(waterPercent);
                tongjiDbPercentBean.setId(tongjiDbEntity.getId());
                tongjiDbPercentBean.setWaterNum(getWaterNum(totalWater, waterName)+tongjiDbEntity.getWaterNum());
                tongjiDbPercentBean.setHotNum(getWaterHot(totalWater, waterName)+tongjiDbEntity.getHotNum());
                tongjiDbPercentBean.setWaterName(tongjiDbEntity.getWaterName());
                tongjiDbPercentBean.setWaterIcon(tongjiDbEntity.getWaterIcon());
                tongjiDbPercentBean.setWaterTime(tongjiDbEntity.getWaterTime());
                DaoUtils.getTongPercentManager().updateData(tongjiDbPercentBean);

                // Every other row keeps its amounts, but its shares must be recomputed because the
                // day totals grew; a row holding 100 ml against a new day total of 400 ml drops to
                // 100 × 100 / 400 = 25.
                for (int i = 0; i < queryList.size(); i++) {
                    if (index != i) {
                        int tempHotNum = queryList.get(i).getHotNum();
                        int tempWaterNum = queryList.get(i).getWaterNum();
                        int tempTotalNum = queryList.get(i).getTotalNum();

                        TotalTongjiDbEntiry dbTongjiEntity = new TotalTongjiDbEntiry();
                        //总热量
                        dbTongjiEntity.setHotPercent(hotNum == 0 ? 0 + "" : tempHotNum* 100 / hotNum + "");
                        //总含水量
                        dbTongjiEntity.setWaterPercent(waterNum == 0 ? 0 + "" : tempWaterNum * 100 / waterNum + "");
                        //总含量
                        dbTongjiEntity.setTotalPercent(totalWaterNum == 0 ? 0 + "" : tempTotalNum* 100 / totalWaterNum + "");
                        dbTongjiEntity.setId(queryList.get(i).getId());
                        dbTongjiEntity.setWaterTime(queryList.get(i).getWaterTime());
                        dbTongjiEntity.setWaterName(queryList.get(i).getWaterName());
                        dbTongjiEntity.setWaterIcon(queryList.get(i).getWaterIcon());
                        dbTongjiEntity.setWaterNum(queryList.get(i).getWaterNum());
                        dbTongjiEntity.setHotNum(queryList.get(i).getHotNum());
                        dbTongjiEntity.setTotalNum(queryList.get(i).getTotalNum());
                        DaoUtils.getTongPercentManager().updateData(dbTongjiEntity);
                    }
                }
            } else {
                //直接插入就可以了

                tongjiDbEntiry.setTotalNum(totalWater);
                //总热量
                hotPercent = hotNum==0?0+"":getWaterHot(totalWater, waterName) * 100 / hotNum + "";
                //总含水量
                waterPercent = waterNum==0?0+"":getWaterNum(totalWater, waterName) * 100 / waterNum + "";
                //总含量
                totalPercent = totalWaterNum == 0 ? 0 + "" : totalWater * 100 / totalWaterNum + "";

                tongjiDbEntiry.setTotalNum(totalWater);
                tongjiDbEntiry.setTotalPercent(totalPercent);
                tongjiDbEntiry.setWaterPercent(waterPercent);
                tongjiDbEntiry.setHotPercent(hotPercent);
                DaoUtils.getTongPercentManager().insertData(tongjiDbEntiry);

                // With index at -1 the check below never skips, so every existing row is rescaled
                // to the enlarged day totals.
                for (int i = 0; i < queryList.size(); i++) {
                    if (index != i) {

                        int tempHotNum = queryList.get(i).getHotNum();
                        int tempWaterNum = queryList.get(i).getWaterNum();
                        int tempTotalNum = queryList.get(i).getTotalNum();

                        TotalTongjiDbEntiry dbTongjiEntity = new TotalTongjiDbEntiry();
                        //总热量
                        dbTongjiEntity.setHotPercent(hotNum == 0 ? 0 + "" : tempHotNum * 100 / hotNum + "");
                        //总含水量
                        dbTongjiEntity.setWaterPercent(waterNum == 0 ? 0 + "" : tempWaterNum * 100 / waterNum + "");
                        //总含量
                        dbTongjiEntity.setTotalPercent(totalWaterNum == 0 ? 0 + "" : tempTotalNum * 100 / totalWaterNum + "");
                        dbTongjiEntity.setId(queryList.get(i).getId());
                        dbTongjiEntity.setWaterTime(queryList.get(i).getWaterTime());
                        dbTongjiEntity.setWaterName(queryList.get(i).getWaterName());
                        dbTongjiEntity.setWaterIcon(queryList.get(i).getWaterIcon());
                        dbTongjiEntity.setWaterNum(queryList.get(i).getWaterNum());
                        dbTongjiEntity.setHotNum(queryList.get(i).getHotNum());
                        dbTongjiEntity.setTotalNum(queryList.get(i).getTotalNum());
                        DaoUtils.getTongPercentManager().updateData(dbTongjiEntity);
                    }
                }
            }
        } else {
            //直接插入就可以了

            tongjiDbEntiry.setTotalNum(totalWater);
            //总热量
            hotPercent = hotNum==0?0+"":getWaterHot(totalWater, waterName) * 100 / hotNum + "";
            //总含水量
            waterPercent = waterNum==0?0+"":getWaterNum(totalWater, waterName) * 100 / waterNum + "";
            //总含量
            totalPercent = totalWaterNum == 0 ? 0 + "" : totalWater * 100 / totalWaterNum + "";

            // First check-in of the day, so there are no other rows to rescale; a share works out
            // to 100 when its day total equals this drink's amount, for example 250 × 100 / 250.
            tongjiDbEntiry.setTotalNum(totalWater);
            tongjiDbEntiry.setTotalPercent(totalPercent);
            tongjiDbEntiry.setWaterPercent(waterPercent);
            tongjiDbEntiry.setHotPercent(hotPercent);
            DaoUtils.getTongPercentManager().insertData(tongjiDbEntiry);

        }
    }


    /**
     * 查找该饮品在列表中的位置，没有时返回 -1
     */
    public static int getIndex(String waterName, List<TotalTongjiDbEntiry> queryList) {
        // Returns the first match, so if two rows shared a name only the earlier one in query
        // order would be updated.
        int index = -1;
        for (int i = 0; i < queryList.size(); i++) {
            if (queryList.get(i).getWaterName().equals(waterName)) {
                index = i;
                break;
            }
        }
        return index;
    }

}

/*
 * Shows a month calendar and, for the day picked on it, the drink records stored in the
 * TongjiDbEntity table, with the order of the query results reversed. The calendar listener saves
 * the picked day in selectDate, sets the current, previous and next month labels, and installs a
 * new DrinkRecordAdapter. After that, onResume and loadData rebuild the list from selectDate.
 * loadData is called from outside by the parent's broadcast receiver; when an adapter already
 * exists, it refreshes only if the selected day is today's date.
 */
package com.zaltabex.module_water.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltabex.libbasecoreui.mvp.BaseFragment;
import com.zaltabex.module_water.activity.EditDrinkRecordActivity;
import com.zaltabex.module_water.adapter.DrinkRecordAdapter;
import com.zaltabex.module_water.bean.DrinkRecordBean;
import com.zaltabex.module_water.databinding.FragmentWaterDateBinding;
import com.zaltabex.module_water.db.DaoUtils;
import com.zaltabex.module_water.db.TongjiDbEntity;
import com.zaltabex.module_water.db.TongjiDbEntityDao;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class DrinkDateFragment extends BaseFragment {

    FragmentWaterDateBinding binding;
    /**
     * Null until the calendar reports a change, and loadData and onResume do nothing while it is
     * null.
     */
    private LocalDate selectDate;
    private DrinkRecordAdapter recordAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentWaterDateBinding.inflate(getLayoutInflater());
        initData();
        return binding.getRoot();
    }

    private void initData() {
        binding.monthCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED);
        binding.monthCalendar.setLastNextMonthClickEnable(false);
        binding.monthCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar calendar, int year, int month, LocalDate selectDate, DateChangeBehavior dateChangeBehavior) {
                binding.currentMonth.setText(year + "年" + month + "月");
                Log.d("DrinkDateFragment", "setOnCalendarChangedListener:::" + year + "年" + month + "月   当前页面选中 " + selectDate);
                DrinkDateFragment.this.selectDate = selectDate;
                Calendar month1 = Calendar.getInstance();
                // Stops before parsing when no date is selected, which leaves the labels and the
                // list as they were.
                if(month1==null||selectDate == null)
                    return;
                // A Joda LocalDate prints as yyyy-MM-dd, which is the pattern stringToDate parses.
                month1.setTime(stringToDate(selectDate.toString()));
                // Setting the day to 1 stops an overflow: from January 31, moving to month + 1
                // with day 31 would roll on into March. The lenient Calendar also turns month 12
                // into January, so with December selected (MONTH 11) the next label reads 1月.
                month1.set(month1.get(Calendar.YEAR), month1.get(Calendar.MONTH) + 1, 1);
                // Calendar.MONTH counts from 0, so 1 is added for display.
                binding.tvNextMonth.setText(month1.get(Calendar.MONTH) + 1 + "月");
                Calendar month2 = Calendar.getInstance();
                month2.setTime(stringToDate(selectDate.toString()));
                // Month − 1 rolls backwards the same way; with January selected (MONTH 0) this
                // gives December, and the label reads 12月.
                month2.set(month1.get(Calendar.YEAR), month2.get(Calendar.MONTH) - 1, 1);
                binding.previewMonth.setText(month2.get(Calendar.MONTH) + 1 + "月");

                // Each calendar change builds a new adapter for that day, replacing the old list
                // entirely.
                recordAdapter = new DrinkRecordAdapter(getActivity(), creatData(selectDate.toString()));
                binding.lvRecord.setAdapter(recordAdapter);
            }
        });
        binding.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EditDrinkRecordActivity.class);
                // Nothing is passed back from the editor; onResume reloads the list when this
                // screen returns.
                startActivity(intent);

            }
        });
    }

    public void loadData(){
        if(recordAdapter!=null) {
            // Both sides are yyyy-MM-dd strings, so only a selection of today's date is refreshed,
            // and a list for another day is left alone.
            if(selectDate!=null&&(selectDate.toString()).equals(dateToStr2(new Date()))) {
                recordAdapter.updateList(creatData(dateToStr2(new Date())));
            }
        }else if (selectDate!=null) {
            recordAdapter = new DrinkRecordAdapter(getActivity(), creatData(selectDate.toString()));
            binding.lvRecord.setAdapter(recordAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(recordAdapter!=null&&selectDate!=null) {
            // Runs on every return to the screen, so edits made in EditDrinkRecordActivity show
            // up.
            recordAdapter.updateList(creatData(selectDate.toString()));
        }
    }

    /**
     * like() with no % or _ in the pattern matches the whole value, so a record is shown only if
     * its WaterStrTime equals the yyyy-MM-dd date passed in. No rows gives an empty list.
     */
    private List<DrinkRecordBean> creatData(String time) {
        List<DrinkRecordBean> dataList = new ArrayList<>();
        List<TongjiDbEntity> list = DaoUtils.getTongjiManager().query(TongjiDbEntity.class, TongjiDbEntityDao.Properties
                .WaterStrTime.like(time));
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                DrinkRecordBean drinkRecordBean = new DrinkRecordBean();
                drinkRecordBean.waterName = list.get(i).getWaterName();
                drinkRecordBean.resId = list.get(i).getWaterIcon();
                drinkRecordBean.waterNum = list.get(i).getTotalWater();
                drinkRecordBean.id = list.get(i).getId();
                // waterTime is treated as epoch milliseconds and shown as HH:mm in the device's
                // time zone.
                drinkRecordBean.drinkTime = dateToStr(new Date(list.get(i).getWaterTime()));
                // Inserting at index 0 reverses the query order: rows returned A, B, C are shown
                // C, B, A.
                dataList.add(0,drinkRecordBean);
            }
        }
        return dataList;
    }

    public static String dateToStr(java.util.Date date) {
        // A new formatter on every call, since SimpleDateFormat instances hold state and are not
        // safe to share between threads.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
        String str = formatter.format(date);
        return str;
    }

    public static String dateToStr2(java.util.Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String str = formatter.format(date);
        return str;
    }

    /**
     * Returns null, after printing the stack trace, when the string does not match yyyy-MM-dd.
     */
    public Date stringToDate(String dateString) {
        SimpleDateFormat format;
        Date date = null;
        format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding.getRoot() != null) {
            // Detaches every child view from the root as the fragment is destroyed.
            binding.getRoot().removeAllViews();
        }
    }
}

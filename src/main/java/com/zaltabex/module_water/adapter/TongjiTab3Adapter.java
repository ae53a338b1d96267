/*
 * Feeds a ListView with one row per TotalTongjiDbEntiry, showing its name, its icon and its hot
 * percent and hot amount, with the amount suffixed "kcal". The percent also drives a progress bar.
 * updateList replaces the held list reference and triggers a redraw. getView recycles rows through
 * a ViewHolder kept in each view's tag.
 */
package com.zaltabex.module_water.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zaltabex.module_water.R;
import com.zaltabex.module_water.db.TotalTongjiDbEntiry;

import java.util.List;

public class TongjiTab3Adapter extends BaseAdapter {

    private Context mContext;
    private List<TotalTongjiDbEntiry> list;

    public TongjiTab3Adapter(Context mContext, List<TotalTongjiDbEntiry> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * The caller's list becomes the adapter's list directly, with no copy. notifyDataSetChanged
     * rebinds the visible rows, and null shows an empty list.
     */
    public void updateList(List<TotalTongjiDbEntiry> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returning 0 for null means no position is ever requested from a missing list.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the id, so ids change meaning whenever the list contents shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            // Uses the same item_tongji_tab1 row layout as the other tab adapters. A new row is
            // inflated without attaching and has its child views cached once in the tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tongji_tab1,null,false);
            viewHolder = new ViewHolder();
            viewHolder.tvDrinkName = (TextView) convertView.findViewById(R.id.tv_drink_name);
            viewHolder.tvPercent = (TextView) convertView.findViewById(R.id.tv_percent);
            viewHolder.ivBg = (ImageView) convertView.findViewById(R.id.iv_bg);
            viewHolder.tvNum = (TextView) convertView.findViewById(R.id.tv_num);
            viewHolder.progress = (ProgressBar) convertView.findViewById(R.id.progress);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvDrinkName.setText(list.get(position).getWaterName());
        viewHolder.ivBg.setBackgroundResource(list.get(position).getWaterIcon());
        // The hot percent drives both the label and the bar. A hot percent of 60 gives "60%" and
        // progress 60, and a hot amount of 120 gives "120kcal".
        viewHolder.tvPercent.setText(list.get(position).getHotPercent()+"%");
        viewHolder.tvNum.setText(list.get(position).getHotNum()+"kcal");
        viewHolder.progress.setProgress(Integer.valueOf(list.get(position).getHotPercent()));


        return convertView;
    }

    class ViewHolder{
        private TextView tvDrinkName;
        private TextView tvPercent;
        private ImageView ivBg;
        private TextView tvNum;
        private ProgressBar progress;
    }
}

/*
 * Feeds a ListView with one row per TotalTongjiDbEntiry, showing its name, its icon and its water
 * percent and water amount. The percent appears both as text and as a progress bar. The list is
 * held by reference and swapped through updateList. Rows are recycled: a new row caches its child
 * views in a ViewHolder tag, and a reused row reads them back from it.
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

public class TongjiTab2Adapter extends BaseAdapter {

    private Context mContext;
    private List<TotalTongjiDbEntiry> list;

    public TongjiTab2Adapter(Context mContext,List<TotalTongjiDbEntiry> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Stores the given list without copying it, and notifyDataSetChanged redraws the rows; null
     * makes the list show nothing.
     */
    public void updateList(List<TotalTongjiDbEntiry> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null is treated as zero items, which keeps getItem and getView from being called on a
        // null list.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across an updateList that changes the
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            // Reuses the item_tongji_tab1 row layout and its view ids. The row is inflated
            // unattached, for the ListView to add, and the lookups are cached in the tag.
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
        // Unlike the total figures in the first tab adapter, this tab shows the water fields. A
        // water percent of 25 gives "25%" and progress 25, and a water amount of 300 gives
        // "300ml".
        viewHolder.tvPercent.setText(list.get(position).getWaterPercent()+"%");
        viewHolder.tvNum.setText(list.get(position).getWaterNum()+"ml");
        viewHolder.progress.setProgress(Integer.valueOf(list.get(position).getWaterPercent()));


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

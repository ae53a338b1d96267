/*
 * Feeds a ListView with one row per TotalTongjiDbEntiry, showing its name, its icon, its total
 * percent as text and as a progress bar, and its total amount in ml. The list is held by reference
 * and replaced as a whole through updateList. getView inflates a row only when the ListView offers
 * no recycled view; otherwise it reuses the ViewHolder stored in that view's tag.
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

public class TongjiTab1Adapter extends BaseAdapter {

    private Context mContext;
    private List<TotalTongjiDbEntiry> list;

    public TongjiTab1Adapter(Context mContext,List<TotalTongjiDbEntiry> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Takes the caller's list as is, without copying it. notifyDataSetChanged then makes the
     * ListView ask getCount again and rebind the visible rows. Passing null leaves the list empty.
     */
    public void updateList(List<TotalTongjiDbEntiry> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView never calls getItem or getView for it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays with a row slot and does not move with an
        // item when updateList reorders the data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            // The row is inflated without a parent and is not attached here; the ListView adds it.
            // The four findViewById lookups run once per new row and are then cached in the tag.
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
        // The same percent feeds both the label and the bar. A percent of 40 shows "40%" and sets
        // progress to 40, and a total of 500 shows "500ml".
        viewHolder.tvPercent.setText(list.get(position).getTotalPercent()+"%");
        viewHolder.tvNum.setText(list.get(position).getTotalNum()+"ml");
        viewHolder.progress.setProgress(Integer.valueOf(list.get(position).getTotalPercent()));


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

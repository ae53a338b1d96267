/*
 * Feeds a ListView with one row per DrinkDetaiDbEntity, showing its creation date, its target
 * amount, the amount drunk and the number of records. All four values are written as text, built
 * by string concatenation. The list is held by reference and replaced through updateList. Rows are
 * recycled, with their four TextViews cached in a ViewHolder tag.
 */
package com.zaltabex.module_water.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltabex.module_water.R;
import com.zaltabex.module_water.db.DrinkDetaiDbEntity;

import java.util.List;

public class WaterDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<DrinkDetaiDbEntity> list;

    public WaterDetailAdapter(Context mContext,List<DrinkDetaiDbEntity> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Keeps the passed list itself rather than a copy, and notifyDataSetChanged refreshes the
     * rows; null yields an empty list.
     */
    public void updateList(List<DrinkDetaiDbEntity> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so no getView call reaches list.get on it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView == null){
            // Inflated unattached, for the ListView to add. The four TextView lookups happen only
            // for a fresh row and are kept in its tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_water_detail,null,false);
            viewHolder = new ViewHolder();
            viewHolder.tvTarget = (TextView) convertView.findViewById(R.id.tv_target);
            viewHolder.tvDrinkTime = (TextView) convertView.findViewById(R.id.tv_drink_time);
            viewHolder.tvWater = (TextView) convertView.findViewById(R.id.tv_water);
            viewHolder.tvCount = (TextView) convertView.findViewById(R.id.tv_count);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvDrinkTime.setText(list.get(position).getCreatDate());
        // The labels wrap the raw values. A target of 2000 shows "目标2000ml", an amount of 350
        // shows "350ml", and a count of 6 shows "共喝水6次".
        viewHolder.tvTarget.setText("目标"+list.get(position).getTargetWater()+"ml");
        viewHolder.tvWater.setText(list.get(position).getWaterNum()+"ml");
        viewHolder.tvCount.setText("共喝水"+list.get(position).getDakaCount()+"次");

        return convertView;
    }

    class ViewHolder{
        private TextView tvTarget;
        private TextView tvDrinkTime;
        private TextView tvWater;
        private TextView tvCount;
    }
}

package com.zaltabex.module_water.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltabex.module_water.R;
import com.zaltabex.module_water.bean.WaterBean;

import java.util.List;

/**
 * Single-choice list of water amounts, with the selection kept in each WaterBean's select flag.
 */
public class SelectWaterAdapter extends BaseAdapter {

    private Context mContext;
    private List<WaterBean> list;


    public SelectWaterAdapter(Context context, List<WaterBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public boolean isSelect(int pos) {
        return list.get(pos).select;
    }

    /**
     * Clears every flag, then sets pos, leaving exactly one item selected. An out-of-range pos
     * throws after the flags are cleared.
     */
    public void selectOne(int pos) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).select = false;
        }
        list.get(pos).select = true;
        notifyDataSetChanged();
    }

    /**
     * Returns the same string shown in the cell, not a parsed number.
     */
    public String getWaterNum(int pos) {
        return list.get(pos).water;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int idx) {
        return list.get(idx);
    }

    @Override
    public long getItemId(int idx) {
        return idx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_water, null, false);
            holder = new ViewHolder();
            holder.tvWater = convertView.findViewById(R.id.tv_water);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvWater.setText(list.get(position).water);
        // Selected items get the water_select background and blue text, others the normal
        // background and grey. Both are set because views are recycled.
        if (list.get(position).select) {
            holder.tvWater.setBackgroundResource(R.drawable.water_select);
            holder.tvWater.setTextColor(Color.parseColor("#0099FF"));
        } else {
            holder.tvWater.setBackgroundResource(R.drawable.water_normal);
            holder.tvWater.setTextColor(Color.parseColor("#485157"));
        }
        return convertView;
    }

    class ViewHolder {
        private TextView tvWater;
    }

}

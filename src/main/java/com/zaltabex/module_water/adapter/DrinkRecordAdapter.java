package com.zaltabex.module_water.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltabex.module_water.R;
import com.zaltabex.module_water.bean.DrinkRecordBean;

import java.util.List;

/**
 * Timeline of drink records. Each row has a time, icon, name and amount, with connector lines
 * above and below.
 */
public class DrinkRecordAdapter extends BaseAdapter {

    private Context mContext;
    private List<DrinkRecordBean> list;


    public DrinkRecordAdapter(Context context, List<DrinkRecordBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void updateList(List<DrinkRecordBean> list) {
        this.list = list;
        // Invalidated rather than changed, so the list view discards its state for the new list.
        notifyDataSetInvalidated();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_drink_record, null, false);
            holder = new ViewHolder();
            holder.tvLine1 = convertView.findViewById(R.id.tv_line1);
            holder.tvDrinkTime = convertView.findViewById(R.id.tv_drink_time);
            holder.tvLine2 = convertView.findViewById(R.id.tv_line2);
            holder.ivBg = convertView.findViewById(R.id.iv_bg);
            holder.tvDrinkName = convertView.findViewById(R.id.tv_drink_name);
            holder.tvDrinkNum = convertView.findViewById(R.id.tv_drink_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvDrinkTime.setText(list.get(position).drinkTime);
        holder.ivBg.setBackgroundResource(list.get(position).resId);
        holder.tvDrinkName.setText(list.get(position).waterName);
        // The amount gets an "ml" suffix, so 250 shows as "250ml".
        holder.tvDrinkNum.setText(list.get(position).waterNum + "ml");
        // The first row hides the line above it and the last row hides the line below. With a
        // single row, both lines are hidden.
        if (position == 0) {
            holder.tvLine1.setVisibility(View.INVISIBLE);
        } else {
            holder.tvLine1.setVisibility(View.VISIBLE);
        }
        if (position == list.size() - 1) {
            holder.tvLine2.setVisibility(View.INVISIBLE);
        } else {
            holder.tvLine2.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        private TextView tvLine1;
        private TextView tvDrinkTime;
        private TextView tvLine2;
        private ImageView ivBg;
        private TextView tvDrinkName;
        private TextView tvDrinkNum;
    }

}

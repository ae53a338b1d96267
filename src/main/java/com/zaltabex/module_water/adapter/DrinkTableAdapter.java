package com.zaltabex.module_water.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltabex.module_water.R;
import com.zaltabex.module_water.bean.DrinkWaterTableBean;

import java.util.List;

/**
 * Read-only table of drinks showing name, icon, water and hot values. The list is fixed at
 * construction since there is no update method.
 */
public class DrinkTableAdapter extends BaseAdapter {

    private Context mContext;
    private List<DrinkWaterTableBean> list;


    public DrinkTableAdapter(Context context, List<DrinkWaterTableBean> list) {
        this.mContext = context;
        this.list = list;
    }

    /**
     * No bounds check, so pos must be below getCount().
     */
    public String getDrinkName(int pos) {
        return list.get(pos).name;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_drink_table, null, false);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_drink_name);
            holder.ivBg = convertView.findViewById(R.id.iv_bg);
            holder.tvWater = convertView.findViewById(R.id.tv_water);
            holder.tvHot = convertView.findViewById(R.id.tv_hot);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is rebound on each call so recycled rows show only this position's data.
        holder.tvName.setText(list.get(position).name);

        holder.ivBg.setBackgroundResource(list.get(position).resId);
        holder.tvHot.setText(list.get(position).hot);
        holder.tvWater.setText(list.get(position).water);
        return convertView;
    }

    class ViewHolder {
        private TextView tvName;
        private ImageView ivBg;
        private TextView tvWater;
        private TextView tvHot;
    }

}

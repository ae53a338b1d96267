package com.zaltabex.module_water.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltabex.module_water.R;
import com.zaltabex.module_water.bean.DrinkSettingsBean;

import java.util.List;

/**
 * Drink choice list with a single selection, held in each bean's select flag.
 */
public class DrinkSettingsAdapter extends BaseAdapter {

    private Context mContext;
    private List<DrinkSettingsBean> list;


    public DrinkSettingsAdapter(Context context, List<DrinkSettingsBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void updateList(List<DrinkSettingsBean> list) {
        this.list = list;
        // The view redraws against the new list. Select flags come from the beans, so they stay
        // with the data.
        notifyDataSetChanged();
    }

    public boolean isSelect(int pos) {
        return list.get(pos).select;
    }

    /**
     * Clears every flag, then sets pos, so exactly one item is selected. An out-of-range pos
     * throws after the flags are already cleared.
     */
    public void selectOne(int pos) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).select = false;
        }
        list.get(pos).select = true;
        notifyDataSetChanged();
    }

    public String getDrinkName(int pos) {
        return list.get(pos).name;
    }


    public int getWaterIcon(int pos) {
        return list.get(pos).resId;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_drink_settings, null, false);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_drink_name);
            holder.ivBg = convertView.findViewById(R.id.iv_bg);
            holder.ivCb = convertView.findViewById(R.id.iv_cb);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(list.get(position).name);
        // Both branches are set so a recycled row never keeps a stale check mark.
        if (list.get(position).select) {
            holder.ivCb.setVisibility(View.VISIBLE);
        } else {
            holder.ivCb.setVisibility(View.GONE);
        }
        holder.ivBg.setBackgroundResource(list.get(position).resId);
        return convertView;
    }

    class ViewHolder {
        private TextView tvName;
        private ImageView ivBg;
        private ImageView ivCb;
    }

}

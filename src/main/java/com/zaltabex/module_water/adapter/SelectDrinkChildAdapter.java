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
 * Adapter for one category's grid. It uses the item_drink_settings layout and binds like
 * DrinkSettingsAdapter.
 */
public class SelectDrinkChildAdapter extends BaseAdapter {

    private Context mContext;
    private List<DrinkSettingsBean> list;


    public SelectDrinkChildAdapter(Context context, List<DrinkSettingsBean> list) {
        this.mContext = context;
        // Keeps the caller's list reference, so selectOne writes select flags straight into the
        // shared beans.
        this.list = list;
    }

    public boolean isSelect(int pos) {
        return list.get(pos).select;
    }

    /**
     * Clears and sets flags within this category's list only, so other categories keep their own
     * selection.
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
        // Both branches are set so recycled cells never keep a stale check mark.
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

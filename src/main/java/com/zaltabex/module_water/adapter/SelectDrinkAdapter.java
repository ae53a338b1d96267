package com.zaltabex.module_water.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.widget.NoScrollGridView;
import com.zaltabex.module_water.R;
import com.zaltabex.module_water.bean.SelectDrinkBean;

import java.util.List;

/**
 * List of drink categories, each row holding a grid of drinks. Taps are reported as a category
 * index and a drink index.
 */
public class SelectDrinkAdapter extends BaseAdapter {

    private Context mContext;
    private List<SelectDrinkBean> list;


    public SelectDrinkAdapter(Context context, List<SelectDrinkBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void updateList(List<SelectDrinkBean> list) {
        this.list = list;
        notifyDataSetChanged();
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
    public View getView(final int groupPosition, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_drink, null, false);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_category);
            holder.gvDrink = convertView.findViewById(R.id.gv_drink);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String categoryName = list.get(groupPosition).categoryName;
        holder.tvName.setText(categoryName);
        // All four known names get the same background. Any other name sets none, leaving whatever
        // the layout or recycled view already has.
        if ("常见饮品".equals(categoryName)) {
            holder.gvDrink.setBackgroundResource(R.drawable.shape_water_item_bg);
        } else if ("蛋白饮品".equals(categoryName)) {
            holder.gvDrink.setBackgroundResource(R.drawable.shape_water_item_bg);
        } else if ("果蔬饮品".equals(categoryName)) {
            holder.gvDrink.setBackgroundResource(R.drawable.shape_water_item_bg);
        } else if ("清凉饮品".equals(categoryName)) {
            holder.gvDrink.setBackgroundResource(R.drawable.shape_water_item_bg);
        }
        // A new child adapter is built on every bind. Selection state therefore lives in the
        // beans, not in any adapter.
        SelectDrinkChildAdapter selectDrinkChildAdapter = new SelectDrinkChildAdapter(mContext, list.get(groupPosition).list);
        holder.gvDrink.setAdapter(selectDrinkChildAdapter);
        // The listener is set again on each bind so the captured groupPosition matches this row
        // and not a recycled one.
        holder.gvDrink.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int childPosition, long l) {
                // childPosition indexes this category's list only. Set the listener before the
                // grid can be tapped.
                selectDrinkListener.selectDrink(groupPosition, childPosition);
            }
        });
        return convertView;
    }

    private SelectDrinkListener selectDrinkListener;

    public void setSelectDrinkListener(SelectDrinkListener selectDrinkListener) {
        this.selectDrinkListener = selectDrinkListener;
    }

    public interface SelectDrinkListener {
        void selectDrink(int groupPosition, int childPosition);
    }

    class ViewHolder {
        private TextView tvName;
        private NoScrollGridView gvDrink;
    }


}

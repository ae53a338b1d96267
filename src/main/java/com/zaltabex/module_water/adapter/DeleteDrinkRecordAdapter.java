package com.zaltabex.module_water.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.module_water.R;
import com.zaltabex.module_water.bean.DrinkRecordBean;

import java.util.List;

/**
 * Lists drink records. The delete icon in each row reports that row's position to
 * DeleteOneRecordListener.
 */
public class DeleteDrinkRecordAdapter extends BaseAdapter {

    private Context mContext;
    private List<DrinkRecordBean> list;


    public DeleteDrinkRecordAdapter(Context context, List<DrinkRecordBean> list) {
        this.mContext = context;
        this.list = list;
    }

    public void updateList(List<DrinkRecordBean> list) {
        this.list = list;
        // Invalidated, not just changed, so the list view drops its current state for the new
        // list.
        notifyDataSetInvalidated();
    }


    @Override
    public int getCount() {
        // A null list shows as empty, but getItem and getView still index it directly.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_delete_drink_record, null, false);
            holder = new ViewHolder();
            holder.ivDelete = convertView.findViewById(R.id.iv_delete);
            holder.ivBg = convertView.findViewById(R.id.iv_bg);
            holder.tvDrinkName = convertView.findViewById(R.id.tv_drink_name);
            holder.tvDrinkNum = convertView.findViewById(R.id.tv_drink_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ivBg.setBackgroundResource(list.get(position).resId);
        holder.tvDrinkName.setText(list.get(position).waterName);
        // The amount gets an "ml" suffix, so 250 shows as "250ml".
        holder.tvDrinkNum.setText(list.get(position).waterNum + "ml");
        // The listener is set again on every bind so a recycled row reports its current position,
        // not the one it was built for.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps inside the fast-click window are dropped, so one tap cannot trigger two
                // deletes.
                if (QuickClickUtils.isFastClick()) {
                    return;
                }
                deleteOneRecordListener.deleteOne(position);

            }
        });
        return convertView;
    }

    class ViewHolder {
        private TextView tvDrinkName;
        private TextView tvDrinkNum;
        private ImageView ivDelete;
        private ImageView ivBg;
    }

    /**
     * Set this before rows can be tapped, because the click handler calls it directly.
     */
    private DeleteOneRecordListener deleteOneRecordListener;

    public void setDeleteOneRecordListener(DeleteOneRecordListener deleteOneRecordListener) {
        this.deleteOneRecordListener = deleteOneRecordListener;
    }

    public interface DeleteOneRecordListener {
        void deleteOne(int position);
    }

}

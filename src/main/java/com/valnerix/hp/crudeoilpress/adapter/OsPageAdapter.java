/*
 * Feeds a RecyclerView with quote rows, each showing a name, a newest value and a zd value,
 * coloured by the sign of zd. addData adopts the first list or appends to it and redraws all rows.
 * RecyclerView creates holders through onCreateViewHolder, which inflates the row layout, and
 * fills them through onBindViewHolder from the item at that position.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnerix.hp.crudeoilpress.bean.YuanYouBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

public class OsPageAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<YuanYouBean.DataBean> items;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public OsPageAdapter(Context context) {
        this.context = context;
    }

    public void addData(List<YuanYouBean.DataBean> items) {
        if (this.items == null) {
            // Kept by reference, so the append below writes into the caller's list, which must be
            // modifiable.
            this.items = items;
        } else {
            this.items.addAll(this.items.size(), items);
        }
        // Redraws every row rather than only the new range, so all rows rebind after each batch.
        notifyDataSetChanged();
    }

    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yuanyou, parent, false);
        return new BaseHolder(view,context);
    }

    public void bindHolder(@NonNull BaseHolder holder, int position) {
        YuanYouBean.DataBean dataBean = items.get(position);
        String name = dataBean.getName();
        double newest = dataBean.getNewest();
        double zd = dataBean.getZd();
        holder.itemYuanYouTitle.setText(name);
        // Both numbers are shown through String.valueOf, so 1.5 reads "1.5" and a whole 2 reads
        // "2.0", with no rounding and no plus sign added.
        holder.itemYuanYouNewest.setText(String.valueOf(newest));
        holder.itemYuanYouZd.setText(String.valueOf(zd));
        // Only a strictly positive zd is red; a zd of 0.0 falls into the green branch along with
        // negative values.
        if (zd > 0){
            holder.itemYuanYouNewest.setTextColor(Color.parseColor("#FFE94C4B"));
            holder.itemYuanYouZd.setTextColor(Color.parseColor("#FFE94C4B"));
        }else{
            holder.itemYuanYouNewest.setTextColor(Color.parseColor("#FF2DB070"));
            holder.itemYuanYouZd.setTextColor(Color.parseColor("#FF2DB070"));
        }
    }

    @Override
    public int getItemCount() {
        // Zero until addData supplies a list.
        return items == null ? 0 : items.size();
    }

    static class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_YuanYou_title)
        TextView itemYuanYouTitle;
        @BindView(R.id.item_YuanYou_newest)
        TextView itemYuanYouNewest;
        @BindView(R.id.item_YuanYou_zd)
        TextView itemYuanYouZd;

        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            AppUtils.getInstance().init(context);
            ButterKnife.bind(this, itemView);
        }
    }
}

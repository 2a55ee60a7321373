/*
 * Feeds a RecyclerView with market quotes, one row per item, showing the name, the opening price
 * with an arrow, and the change percent. addData stores or extends the backing list and redraws.
 * RecyclerView then calls onCreateViewHolder, which inflates the row and wraps it in a BaseHolder,
 * and onBindViewHolder, which fills that holder from the item at its position. No rows show until
 * addData has been called.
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

import com.valnerix.hp.crudeoilpress.bean.MarketBean2;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

public class MarketPageAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MarketBean2.DataBean> items;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MarketPageAdapter(Context context) {
        this.context = context;
    }

    public void addData(List<MarketBean2.DataBean> items) {
        if (this.items == null) {
            // The first list is kept as given, not copied, so later batches are appended into the
            // caller's list and that list must allow adding.
            this.items = items;
        } else {
            this.items.addAll(this.items.size(), items);
        }
        // Redraws every row, not just the appended range.
        notifyDataSetChanged();
    }

    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_market, parent, false);
        return new BaseHolder(view,context);
    }

    public void bindHolder(@NonNull BaseHolder holder, int position) {
        MarketBean2.DataBean dataBean = items.get(position);
        String name = dataBean.getName();
        String rangePercent = dataBean.getRangePercent();
        String openPrice = dataBean.getOpenPrice();
        holder.market2Tv1.setText(name);
        // The sign is read from the first character: "-1.20%" turns both texts green with a down
        // arrow, while "0.00%" or "+0.50%" go red with an up arrow. An empty percent string throws
        // from substring.
        if (rangePercent.substring(0,1).equals("-")){
            holder.market2Tv2.setTextColor(Color.parseColor("#FF2DB070"));
            holder.market2Tv3.setTextColor(Color.parseColor("#FF2DB070"));
            holder.market2Tv2.setText(openPrice+"    "+"\u2193");
        }else{
            holder.market2Tv2.setTextColor(Color.parseColor("#FFE94C4B"));
            holder.market2Tv3.setTextColor(Color.parseColor("#FFE94C4B"));
            holder.market2Tv2.setText(openPrice+"    " +"\u2191");
        }
        holder.market2Tv3.setText(rangePercent);
    }

    @Override
    public int getItemCount() {
        // Zero before the first addData, since items starts null.
        return items == null ? 0 : items.size();
    }

    static class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.market2_tv1)
        TextView market2Tv1;
        @BindView(R.id.market2_tv2)
        TextView market2Tv2;
        @BindView(R.id.market2_tv3)
        TextView market2Tv3;

        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            AppUtils.getInstance().init(context);
            ButterKnife.bind(this, itemView);
        }
    }
}

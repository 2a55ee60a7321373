/*
 * Shows market quote rows in a RecyclerView and lets the user follow or unfollow each one by name.
 * addItems stores or appends rows and redraws all of them. bindHolder fills the text fields,
 * colours the price views from the item's class1, and picks the follow icon by checking the name
 * against the ArrayList kept under "market" in MainActivity.sessionStore. The follow icon's own
 * listener, set once per holder, toggles that same list and writes it back. Binding and tapping
 * share that stored list as their only follow state.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnerix.hp.crudeoilpress.activity.MainActivity;
import com.valnerix.hp.crudeoilpress.bean.MarketBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.util.ArrayList;
import java.util.List;

public class MarketAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first addItems, which adopts the given list; later calls append to it in
     * place.
     */
    private List<MarketBean.DataBean> items;
    private String category;
    private Context context;

    public MarketAdapter(Context context, String category) {
        this.context = context;
        this.category = category;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns BaseHolder.
        bindHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseHolder(parent, viewType);
    }

    //添加数据
    public void addItems(List<MarketBean.DataBean> list) {
        // Example: addItems([a, b]) then addItems([c]) leaves items as the first list, now [a, b,
        // c], and notifyDataSetChanged rebinds every visible row.
        if (items == null) items = list;
        else items.addAll(items.size(), list);
        notifyDataSetChanged();
    }

    @NonNull
    public BaseHolder createBaseHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_market_page, parent, false);
        return new BaseHolder(v, context);
    }

    public void bindHolder(@NonNull BaseHolder holder, int position) {
        MarketBean.DataBean dataBean = items.get(position);
        holder.marketName.setText(dataBean.getName());
        // name is kept on the holder because the follow listener, set once at creation, must know
        // at tap time which row it belongs to.
        holder.name = dataBean.getName();
        holder.marketArrow1.setText(dataBean.getArrow());
        holder.marketArrow2.setText(dataBean.getArrow());
        holder.marketArrow3.setText(dataBean.getArrow());
        holder.marketZxj.setText(dataBean.getZxj());
        holder.marketZd.setText(dataBean.getZd());
        holder.marketZdf.setText(dataBean.getZdf());
        holder.marketZgj.setText(dataBean.getZgj());
        holder.marketZdj.setText(dataBean.getZdj());
        holder.marketJkj.setText(dataBean.getJkj());
        holder.marketZsj.setText(dataBean.getZsj());


        // getClass1 must not return null, or equals throws; any value other than the two checked
        // leaves whatever colours a reused row had before.
        String class1 = dataBean.getClass1();
        // "green" maps to colorRed and "red" to colorGreen; changing it changes every quote colour.
        if (class1.equals("green")) {
            holder.marketArrow1.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.marketArrow2.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.marketArrow3.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.marketZxj.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.marketZd.setTextColor(context.getResources().getColor(R.color.colorRed));
            holder.marketZdf.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else if (class1.equals("red")) {
            holder.marketArrow1.setTextColor(context.getResources().getColor(R.color.colorGreen));
            holder.marketArrow2.setTextColor(context.getResources().getColor(R.color.colorGreen));
            holder.marketArrow3.setTextColor(context.getResources().getColor(R.color.colorGreen));
            holder.marketZxj.setTextColor(context.getResources().getColor(R.color.colorGreen));
            holder.marketZd.setTextColor(context.getResources().getColor(R.color.colorGreen));
            holder.marketZdf.setTextColor(context.getResources().getColor(R.color.colorGreen));
        }
        // The stored value is expected to be an ArrayList<String> of followed names; anything
        // else, including no entry, shows the unfollowed icon.
        Object market = MainActivity.sessionStore.get("market");

        if (market instanceof ArrayList) {
            //点击过了
            ArrayList<String> list = (ArrayList<String>) market;
            if (list.contains(dataBean.getName())) {
                //关注过了
                holder.marketCattention.setImageResource(R.drawable.ic_cattention_s);
            } else {
                holder.marketCattention.setImageResource(R.drawable.ic_cattention_u);
            }
        } else {
            holder.marketCattention.setImageResource(R.drawable.ic_cattention_u);
        }
    }


    @Override
    public int getItemCount() {
        int n = 0;
        if (items != null) n = items.size();
        return n;
    }

    /**
     * Empty handler; MarketAdapter_ViewBinding attaches it to a market_cattention view found under
     * the source it is given, and the row's working toggle lives in BaseHolder.
     */
    @OnClick(R.id.market_cattention)
    public void onViewClicked() {
    }

    /**
     * Static, so the holder keeps no reference to the adapter; the Context it needs arrives as a
     * constructor parameter and is captured by the listener.
     */
    static class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.market_name)
        TextView marketName;
        @BindView(R.id.market_arrow1)
        TextView marketArrow1;
        @BindView(R.id.market_zxj)
        TextView marketZxj;
        @BindView(R.id.market_arrow2)
        TextView marketArrow2;
        @BindView(R.id.market_zd)
        TextView marketZd;
        @BindView(R.id.market_arrow3)
        TextView marketArrow3;
        @BindView(R.id.market_zdf)
        TextView marketZdf;
        @BindView(R.id.market_maxPrice)
        TextView marketMaxPrice;
        @BindView(R.id.market_minPrice)
        TextView marketMinPrice;
        @BindView(R.id.market_todayMakePrice)
        TextView marketTodayMakePrice;
        @BindView(R.id.market_yesterdayClosingPrice)
        TextView marketYesterdayClosingPrice;
        @BindView(R.id.market_zgj)
        TextView marketZgj;
        @BindView(R.id.market_zdj)
        TextView marketZdj;
        @BindView(R.id.market_jkj)
        TextView marketJkj;
        @BindView(R.id.market_zsj)
        TextView marketZsj;
        /**
         * Set on every bind and read by the follow listener; it is not a bound view.
         */
        String name;
        @BindView(R.id.market_cattention)
        ImageView marketCattention;

        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            marketCattention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is read again on each tap rather than cached, so a change made by
                    // another row is seen here.
                    Object market = MainActivity.sessionStore.get("market");
                    if (market instanceof ArrayList) {

                        ArrayList<String> list = (ArrayList<String>) market;
                        //点击过了
                        if (!list.contains(name)) {
                            list.add(name);
                            // Writing the changed list back keeps the stored entry current whether
                            // or not the store hands out its own copy.
                            MainActivity.sessionStore.putObject("market", list);
                            AppUtils.showToast(context, "添加关注");
                            marketCattention.setImageResource(R.drawable.ic_cattention_s);

                            AppUtils.showToast(context,"添加关注");
                        } else {
                            //关注过了
                            list.remove(name);
                            MainActivity.sessionStore.putObject("market", list);
                            marketCattention.setImageResource(R.drawable.ic_cattention_u);
                            AppUtils.showToast(context, "取消关注");

                        }
                    } else {
                        //没关注过
                        ArrayList<String> list = new ArrayList<String>();
                        list.add(name);
                        MainActivity.sessionStore.putObject("market", list);
                        marketCattention.setImageResource(R.drawable.ic_cattention_s);
                        AppUtils.showToast(context,"添加关注");
                        AppUtils.showToast(context,"添加关注");

                    }

                }
            });
        }
    }
}

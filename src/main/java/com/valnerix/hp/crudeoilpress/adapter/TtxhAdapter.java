/*
 * Feeds a RecyclerView with text items, one row per item holding a title and a content text.
 * addData adopts the first list or appends to it and redraws every row. RecyclerView builds rows
 * through onCreateViewHolder, which inflates the item_home layout into a BaseHolder, and fills
 * them through onBindViewHolder with the item at the given position.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnerix.hp.crudeoilpress.bean.TtxhBean;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

public class TtxhAdapter extends RecyclerView.Adapter {

    public Context context;
    private List<TtxhBean.DataBean> items;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public TtxhAdapter(Context context) {
        this.context = context;
    }

    public void addData(List<TtxhBean.DataBean> items) {
        if (this.items == null) {
            this.items = items;
        } else {
            // Appends at the current end; the list adopted from the first call is the caller's
            // own, so that list is the one that grows.
            this.items.addAll(this.items.size(), items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        return new BaseHolder(view,context);
    }

    public void bindHolder(@NonNull BaseHolder holder, int position) {
        TtxhBean.DataBean dataBean = items.get(position);
        String title = dataBean.getTitle();
        String content = dataBean.getContent();
        // Texts are set as delivered; a null title or content leaves the view empty.
        holder.itemTtxhTitle.setText(title);
        holder.itemTtxhContent.setText(content);
    }

    @Override
    public int getItemCount() {
        // Zero until the first addData.
        return items == null ? 0 : items.size();
    }

    static class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_ttxh_title)
        TextView itemTtxhTitle;
        @BindView(R.id.item_ttxh_content)
        TextView itemTtxhContent;
        Context context;
        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            // Binding must happen here, before bindHolder touches the text fields.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {

            });
        }
    }
}

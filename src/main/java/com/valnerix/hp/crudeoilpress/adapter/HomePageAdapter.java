/*
 * Shows article rows with a title, content, creation time and a thumbnail loaded through a single
 * AppUtils.ImageLoader. addData appends pages and refreshes all rows. bindItem fills the views and
 * stores title, url and image in the holder. The holder's click listener opens ContentActivity as
 * a web item, with a fixed service value and both of ContentActivity's static flags set to true.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.hp.crudeoilpress.activity.ContentActivity;
import com.valnerix.hp.crudeoilpress.bean.TJBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

public class HomePageAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first addData, which keeps that first list by reference; getItemCount reports
     * 0 before then.
     */
    private List<TJBean.DataBean> data;
    private Context context;
    private AppUtils.ImageLoader imageLoader;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseHolder) holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  createHolder(parent, viewType);
    }


    public HomePageAdapter(Context context) {
        this.context = context;
        // One loader, made here, serves every row.
        imageLoader = new AppUtils.ImageLoader();
    }

    /**
     * Later pages are appended to the list passed first, so that list must support addAll; each
     * call refreshes every row.
     */
    public void addData(List<TJBean.DataBean> dataBeans) {
        if (data == null) {
            data = dataBeans;
        } else {
            data.addAll(data.size(), dataBeans);
        }
        notifyDataSetChanged();
    }

    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tj, parent, false);
        return new BaseHolder(view,context);
    }

    public void bindItem(@NonNull BaseHolder holder, int position) {
        TJBean.DataBean dataBean = data.get(position);
        holder.tjTitle.setText(dataBean.getTitle());
        holder.tjContent.setText(dataBean.getContent());
        holder.tjTime.setText(dataBean.getCreatedTime());

        String thumb = dataBean.getThumb();
        // Uses thumb first, then thumb2; with neither the image is hidden and no img is passed on.
        // A recycled holder may come hidden or with the img of its last row, so both are reset.
        holder.img = null;
        holder.tjRoundedImageView.setVisibility(View.VISIBLE);
        if (thumb != null){
            holder.img = thumb;
            imageLoader.loadImage(context,thumb,holder.tjRoundedImageView);
        }   else {
            String thumb2 = dataBean.getThumb2();
            if (thumb2 != null){
                 holder.img = thumb2;
                imageLoader.loadImage(context,thumb2,holder.tjRoundedImageView);
            }   else {
                // INVISIBLE keeps the image's space, so rows without a thumbnail keep the same
                // layout.
                holder.tjRoundedImageView.setVisibility(View.INVISIBLE);
            }
        }
        // Stored for the click listener, which reads them at tap time.
        holder.title = dataBean.getTitle();
        holder.url = dataBean.getUrl();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tj_title)
        TextView tjTitle;
        @BindView(R.id.tj_roundedImageView)
        RoundedImageView tjRoundedImageView;
        @BindView(R.id.tj_content)
        TextView tjContent;
        @BindView(R.id.tj_time)
        TextView tjTime;
        String img;
        String url;
        String title;

        /**
         * The context is captured by the click listener and used for the Intent.
         */
        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            // Runs each time a holder is created, before the views are bound.
            AppUtils.getInstance().init(context);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(v -> {
                ContentActivity.showCollect = true;
                ContentActivity.recordHistory = true;
                // The service extra is the same constant for every row, and the launch goes
                // through AppUtils.startActivity rather than the context; img is null for rows
                // without a thumbnail.
                AppUtils.startActivity(new Intent(context, ContentActivity.class).putExtra("service","App.Mixed_Cnfol.Article").putExtra("url",url)
                        .putExtra("title",title).putExtra("wzType","web").putExtra("img",img));
            });
        }
    }
}

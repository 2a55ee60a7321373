/*
 * Shows a growing list of news items in a RecyclerView and opens ContentActivity when a row is
 * tapped. addItems stores or appends data and redraws all rows. onCreateViewHolder inflates a row
 * and builds a BaseHolder whose click listener is set once. onBindViewHolder copies the item at a
 * position into the holder's views and into plain fields that the listener reads at tap time.
 * items stays null until the first addItems, and getItemCount reports zero until then.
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

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.hp.crudeoilpress.activity.ContentActivity;
import com.valnerix.hp.crudeoilpress.bean.ImportantNewsBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

public class ImportantNewsAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Null until the first addItems; after that it is the very list first passed in, grown in
     * place.
     */
    private List<ImportantNewsBean.DataBean> items;

    public ImportantNewsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a BaseHolder.
        bindHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseHolder(parent, viewType);
    }

    //添加数据
    public void addItems(List<ImportantNewsBean.DataBean> list) {
        // The first list is kept, not copied, so later appends also change the caller's list. With
        // list [a, b] and then [c], items becomes [a, b, c].
        if (items == null) items = list;
        else items.addAll(items.size(), list);
        notifyDataSetChanged();
    }

    @NonNull
    public BaseHolder createBaseHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself; parent is
        // still passed so the layout's params apply.
        View v = LayoutInflater.from(context).inflate(R.layout.item_home2, parent, false);
        return new BaseHolder(v, context);
    }

    public void bindHolder(@NonNull BaseHolder holder, int position) {
        ImportantNewsBean.DataBean dataBean = items.get(position);
        String title = dataBean.getTitle();
        String time = dataBean.getTime();
        String img = dataBean.getImg();
        holder.itemHomeTitle.setText(title);
        holder.itemHomeTime.setText(new AppUtils.TimeFormatter().format(time));
        // Rows are reused, so both branches set visibility and imgUrl. INVISIBLE keeps the image's
        // space, so the row height is the same with or without an image.
        if (img != null) {
            holder.itemHomeImg.setVisibility(View.VISIBLE);
            holder.imgUrl = img;
            Glide.with(context).asDrawable().load(img).into(holder.itemHomeImg);
        } else {
            holder.itemHomeImg.setVisibility(View.INVISIBLE);
            holder.imgUrl = null;
        }
        holder.articleUrl = dataBean.getArticle_url();
        holder.title = dataBean.getTitle();
        holder.id = "" + dataBean.getId();

    }


    @Override
    public int getItemCount() {
        int n = 0;
        if (items != null) n = items.size();
        return n;
    }

    class BaseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_home_title)
        TextView itemHomeTitle;
        @BindView(R.id.item_home_img)
        RoundedImageView itemHomeImg;
        @BindView(R.id.item_home_time)
        TextView itemHomeTime;
        String articleUrl, title, imgUrl, id;//跳转用到

        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These static flags on ContentActivity are shared by every row and by every
                    // adapter that sets them; each tap overwrites them just before the launch.
                    ContentActivity.isNewsArticle = true;
                    ContentActivity.hasArticleUrl=true;
                    // The id is the holder's too, as bound: a tap right after the list changes,
                    // before its next layout, has no adapter position to read items by.
                    context.startActivity(new Intent(context, ContentActivity.class)
                            .putExtra("service", "App.Mixed_Oeeee.Article")
                            .putExtra("url", articleUrl)
                            .putExtra("title", title)
                            .putExtra("wzType", "aaa")
                            .putExtra("id", id)
                            .putExtra("img", imgUrl));
                }
            });
        }
    }
}

/*
 * Lists articles in a RecyclerView and opens ContentActivity by article id when a row is tapped.
 * addItems stores or appends data and redraws everything. Each created BaseHolder gets one click
 * listener, and every bind refreshes the views plus the title, id and image url fields that the
 * listener sends. A single AppUtils.ImageLoader, made in the constructor, loads every row's head
 * image.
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
import com.valnerix.hp.crudeoilpress.bean.LogiciansBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

public class LogiciansAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Null until the first addItems, then the first list given, extended in place by later calls.
     */
    private List<LogiciansBean.DataBean> items;
    private AppUtils.ImageLoader imageLoader;

    public LogiciansAdapter(Context context) {
        this.context = context;
        imageLoader = new AppUtils.ImageLoader();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createBaseHolder.
        bindHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseHolder(parent, viewType);
    }

    //添加数据
    public void addItems(List<LogiciansBean.DataBean> list) {
        // The first list becomes the backing store itself; appending [c] to a first list [a, b]
        // also grows that caller's list to [a, b, c].
        if (items == null) items = list;
        else items.addAll(items.size(), list);
        notifyDataSetChanged();
    }

    @NonNull
    public BaseHolder createBaseHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_logicians, parent, false);
        return new BaseHolder(v, context);
    }

    public void bindHolder(@NonNull BaseHolder holder, int position) {
        LogiciansBean.DataBean dataBean = items.get(position);
        String title = dataBean.getTitle();
        String time = dataBean.getTime();
        String content = dataBean.getContent();
        String img = dataBean.getImg();
        holder.logiciansTitle.setText(title);
        // The time string is shown as delivered, with no formatting.
        holder.logiciansTime.setText(time);
        holder.logiciansContent.setText(content);
        // title and articleId are set on each bind because a recycled holder would otherwise send
        // the previous item's values when tapped.
        holder.title = title;
        holder.articleId = dataBean.getId();
        if (img != null) {
            // Set back to VISIBLE, as a reused holder may have been hidden for an item without an
            // image.
            holder.logiciansHead.setVisibility(View.VISIBLE);
            imageLoader.loadImage(context, img, holder.logiciansHead);
            holder.imgUrl=img;
        } else {
            // INVISIBLE rather than GONE keeps the head image's space in the row; imgUrl is
            // cleared so the tap sends no image left over from an earlier item.
            holder.logiciansHead.setVisibility(View.INVISIBLE);
            holder.imgUrl=null;

        }

    }


    @Override
    public int getItemCount() {
        int n = 0;
        if (items != null) n = items.size();
        return n;
    }

    class BaseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.logicians_head)
        RoundedImageView logiciansHead;
        @BindView(R.id.logicians_content)
        TextView logiciansContent;
        @BindView(R.id.logicians_title)
        TextView logiciansTitle;
        @BindView(R.id.logicians_time)
        TextView logiciansTime;
        String articleId, title,imgUrl;//跳转用到

        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both static flags are set false before each launch, replacing whatever
                    // another adapter's tap left in them; only the id is sent, with no url extra.
                    ContentActivity.isNewsArticle = false;
                    ContentActivity.hasArticleUrl=false;
                    context.startActivity(new Intent(context, ContentActivity.class)
                            .putExtra("service", "App.Reptilian_Cnoil.Get_article")
                            .putExtra("id", articleId)
                            .putExtra("title", title)
                            .putExtra("wzType","Logicians")
                            .putExtra("img", imgUrl));
                }
            });
        }
    }
}

/*
 * Shows collected items in a RecyclerView. Each row has a title, a time, a Glide-loaded image and
 * a check box that is shown only while CollectActivity.isEditing is set. addData appends pages and
 * refreshes the whole list. bindItem copies the item's fields into the holder, and for web and
 * banner rows the holder's click listener later sends them to ContentActivity as extras. The
 * checked set keeps the ids of the rows ticked in edit mode, so a tick stays with its item when
 * holders are recycled.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.hp.crudeoilpress.activity.CollectActivity;
import com.valnerix.hp.crudeoilpress.activity.ContentActivity;
import com.valnerix.hp.crudeoilpress.bean.ScBean;
import com.wenhs.hp.crudeoilpress.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GrScContentAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first addData; getItemCount then reports 0, so no row is bound.
     */
    private List<ScBean.DataBean> data;
    public Context context;
    // The ids of the rows checked in edit mode: a recycled check box shows another row.
    private Set<String> checked = new HashSet<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseHolder) holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public GrScContentAdapter(Context context) {
        this.context = context;
    }

    public List<ScBean.DataBean> getData() {
        return data;
    }

    /**
     * The first list is kept by reference, so later pages are added to the caller's own list,
     * which must support addAll. Every call refreshes all rows, even for an empty page.
     */
    public void addData(List<ScBean.DataBean> dataBeans) {
        if (data == null) {
            data = dataBeans;
        } else {
            data.addAll(data.size(), dataBeans);
        }
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collect, parent, false);
        return new BaseHolder(view,context);
    }

    public void bindItem(@NonNull BaseHolder holder, int position) {
        final ScBean.DataBean dataBean = data.get(position);
        holder.blogsTitle.setText(dataBean.getTitle());
        holder.blogsTime.setText(dataBean.getTime());
        String img = dataBean.getOther2();
        String wzType = dataBean.getOther();
        // The old listener is removed before setChecked; otherwise the new state would be written
        // into checked under the id of the row this holder showed before.
        holder.blogsDelete.setOnCheckedChangeListener(null);
        holder.blogsDelete.setChecked(checked.contains(dataBean.getId()));
        holder.blogsDelete.setOnCheckedChangeListener((box, isChecked) -> {
            if (isChecked) checked.add(dataBean.getId()); else checked.remove(dataBean.getId());
        });
        // Read on every bind, so a change of mode shows only after the rows are bound again, e.g.
        // after notifyDataSetChanged.
        if (CollectActivity.isEditing){
            holder.blogsDelete.setVisibility(View.VISIBLE);
        }  else {
            holder.blogsDelete.setVisibility(View.INVISIBLE);
        }
        // equals is called on wzType, so the item's type must not be null; only banner, web and
        // video rows set the image and the click values.
        if (wzType.equals("banner") || wzType.equals("web")){
            if (wzType.equals("banner")){
                holder.wzType = "banner";
                // A banner's image address is other2 followed by other3, e.g. "a/" and "b.png"
                // give "a/b.png"; the load below uses the same joined value.
                holder.img = dataBean.getOther2() + dataBean.getOther3();
                if (img != null) {
                    holder.blogsImg.setVisibility(View.VISIBLE);
                    if (holder.suffix != null){
                        img = img + holder.suffix;
                    }
                    Glide.with(getContext()).asDrawable().load(dataBean.getOther2() + dataBean.getOther3()).into(holder.blogsImg);
                }  else {
                    holder.blogsImg.setVisibility(View.GONE);
                }
                holder.title = dataBean.getTitle();
                holder.url =  dataBean.getUrl();
                holder.id = dataBean.getId();
            }
            // For a web row, other2 alone is the image, and other3 becomes the service sent on
            // click.
            if (wzType.equals("web")){
                holder.wzType = "web";
                if (img != null) {
                    holder.blogsImg.setVisibility(View.VISIBLE);
                    if (holder.suffix != null){
                        img = img + holder.suffix;
                    }
                    Glide.with(getContext()).asDrawable().load(img).into(holder.blogsImg);
                }  else {
                    holder.blogsImg.setVisibility(View.GONE);
                }
                holder.title = dataBean.getTitle();
                holder.url = dataBean.getUrl();
                holder.service = dataBean.getOther3();
                holder.img = dataBean.getOther2();
                holder.id = dataBean.getId();
            }
        }   else if (wzType.equals("video")){
            holder.wzType = "video";
            holder.blogsImg.setVisibility(View.VISIBLE);
            holder.blogsTitle.setText(dataBean.getTitle());
            holder.blogsTime.setText(dataBean.getTime());
            Glide.with(getContext()).asDrawable().load(img).into(holder.blogsImg);
            holder.url = dataBean.getUrl();
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Holds the row views bound by ButterKnife plus the values the click listener sends; bindItem
     * must set them before the row is tapped.
     */
    static class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.blogs_img)
        RoundedImageView blogsImg;
        @BindView(R.id.blogs_title)
        TextView blogsTitle;
        @BindView(R.id.blogs_time)
        TextView blogsTime;
        @BindView(R.id.blogs_delete)
        CheckBox blogsDelete;
        String wzType;
        String img;
        String suffix;
        String url;
        String title;
        String service;
        String id;
        Context context;

        @SuppressLint("ClickableViewAccessibility")
        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this,itemView);
            // The fields are read when the tap happens, so the listener uses whatever bindItem set
            // last for this holder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These are static flags shared across launches; HistoriesAdapter and
                    // ImageAdapter set both to false, so each click sets them again before
                    // starting.
                    ContentActivity.recordHistory = true;
                    ContentActivity.showCollect = true;
                    if (wzType.equals("web")){
                        context.startActivity(new Intent(context, ContentActivity.class).putExtra("service",service).putExtra("url",url)
                                .putExtra("title",title).putExtra("img",img).putExtra("wzType","web").putExtra("id",id));
                    }   else if (wzType.equals("banner")){
                        // A banner gets its url twice, as url and wzUrl, and no service.
                        context.startActivity(new Intent(context, ContentActivity.class).putExtra("url",url)
                                .putExtra("title",title).putExtra("wzUrl",url).putExtra("wzType","banner").putExtra("img",img).putExtra("id",id));

                    }
                }
            });
        }
    }
}

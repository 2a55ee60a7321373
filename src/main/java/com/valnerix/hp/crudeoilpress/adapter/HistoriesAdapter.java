/*
 * Lists stored history entries with the same row layout as the collection list: title, time, a
 * Glide-loaded image and a check box that is shown only while HistoriesActivity.editMode is set.
 * Ticks are kept in the checked set by entry time. Once edit mode is off, the next bind deletes
 * every ticked entry from the "histories" list in MainActivity.sessionStore through removeByTime.
 * Tapping a web or banner row opens ContentActivity with the row's values as extras and both of
 * its static flags set to false.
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
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.hp.crudeoilpress.activity.ContentActivity;
import com.valnerix.hp.crudeoilpress.activity.HistoriesActivity;
import com.valnerix.hp.crudeoilpress.activity.MainActivity;
import com.valnerix.hp.crudeoilpress.bean.HistoriesBean;
import com.wenhs.hp.crudeoilpress.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HistoriesAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first addData, which keeps the first list by reference and appends later
     * pages to it.
     */
    private List<HistoriesBean> data;
    public Context context;
    // The times of the entries checked for deletion: a recycled check box shows another entry.
    private Set<String> checked = new HashSet<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseHolder) holder,position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return  createHolder(parent,viewType);
    }

    public HistoriesAdapter(Context context) {
        this.context = context;
    }

    public List<HistoriesBean> getData() {
        return data;
    }

    public void addData(List<HistoriesBean> dataBeans) {
        if (data == null) {
            data = dataBeans;
        } else {
            data.addAll(data.size(), dataBeans);
        }
        // Refreshes all rows on every call, even for an empty page.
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

    /**
     * When editing has ended, the first row bound removes every checked entry from storage by
     * time, whether its row is shown or not, and the boxes are unchecked.
     */
    public void bindItem(@NonNull BaseHolder holder, int position) {
        final HistoriesBean dataBean = data.get(position);
        holder.blogsTitle.setText(dataBean.getTitle());
        holder.blogsTime.setText(dataBean.getTime());
        String img = dataBean.getImg();
        String wzType = dataBean.getWzType();
        // Detaching the listener first keeps setChecked from writing this entry's state under the
        // time of the entry the recycled holder showed before.
        holder.blogsDelete.setOnCheckedChangeListener(null);
        // Keyed by time, so entries with equal time strings share one tick.
        holder.blogsDelete.setChecked(checked.contains(dataBean.getTime()));
        holder.blogsDelete.setOnCheckedChangeListener((box, isChecked) -> {
            if (isChecked) checked.add(dataBean.getTime()); else checked.remove(dataBean.getTime());
        });
        if (HistoriesActivity.editMode){
            holder.blogsDelete.setVisibility(View.VISIBLE);
        }  else {
            holder.blogsDelete.setVisibility(View.INVISIBLE);
            if (!checked.isEmpty()){
                // Only storage is changed; the adapter's own list still holds the rows until it is
                // reloaded.
                for (String time : checked) removeByTime(time);
                // Cleared right after the loop, so later binds in the same pass find nothing to
                // remove.
                checked.clear();
                // The listener is attached, so this also calls checked.remove, which finds nothing
                // now; other boxes show unchecked when next bound because checked is empty.
                holder.blogsDelete.setChecked(false);
            }
        }
        // wzType must not be null, as equals is called on it; types other than banner, web and
        // video set no image or click values.
        if (wzType.equals("banner") || wzType.equals("web")){
            if (wzType.equals("banner")){
                holder.wzType = "banner";
                holder.img = dataBean.getImg();

                if (img != null) {
                    holder.blogsImg.setVisibility(View.VISIBLE);
                    if (holder.suffix != null){
                        img = img + holder.suffix;
                    }
                    // The banner image is loaded straight from getImg, the same value stored in
                    // holder.img.
                    Glide.with(getContext()).asDrawable().load(dataBean.getImg()).into(holder.blogsImg);
                }  else {
                    holder.blogsImg.setVisibility(View.GONE);
                }
                holder.title = dataBean.getTitle();
                holder.url =  dataBean.getUrl();
                holder.id = dataBean.getId();

            }
            if (wzType.equals("web")){
                holder.wzType = "web";

                // Visibility is set in both branches because a recycled holder may come with the
                // image hidden.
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
                holder.service = dataBean.getService();
                holder.img = dataBean.getImg();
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
     * Carries the row views and the values the click listener sends; they are read at tap time, so
     * they are the ones bindItem set last.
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
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both static flags are set to false here, the opposite of GrScContentAdapter
                    // and HomePageAdapter.
                    ContentActivity.recordHistory = false;
                    ContentActivity.showCollect = false;
                    if (wzType.equals("web")){
                        context.startActivity(new Intent(context, ContentActivity.class).putExtra("service",service).putExtra("url",url)
                                .putExtra("title",title).putExtra("img",img).putExtra("wzType","web").putExtra("id",id));
                    }   else if (wzType.equals("banner")){
                        context.startActivity(new Intent(context, ContentActivity.class).putExtra("url",url)
                                .putExtra("title",title).putExtra("wzUrl",url).putExtra("wzType","banner").putExtra("img",img).putExtra("id",id));

                    }
                }
            });
        }
    }

    // Removes the stored history entry whose time matches and saves the list back
    private void removeByTime(String time){
        // The TypeToken asks the store for a List of HistoriesBean. Anything that is not an
        // ArrayList, including a missing stored value, is left alone.
        Object stored = MainActivity.sessionStore.getObject("histories", new TypeToken<List<HistoriesBean>>(){}.getType());
        if (stored instanceof ArrayList) {
            List myBeanList = (List) stored;
            for (int j = 0; j < myBeanList.size();j++){
                HistoriesBean myBean = (HistoriesBean) myBeanList.get(j);
                if (myBean.getTime().equals(time)){
                    myBeanList.remove(j);
                    // The whole list is written back after each match, so the store is saved once
                    // per removed entry.
                    MainActivity.sessionStore.putObject("histories", myBeanList);
                }

            }
        }
    }

}

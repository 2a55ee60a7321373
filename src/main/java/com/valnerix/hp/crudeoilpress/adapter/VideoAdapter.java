/*
 * Feeds a RecyclerView with video rows, each holding a title, a JzvdStd player set up with the
 * item's mp4 address and thumbnail, and a favourite icon. The adapter's favourites set is shared
 * by all holders. bindHolder reads it to pick each row's icon, and the click listener each holder
 * sets up once adds or removes that holder's current mp4. The set lives only in this adapter
 * object. addData adopts the first list or appends to it and redraws all rows.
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

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.valnerix.hp.crudeoilpress.bean.VideoBean;
import com.wenhs.hp.crudeoilpress.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VideoAdapter extends RecyclerView.Adapter {

    public Context context;
    private List<VideoBean.DataBean.ListBean> items;
    // The videos marked as favourite, by mp4 address, so a reused row shows its own video's mark.
    private Set<String> favourites = new HashSet<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public VideoAdapter(Context context) {
        this.context = context;
    }

    public void addData(List<VideoBean.DataBean.ListBean> items) {
        if (this.items == null) {
            this.items = items;
        } else {
            // Appends into the list adopted by the first call, which is the caller's own list.
            this.items.addAll(this.items.size(), items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new BaseHolder(view,context);
    }

    public void bindHolder(@NonNull BaseHolder holder, int position) {
        VideoBean.DataBean.ListBean dataBean = items.get(position);
        holder.videoTitle.setText(dataBean.getTitle());
        // The mp4 address is given with an empty title; setUp runs on every bind, so a recycled
        // player is pointed at the new item's video.
        holder.jz.setUp(dataBean.getMp4(),"", JzvdStd.SCREEN_WINDOW_NORMAL);
        holder.jz.startWindowTiny();
        // FIT_XY stretches the thumbnail to fill the player's preview, ignoring its aspect ratio.
        holder.jz.thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context)
                .asDrawable()
                .load(dataBean.getImg())
                .into(holder.jz.thumbImageView);
        // Must be set before the icon is chosen on the next line, and before any click, since both
        // look up favourites by this address.
        holder.mp4 = dataBean.getMp4();
        // Picks ic_sc_s when the address is in favourites and ic_sc_u otherwise.
        Glide.with(context).asDrawable().load(context.getResources().getDrawable(favourites.contains(holder.mp4) ? R.drawable.ic_sc_s : R.drawable.ic_sc_u)).into(holder.videoImgSc);
    }

    @Override
    public int getItemCount() {
        // Zero before the first addData.
        return items == null ? 0 : items.size();
    }


    @OnClick({R.id.video_img_sc})
    public void onViewClicked() {

    }

    class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_title)
        TextView videoTitle;
        @BindView(R.id.item_jzvideo)
        JzvdStd jz;
        @BindView(R.id.video_img_sc)
        ImageView videoImgSc;
        String mp4;

        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // toggles the bound video in and out of the favourites, and its icon, on each click
            videoImgSc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the holder's mp4 at click time, so the toggle applies to whatever
                    // video is bound now; a null mp4 is stored too, since HashSet accepts null.
                    if (!favourites.contains(mp4)) {
                        Glide.with(context).asDrawable().load(context.getResources().getDrawable(R.drawable.ic_sc_s)).into(videoImgSc);
                        favourites.add(mp4);
                    } else {
                        Glide.with(context).asDrawable().load(context.getResources().getDrawable(R.drawable.ic_sc_u)).into(videoImgSc);
                        favourites.remove(mp4);
                    }
                }
            });
        }
    }
}

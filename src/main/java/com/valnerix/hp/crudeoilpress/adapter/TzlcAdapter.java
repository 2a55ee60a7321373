/*
 * Feeds a RecyclerView with article rows showing a title, a time and an optional image, and opens
 * ContentActivity for a tapped row. bindHolder fills the views and also copies the item's url, id,
 * title and image address into the holder. The click listener, set up once in the holder, reads
 * those fields, so a tap opens the item last bound to that row. addData adopts the first list or
 * appends to it and redraws everything.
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
import com.valnerix.hp.crudeoilpress.bean.TZLCBean;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

public class TzlcAdapter extends RecyclerView.Adapter {

    public Context context;
    private List<TZLCBean.DataBean> items;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public TzlcAdapter(Context context) {
        this.context = context;
    }

    public void addData(List<TZLCBean.DataBean> items) {
        if (this.items == null) {
            this.items = items;
        } else {
            // Appends into the list kept from the first call, which is the caller's own list.
            this.items.addAll(this.items.size(), items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home2, parent, false);
        return new BaseHolder(view,context);
    }

    public void bindHolder(@NonNull BaseHolder holder, int position) {
        TZLCBean.DataBean dataBean = items.get(position);
        String title = dataBean.getTitle();
        String sendTime = dataBean.getTime();
        String img = dataBean.getImg();
        holder.itemHomeTitle.setText(title);
        holder.itemHomeTime.setText(sendTime);
        // A row without an image hides the view with INVISIBLE, which keeps its space, and sets
        // holder.img to null so a recycled row does not pass on the previous item's image.
        if (img != null) {
            holder.itemHomeImg.setVisibility(View.VISIBLE);
            holder.img = img;
            Glide.with(context)
                    .asDrawable()
                    .load(img)
                    .into(holder.itemHomeImg);
        } else {
            holder.itemHomeImg.setVisibility(View.INVISIBLE);
            holder.img = null;
        }
        // These fields must be refreshed on every bind because holders are reused for other
        // positions.
        holder.url = dataBean.getUrl();
        holder.id = dataBean.getId();
        holder.title = dataBean.getTitle();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_title)
        TextView itemHomeTitle;
        @BindView(R.id.item_home_img)
        RoundedImageView itemHomeImg;
        @BindView(R.id.item_home_time)
        TextView itemHomeTime;
        String url;
        String id;
        String title;
        String img;

        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Both static ContentActivity flags are set false before each launch, so
                    // values left by earlier launches do not carry over.
                    ContentActivity.isNewsArticle = false;
                    ContentActivity.hasArticleUrl = false;
                    // The extras carry a fixed service name and wzType alongside the row's stored
                    // fields; img may be null for rows without a picture.
                    context.startActivity(new Intent(context, ContentActivity.class)
                            .putExtra("service", "App.Reptilian_Cnoil.Get_article")
                            .putExtra("url", url)
                            .putExtra("id", id)
                            .putExtra("title", title)
                            .putExtra("wzType", "Logicians")
                            .putExtra("img", img)
                    );
                }
            });
        }
    }
}

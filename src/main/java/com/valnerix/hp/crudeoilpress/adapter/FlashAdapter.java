/*
 * Shows a growing list of flash news items in a RecyclerView, one row per item. Pages arrive
 * through addLives, which appends them to the held list and redraws every row. getItemCount reads
 * the same list, so an adapter with no list yet shows nothing. Each bind turns the item's
 * timestamp into an hour-minute label and splits the content into a bracketed title and a body
 * capped at 160 characters. It picks the dot, title colour and vote icons from the row position
 * and the up and down counts.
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

import com.valnerix.hp.crudeoilpress.bean.FlashBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

public class FlashAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first addLives call; after that it is the first caller's list itself, not a
     * copy.
     */
    private List<FlashBean.DataBean.ListBean.LivesBean> lives;
    public Context context;



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder,position);
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }

    public FlashAdapter(Context context){
        this.context = context;
    }

    public List<FlashBean.DataBean.ListBean.LivesBean> getLives() {
        return lives;
    }

    /**
     * Inserting at size appends, so items keep their arrival order. The list handed in on the
     * first call is the one that grows.
     */
    public void addLives(List<FlashBean.DataBean.ListBean.LivesBean> livesList){
        if(lives==null){
            lives = livesList;
        }else{
            lives.addAll(lives.size(),livesList);
        }
        notifyDataSetChanged();
    }

    /**
     * The constructor takes a context but does not use it; all the fields are filled by the view
     * lookups in the row.
     */
    class BaseHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.flash_home_dot)
        View flashHomeDot;
        @BindView(R.id.flash_time_hm)
        TextView flashTimeHm;
        @BindView(R.id.flash_item_title)
        TextView flashItemTitle;
        @BindView(R.id.flash_item_content)
        TextView flashItemContent;
        @BindView(R.id.flash_u_data)
        TextView flashUData;
        @BindView(R.id.flash_d_data)
        TextView flashDData;
        @BindView(R.id.flash_item_dot)
        View flashItemDot;
        @BindView(R.id.flash_u)
        ImageView flashU;
        @BindView(R.id.flash_d)
        ImageView flashD;

        public BaseHolder(@NonNull View itemView,Context context) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public @NonNull BaseHolder inflateHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_flash,parent,false);
        return new BaseHolder(view,context);
    }

    public void bindHolder(@NonNull BaseHolder holder, final int position){
        final FlashBean.DataBean.ListBean.LivesBean live = lives.get(position);
        // Concatenating with a string turns the created_at value into text for the formatter.
        String lCreatedAt = "" + live.getCreated_at();
        AppUtils.TimeFormatter timeFormatter = new AppUtils.TimeFormatter();
        String lCreatedAtS = timeFormatter.format(lCreatedAt);
        // Keeps the part after the first space, so the formatted text must contain a space. The
        // time label later keeps only its first five characters, so 09:30:15 would show as 09:30.
        final String clockTime = lCreatedAtS.split(" ")[1];
        String lAllcontent = live.getContent();
        // Title is the text inside 【】, the rest is the body; without 】 there is no title
        String lTitle = lAllcontent.indexOf("】") < 0 ? "" : lAllcontent.substring(lAllcontent.indexOf("【")+1,lAllcontent.indexOf("】"));
        // Without 】, indexOf gives -1, so the body starts at 0 and is the whole text. With
        // "【A】bc", the title is A and the body is bc.
        String lContent = lAllcontent.substring(lAllcontent.indexOf("】")+1,lAllcontent.length());
        // Bodies longer than 160 characters are cut to exactly their first 160.
        if(lContent.length()>160){
            lContent = lContent.substring(0, 160);
        }
        final String lUp = "" + live.getUp_counts();
        final String lDown = "" + live.getDown_counts();
        holder.flashTimeHm.setText(clockTime.substring(0,5));
        holder.flashItemTitle.setText(lTitle);
        holder.flashItemContent.setText(lContent);
        holder.flashUData.setText(lUp);
        holder.flashDData.setText(lDown);
        // The top row hides its leading dot with INVISIBLE, which keeps the dot's space so the
        // layout does not shift.
        if(position == 0){
            holder.flashHomeDot.setVisibility(View.INVISIBLE);
        }else{
            holder.flashHomeDot.setVisibility(View.VISIBLE);
        }
        // Rows alternate: even positions use the _y dot and textColor1, and odd positions use the
        // _r dot and textColor2.
        if(position%2 == 0){
            holder.flashItemDot.setBackgroundResource(R.drawable.flash_circle_y);
            holder.flashItemTitle.setTextColor(context.getResources().getColor(R.color.textColor1));
        }else{
            holder.flashItemDot.setBackgroundResource(R.drawable.flash_circle_r);
            holder.flashItemTitle.setTextColor(context.getResources().getColor(R.color.textColor2));
        }
        // Only a strictly higher up count takes this branch. A tie such as 3 and 3 falls to the
        // else branch, the same as when down votes lead.
        if(live.getUp_counts()>live.getDown_counts()){
            holder.flashU.setImageResource(R.drawable.ic_u_s);
            holder.flashD.setImageResource(R.drawable.ic_d_u);
        }else{
            holder.flashU.setImageResource(R.drawable.ic_u_u);
            holder.flashD.setImageResource(R.drawable.ic_d_s);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so bindHolder never calls lives.get before addLives has
        // run.
        return lives==null?0:lives.size();
    }

}

/*
 * Lists forum comments in a RecyclerView and lets a signed-in user like a comment or open a reply
 * screen for it. Pages come in through addItems and are appended to one list, which both binding
 * and getItemCount read. Each holder wires its two click listeners once and reads the comment
 * stored in it at click time; bindHolder swaps that comment in along with the texts. A like goes
 * to the forum API through likeComment. Its reply updates the shared liked set, the row's icon and
 * count, and the comment's stored count, so a rebound row shows the same state.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.hp.crudeoilpress.activity.MainActivity;
import com.valnerix.hp.crudeoilpress.activity.ReplyBBSActivity;
import com.valnerix.hp.crudeoilpress.bean.ForumBean;
import com.valnerix.hp.crudeoilpress.bean.RequestSuccessBean;
import com.valnerix.hp.crudeoilpress.bean.UserBean;
import com.valnerix.hp.crudeoilpress.fragment.MyFragment;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ForumAdapter extends RecyclerView.Adapter {
    /**
     * Null until the first addItems call; after that it is the caller's own list, and later pages
     * are appended to it.
     */
    private List<ForumBean.DataBean> items;
    // The comments this user liked while the list is shown; the list reply says nothing of who
    // liked a comment.
    private Set<String> liked = new HashSet<>();

    public Context context;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder,position);
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent,viewType);
    }

    public ForumAdapter(Context context){
        this.context = context;
    }

    /**
     * Appending at size keeps earlier rows in place, and every call redraws all rows.
     */
    public void addItems(List<ForumBean.DataBean> itemList){
        if(items==null){
            items = itemList;
        }else{
            items.addAll(items.size(),itemList);
        }
        notifyDataSetChanged();
    }

    class BaseHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.forum_head)
        RoundedImageView forumHead;
        @BindView(R.id.forun_user)
        TextView forunUser;
        @BindView(R.id.forun_time)
        TextView forunTime;
        @BindView(R.id.forum_content)
        TextView forumContent;
        @BindView(R.id.forum_img_dz)
        ImageView forumImgDz;
        @BindView(R.id.forum_text_dz)
        TextView forumTextDz;
        @BindView(R.id.forum_img_pl)
        ImageView forumImgPl;
        @BindView(R.id.forum_text_pl)
        TextView forumTextPl;
        ForumBean.DataBean item; //当前评论

        /**
         * The views must be bound first, because the listeners below are attached to fields that
         * the binding fills.
         */
        public BaseHolder(@NonNull View itemView,final Context context) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The listeners are attached once per holder rather than per bind. They read item
            // at click time for that reason.
            forumImgDz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // MyFragment.loggedIn is read on each click, so a login made after the row
                    // appeared takes effect without rebinding.
                    if(MyFragment.loggedIn){
                        likeComment(item,forumImgDz,forumTextDz);
                    }else{
                        AppUtils.showToast(context,"请先登录");
                    }
                }
            });

            forumImgPl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This toast shows on every tap, before the login check.
                    AppUtils.showToast("发表评论");
                    if(MyFragment.loggedIn){
                        Intent intent = new Intent(context,ReplyBBSActivity.class);
                        intent.putExtra("title","回复评论");
                        // The reply screen gets the id of the comment the holder currently shows.
                        intent.putExtra("id",item.getId());
                        context.startActivity(intent);
                    }else{
                        AppUtils.showToast(context,"请先登录");
                    }

                }
            });

        }
    }

    public @NonNull BaseHolder inflateHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_forum,parent,false);
        return new BaseHolder(view,context);
    }

    /**
     * Every field is reset on each bind, because a recycled holder still shows its previous
     * comment.
     */
    public void bindHolder(@NonNull BaseHolder holder, final int position){
        final ForumBean.DataBean item = items.get(position);
        holder.forunUser.setText(item.getUser());
        holder.forunTime.setText(item.getTime());
        holder.forumContent.setText(item.getContent());
        holder.forumTextDz.setText(item.getLaud());
        holder.forumTextPl.setText(item.getReply_num());
        // The avatar is always the local ic_head drawable; no picture is loaded from the comment.
        holder.forumHead.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_head));
        // The click listeners read this field, so it must be updated on every bind of a recycled
        // holder.
        holder.item = item;
        // The like icon is the selected one only for a comment this user liked here.
        if(liked.contains(item.getId())){
            Glide.with(context).asDrawable().load(R.drawable.ic_dz_s).into(holder.forumImgDz);
        }else{
            Glide.with(context).asDrawable().load(R.drawable.ic_dz_u).into(holder.forumImgDz);
        }
    }

    @Override
    public int getItemCount() {
        return items==null?0:items.size();
    }

    @OnClick({R.id.forum_img_dz, R.id.forum_img_pl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forum_img_dz:
                break;
            case R.id.forum_img_pl:
                break;
        }
    }

    //用户评论点赞，并更新UI
    public void likeComment(final ForumBean.DataBean item, final ImageView like, final TextView likeCountView){
        // The like is sent only if a UserBean.DataBean is stored under "user"; if nothing or
        // another type is stored, the click does nothing.
        Object userBean = MainActivity.sessionStore.get("user");
        if(userBean instanceof UserBean.DataBean){
            UserBean.DataBean user = (UserBean.DataBean) userBean;
            String token = user.getToken();
            String userId = user.getUser_id();
            // The form fields carry the service name, the user's token and id, a fixed type value
            // and the comment id.
            Map<String,String> map = new HashMap<>();
            map.put("service","App.Comment_CURD.New_laud");
            map.put("token",token);
            map.put("type","hp0023");
            map.put("userid",userId);
            map.put("commentid",item.getId());
            OkGo.<String>post("https://forum-api.example/api/public/")
                    .params(map)
                    .execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                    // Any code other than 200 is reported to the user as an expired login.
                    if(apiResponse.getCode()==200){
                        RequestSuccessBean data = apiResponse.parse(RequestSuccessBean.class);
                        // A data value of 0 means the like was added: the icon turns selected and
                        // the count goes up by one. Any other value means it was removed. The
                        // comment keeps both, for when its row is bound again.
                        if(data.getData()==0){
                            liked.add(item.getId());
                            Glide.with(context).asDrawable().load(R.drawable.ic_dz_s).into(like);
                            // The new count is worked out from the text on screen, not from the
                            // comment. If that text is not a whole number, parseInt throws.
                            String textDzStr = likeCountView.getText().toString();
                            if(textDzStr!=null){
                                // A shown count of 4 becomes 5, both on the row and in the
                                // comment.
                                int textDzNum = Integer.parseInt(textDzStr)+1;
                                String textDz = ""+textDzNum;
                                likeCountView.setText(textDz);
                                item.setLaud(textDz);
                            }
                        }else{
                            liked.remove(item.getId());
                            Glide.with(context).asDrawable().load(R.drawable.ic_dz_u).into(like);
                            String textDzStr = likeCountView.getText().toString();
                            if(textDzStr!=null){
                                int textDzNum = Integer.parseInt(textDzStr)-1;
                                // Removing a like from a shown 0 would give -1, so the count stops
                                // at 0.
                                if(textDzNum<0){
                                    textDzNum = 0;
                                }
                                String textDz = ""+textDzNum;
                                likeCountView.setText(textDz);
                                item.setLaud(textDz);
                            }

                        }
                    }else{
                        AppUtils.showToast(context,"登录失效请重新登录.");
                    }
                }
                @Override
                public void onError(Response<String> response) {
                    // After the base error handling, the user sees a network error toast.
                    super.onError(response);
                    AppUtils.showToast(context,"网路异常");
                }
            });
        }
    }
}

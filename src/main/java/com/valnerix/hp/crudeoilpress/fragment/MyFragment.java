/*
 * Builds the personal page. On each onStart it refreshes the browsing-history count from
 * MainActivity.sessionStore. When logged in, it also refreshes the user name and avatar from that
 * store. Clicks on its eleven entries arrive through one handler that opens the matching activity,
 * with a login check for settings, avatar and collections. The static loggedIn flag and the
 * session store are shared static state, so any other code can change what this page shows.
 */
package com.valnerix.hp.crudeoilpress.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.valnerix.hp.crudeoilpress.activity.AboutUsActivity;
import com.valnerix.hp.crudeoilpress.activity.CollectActivity;
import com.valnerix.hp.crudeoilpress.activity.FeedbackActivity;
import com.valnerix.hp.crudeoilpress.activity.ForumActivity;
import com.valnerix.hp.crudeoilpress.activity.HistoriesActivity;
import com.valnerix.hp.crudeoilpress.activity.LoginActivity;
import com.valnerix.hp.crudeoilpress.activity.MainActivity;
import com.valnerix.hp.crudeoilpress.activity.MyMessageActivity;
import com.valnerix.hp.crudeoilpress.activity.PersonalInformationActivity;
import com.valnerix.hp.crudeoilpress.bean.UserBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的界面/我的Fragment
 */
public class MyFragment extends Fragment {

    /**
     * Static, so it is shared by every instance and outlives this fragment's view. The profile is
     * shown only when this is true and a UserBean.DataBean is stored under "user".
     */
    public static boolean loggedIn = false;// 登录标记
    /**
     * 布局
     */
    @BindView(R.id.my_hint)
    TextView myHint;//未登录字眼
    @BindView(R.id.my_head)
    ImageView myHead;//头像
    @BindView(R.id.my_login)
    TextView myLogin;//登录
    /**
     * Shows the number of stored history entries.
     */
    @BindView(R.id.my_history_length)
    TextView myHistoryLength;
    /**
     * 数据赋值
     */
    private Activity activity;

    Unbinder binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_my, container, false);
        activity = getActivity();
        binding = ButterKnife.bind(this, contentView);
        return contentView;
    }

    /**
     * 更新历史浏览记录数量和登录状态。
     */
    @Override
    public void onStart() {
        super.onStart();
        // 先从全局对象中取出历史浏览记录的数据
        Object histories = MainActivity.sessionStore.get("histories");
        // Any value that is not an ArrayList, including a missing one, shows 0; a list of 5
        // entries shows "5".
        if (histories instanceof ArrayList) {
            List historiesList = (List) histories;
            if (historiesList != null) myHistoryLength.setText(String.valueOf(historiesList.size()));
        } else {
            myHistoryLength.setText(String.valueOf(0));
        }

        // 如果是登录状态
        if (loggedIn && MainActivity.sessionStore.get("user") instanceof UserBean.DataBean) {
            UserBean.DataBean user = (UserBean.DataBean) MainActivity.sessionStore.get("user");
            myLogin.setText(user.getUser_user());
            myHint.setVisibility(View.INVISIBLE);
            String picUrl = user.getImg();
            if (picUrl != null) {
                // asBitmap() is called on the Glide request manager before loading.
                Glide.with(activity).asBitmap().load(picUrl).into(myHead);
            } else {
                // Without an image URL, the default head drawable is shown.
                myHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_head));
            }
        }
    }

    @OnClick({R.id.my_set, R.id.my_message, R.id.my_collect, R.id.my_feedback, R.id.my_head, R.id.my_login, R.id.my_update, R.id.my_history, R.id.my_publish, R.id.my_about_us, R.id.my_clear_cache})
    public void onViewClicked(View view) {
        Intent intent = null;
        // my_set and my_head share one branch: logged in opens personal information, otherwise the
        // login screen.
        switch (view.getId()) {
            case R.id.my_set:// 我的设置
            case R.id.my_head:// 我的头像
                if (loggedIn) {
                    intent = new Intent(activity, PersonalInformationActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            // The login text always opens the login screen, whatever the flag says.
            case R.id.my_login:
                intent = new Intent(activity, LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.my_message:// 我的消息
                intent = new Intent(activity, MyMessageActivity.class);
                startActivity(intent);
                break;
            // Collections need a login; otherwise only a toast appears and nothing opens.
            case R.id.my_collect:// 我的收藏
                if (loggedIn) {// 如果处于登录状态
                    intent = new Intent(activity, CollectActivity.class);
                    startActivity(intent);
                } else {
                    AppUtils.showToast(activity, "请先登录");
                }
                break;
            case R.id.my_publish:// 我的发布
                // The forum screen is reused for the user's posts; the title and service extras
                // pass what it should show.
                intent = new Intent(activity, ForumActivity.class);
                intent.putExtra("title", "发布");
                intent.putExtra("service", "App.Comment_CURD.Get_list");
                startActivity(intent);
                break;
            case R.id.my_feedback:// 意见反馈
                intent = new Intent(activity, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.my_update:// 检查更新
                // The update and about-us entries open the same activity and differ only in this
                // static flag and the title extra. The flag is set before startActivity so it is
                // already in place when the activity starts.
                AboutUsActivity.checkUpdate = true;
                intent = new Intent(activity, AboutUsActivity.class);
                intent.putExtra("title", "检查更新");
                startActivity(intent);
                break;
            case R.id.my_history:// 历史浏览
                intent = new Intent(activity, HistoriesActivity.class);
                startActivity(intent);
                break;
            case R.id.my_about_us:// 关于我们
                AboutUsActivity.checkUpdate = false;
                intent = new Intent(activity, AboutUsActivity.class);
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;
            case R.id.my_clear_cache:// 清理缓存
                // Only the toast is shown for this entry.
                AppUtils.showToast(activity, "清理完成");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and removes the click listeners that the binder set.
        binding.unbind();
    }
}

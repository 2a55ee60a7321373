/*
 * Lets a signed-in user post a reply to a comment. The comment id and a title arrive as intent
 * extras in onCreate. The send button reads the trimmed text, takes the user id and token from the
 * session object stored under "user" in MainActivity.sessionStore, and posts them with the comment
 * id. Empty text, a missing session object, a non-200 server code and a network failure each end
 * in a hint or toast rather than a success.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.crudeoilpress.bean.UserBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.util.HashMap;
import java.util.Map;

public class ReplyBBSActivity extends AppCompatActivity {

    @BindView(R.id.bbs_edit_fblt)
    EditText bbsEditFblt;
    @BindView(R.id.bbs_title)
    TextView bbsTitle;
    private String title;
    private Intent intent;
    private String commentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bbs_published);
        ButterKnife.bind(this);
        intent = getIntent();
        title = intent.getStringExtra("title");
        bbsTitle.setText(title);
        // Kept for submitReply, which sends it as commentid; it is read once here, not when the
        // reply is sent.
        commentId = intent.getStringExtra("id");
    }

    @OnClick({R.id.id_break, R.id.bbs_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_break:
                finish();
                break;
            case R.id.bbs_btn:
                submitReply();
                break;
        }
    }

    public void submitReply() {
        String content = bbsEditFblt.getText().toString().trim();
        // The text is trimmed first, so whitespace-only input counts as empty and only swaps the
        // hint.
        if (content.length() > 0){
            Object user = MainActivity.sessionStore.get("user");
            // instanceof is also false for null, so an absent session entry takes the re-login
            // branch below.
            if (user instanceof UserBean.DataBean){
                UserBean.DataBean dataBean = (UserBean.DataBean) user;
                String userId = dataBean.getUser_id();
                String token = dataBean.getToken();
                Map<String, String> map = new HashMap<>();
                map.put("service", "App.Comment_ReplyCURD.Add");
                map.put("commentid", commentId);
                map.put("content", content);
                map.put("type", "hp0023");
                map.put("userid", userId);
                map.put("token", token);
                OkGo.<String>post("http://api.example/api/public/").params(map).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                        // Any code other than 200 is reported as an expired login, without showing
                        // the server's message.
                        if (apiResponse.getCode() == 200){
                            AppUtils.showToast(ReplyBBSActivity.this, "回复成功！");
                            // Clearing the text and resetting the hint readies the box for another
                            // reply; the screen stays open.
                            bbsEditFblt.setText("");
                            bbsEditFblt.setHint("先随便说两句吧....");
                        }else {
                            AppUtils.showToast(ReplyBBSActivity.this, "登录信息失效,请重新登录");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        AppUtils.showToast(ReplyBBSActivity.this, "网络异常，请确认网络是否连接成功。");
                    }
                });
            }else {
                AppUtils.showToast(this, "登录已经失效，请重新登录。");
            }
        }else {
            bbsEditFblt.setHint("回复的也太少了些吧...");
        }
    }
}

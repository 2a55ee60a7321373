package com.valnerix.hp.crudeoilpress.activity;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.crudeoilpress.bean.UserBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;

/**
 * 发布论坛: ReplyBBSActivity's screen (and its binding), publishing a new post instead of a reply.
 */
public class BBS_PublishedActivity extends ReplyBBSActivity {

    @Override
    public void submitReply() {
        String content = bbsEditFblt.getText().toString().trim();
        if (content.length() == 0) {
            bbsEditFblt.setHint("发布的也太少了些吧...");
            return;
        }
        Object user = MainActivity.sessionStore.get("user");
        if (!(user instanceof UserBean.DataBean)) {
            AppUtils.showToast(this, "登录已经失效，请重新登录。");
            return;
        }
        UserBean.DataBean dataBean = (UserBean.DataBean) user;
        OkGo.<String>post("http://api.example/api/public/")
                .params("service", "App.Comment_CURD.Add")
                .params("content", content)
                .params("userid", dataBean.getUser_id())
                .params("token", dataBean.getToken())
                .params("type", "hp0023")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                        if (apiResponse.getCode() == 200) {
                            AppUtils.showToast(BBS_PublishedActivity.this, "发布成功");
                            finish();
                        } else {
                            AppUtils.showToast(BBS_PublishedActivity.this, apiResponse.getMessage());
                        }
                    }
                });
    }
}

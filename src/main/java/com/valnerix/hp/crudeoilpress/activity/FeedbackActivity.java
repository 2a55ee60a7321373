package com.valnerix.hp.crudeoilpress.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.crudeoilpress.bean.UserBean;
import com.valnerix.hp.crudeoilpress.fragment.MyFragment;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

/**
 * 内容: 意见反馈
 */
public class FeedbackActivity extends AppCompatActivity {

    @BindView(R.id.feedback_edit)
    EditText feedbackEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.feedback_return, R.id.feedback_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.feedback_return:
                finish();
                break;
            case R.id.feedback_btn:
                submit();
                break;
        }
    }

    //提交
    private void submit() {
        String content = feedbackEdit.getText().toString().trim();
        if (content.isEmpty()) {
            AppUtils.showToast(this, "请输入反馈内容");
            return;
        }
        Object user = MainActivity.sessionStore.get("user");
        String userId = MyFragment.loggedIn && user instanceof UserBean.DataBean ? ((UserBean.DataBean) user).getUser_id() : "";
        OkGo.<String>post("http://api.example/api/public/")
                .params("service", "App.Feedback.Add")
                .params("content", content)
                .params("userid", userId)
                .params("type", "hp0023")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                        if (apiResponse.getCode() == 200) {
                            AppUtils.showToast(FeedbackActivity.this, "感谢您的反馈");
                            finish();
                        } else {
                            AppUtils.showToast(FeedbackActivity.this, apiResponse.getMessage());
                        }
                    }
                });
    }
}

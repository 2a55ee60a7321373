/*
 * Registers a new account from a phone number, a password and a six-character SMS code. Tapping
 * the code label validates the phone and asks the server to send a code; on success a Handler runs
 * a 60-second countdown on that label through message 1 (tick) and message 2 (reset), sharing the
 * static countdown field. Tapping submit strips whitespace, validates the fields in a fixed order
 * and posts the registration, closing the screen when the server answers with code 200. onStart
 * and onDestroy keep the queued countdown messages in step with the screen's lifecycle.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class RegisterActivity extends AppCompatActivity {

    @BindView(R.id.zc_user)
    EditText zcUser;
    @BindView(R.id.zc_paw)
    EditText zcPaw;
    @BindView(R.id.zc_edit_yzm)
    EditText zcEditYzm;
    @BindView(R.id.zc_text_yzm)
    TextView zcTextYzm;
    /**
     * Seconds left on the code label; static, so it is shared by every instance of this screen,
     * and reset to 60 by onStart and by message 2.
     */
    private static int countdown = 60;

    @Override
    public void onStart() {//页面从可见到可交互之前的状态(onCreate->onStart->onResume)
        // A label other than the send text means a countdown was running. Countdown is set to 60
        // below before the freshly queued tick is handled on the main thread, so returning to the
        // screen restarts the label at 60 seconds.
        if (zcTextYzm != null && !zcTextYzm.getText().toString().equals("发送")) {
            handler.removeMessages(1);// the tick still queued from before the screen stopped
            handler.sendEmptyMessage(1);
        }
        countdown = 60;
        super.onStart();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:// 改变Text
                    if (zcTextYzm != null) {
                        zcTextYzm.setTextColor(getResources().getColor(R.color.color_s));
                        // Shows the value, then decrements: the first tick shows 60秒 and leaves
                        // 59; after the tick that shows 1秒 countdown is 0, so message 2 is queued
                        // at once instead of another delayed tick.
                        zcTextYzm.setText((countdown--) + "秒");
                        // Disabling the label stops further taps from requesting another code
                        // while the countdown runs.
                        zcTextYzm.setEnabled(false);
                        if (countdown <= 0) {
                            handler.sendEmptyMessage(2);//给消息队列添加消息 2
                        } else {
                            handler.sendEmptyMessageDelayed(1, 1000);//一秒后，向消息队列添加消息1
                        }
                    }
                    break;
                case 2://恢复初始状态
                    if (zcTextYzm != null) {
                        zcTextYzm.setTextColor(getResources().getColor(R.color.color_u));
                        zcTextYzm.setText("发送");
                        zcTextYzm.setEnabled(true);
                        countdown = 60;
                        // Drops any tick still queued so it cannot overwrite the restored send
                        // text.
                        handler.removeMessages(1); //移除handler延时信息
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        AppUtils.getInstance().init(this);
    }

    @OnClick({R.id.zc_back, R.id.zc_text_yzm, R.id.zc_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zc_text_yzm:
                sendVerificationCode();
                break;
            case R.id.zc_btn:
                submitRegistration();
                break;
            case R.id.zc_back:
                finish();
                break;
        }
    }

    private void submitRegistration() {
        // All whitespace, not just the ends, is removed and written back, so the fields show
        // exactly what gets validated and sent.
        String username = zcUser.getText().toString().replaceAll("\\s", "");
        String pwd = zcPaw.getText().toString().replaceAll("\\s", "");
        String yzm = zcEditYzm.getText().toString().replaceAll("\\s", "");

        zcUser.setText(username);
        zcPaw.setText(pwd);
        zcEditYzm.setText(yzm);

        // Checks run in order and stop at the first failure, each focusing the offending field and
        // showing an error in white text: empty account, bad phone format, password under 6
        // characters, then a code that is not exactly 6 characters. A 5-character code with a
        // valid phone and password lands in the last error branch.
        if (username.length() == 0) {
            zcUser.setFocusable(true);
            zcUser.setFocusableInTouchMode(true);
            zcUser.requestFocus();
            zcUser.setError(Html.fromHtml("<font color='white'>请填写账号</font>"));
        } else if (isValidPhone(username)) {
            if (pwd.length() < 6) {
                zcPaw.setFocusable(true);
                zcPaw.setFocusableInTouchMode(true);
                zcPaw.requestFocus();
                zcPaw.setError(Html.fromHtml("<font color='white'>密码最少6位</font>"));
            } else if (yzm.length() == 6) {
                registerAccount(username, pwd, yzm);
            } else {
                zcEditYzm.setFocusable(true);
                zcEditYzm.setFocusableInTouchMode(true);
                zcEditYzm.requestFocus();
                zcEditYzm.setError(Html.fromHtml("<font color='white'>验证码填写错误</font>"));
            }
        }else {
            zcUser.setFocusable(true);
            zcUser.setFocusableInTouchMode(true);
            zcUser.requestFocus();
            zcUser.setError(Html.fromHtml("<font color='white'>无效的手机格式</font>"));
        }
    }

    /**
     * The response body is parsed by AppUtils.ApiResponse and only code 200 counts as success,
     * which clears the fields and closes the screen; other codes show the server's message, and
     * transport failures show a network toast.
     */
    private void registerAccount(String username, String pwd, String yzm) {
        OkGo.<String>post("https://api.example/api/public/").params("service", "App.User_User.Register")
                .params("phone", username).params("pwd", pwd)
                .params("type", "hp0023").params("code", yzm)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                if(apiResponse.getCode() == 200){
                    AppUtils.showToast("注册成功");
                    zcUser.setText("");
                    zcPaw.setText("");
                    zcEditYzm.setText("");
                    finish();
                }else {
                    AppUtils.showToast(apiResponse.getMessage());
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AppUtils.showToast("网路异常,请检查您的网络.");
            }
        });
    }

    /**
     * Runs when the code label is tapped; it cleans the account field the same way as submit, and
     * only a valid phone reaches the SMS request.
     */
    public void sendVerificationCode() {
        String username = zcUser.getText().toString().replaceAll("\\s", "");
        zcUser.setText(username);
        if (username.length() == 0) {
            AppUtils.showToast("请填写账号");
        }else if (isValidPhone(username)){
            requestSmsCode(username);
        }else {
            AppUtils.showToast("无效的手机号码");
        }
    }

    private void requestSmsCode(String username) {
        Map<String, String> params = new HashMap<>();
        params.put("service", "App.User_User.Sms");
        params.put("phone", username);
        params.put("type", "hp0023");
        params.put("forgetPwd", "");

        OkGo.<String>post("http://api.example/api/public/").params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                if(apiResponse.getCode() == 200){
                    // The countdown starts only after the server accepts the request, so a
                    // rejected number leaves the label tappable.
                    handler.sendEmptyMessage(1);
                }else {
                    AppUtils.showToast(apiResponse.getMessage());
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AppUtils.showToast("网路异常,请稍后再进行注册");
            }
        });

    }
    /**
     * 判断手机号是否合法
     */
    public static boolean isValidPhone(String phone) {
        // matches() needs the whole string to fit, so this accepts exactly 11 digits beginning
        // with 1: 13812345678 passes, while 1381234567 (10 digits) and 23812345678 fail.
        return Pattern.compile("(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}").matcher(phone).matches();
    }

    @OnClick(R.id.zc_back2)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes pending ticks so the Handler does not keep updating the label after the activity
        // is gone.
        handler.removeMessages(1); // handler销毁时异步消息置空
        super.onDestroy();
    }
}

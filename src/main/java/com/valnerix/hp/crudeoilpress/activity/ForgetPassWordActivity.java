/*
 * Resets a forgotten password by phone number. The user asks for an SMS code, waits through a
 * 60-second countdown before asking again, then submits the phone number, new password and code.
 * Input is checked locally first, only input that passes reaches the API, and server messages come
 * back as toasts. The countdown runs on a main-thread Handler that re-posts message 1 every second
 * and uses message 2 to restore the send label; it shares the static countdown field with onStart.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.util.regex.Pattern;

public class ForgetPassWordActivity extends AppCompatActivity {

    @BindView(R.id.wjmi_ac_back)
    ImageView wjmiAcBack;
    @BindView(R.id.wjmi_user)
    EditText wjmiUser;
    @BindView(R.id.wjmi_paw)
    EditText wjmiPaw;
    @BindView(R.id.wjmi_edit_yzm)
    EditText wjmiEditYzm;
    @BindView(R.id.wjmi_text_yzm)
    TextView wjmiTextYzm;
    @BindView(R.id.wjmi_btn)
    Button wjmiBtn;
   /**
    * Seconds left before another code may be requested; it is static, so every instance of this
    * screen shares it and it outlives any one instance.
    */
   private static int countdown=60;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass_word);
        ButterKnife.bind(this);
    }
    @Override
    public void onStart() {
        // A label other than the idle "send code" text means a countdown was running, so the
        // queued tick is swapped for an immediate one. The reset below runs before that message is
        // handled, so the count restarts from 60 on return.
        if (wjmiTextYzm!=null&&!wjmiTextYzm.getText().toString().equals("发送验证码")){
            handler.removeMessages(1);// the tick still queued from before the screen stopped
            handler.sendEmptyMessage(1);}
        countdown=60;
        super.onStart();
    }
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    if (wjmiTextYzm != null) {
                        wjmiTextYzm.setTextColor(getResources().getColor(R.color.color_s));
                        // Shows the value before decrementing it: the first tick shows 60 and the
                        // sixtieth shows 1, after which countdown is 0 and message 2 follows at
                        // once.
                        wjmiTextYzm.setText(countdown-- + "秒后可发送");

                        // The label stays disabled while counting, so another code cannot be
                        // requested.
                        wjmiTextYzm.setEnabled(false);
                        if (countdown <= 0) {
                            handler.sendEmptyMessage(2);
                        } else {
                            handler.sendEmptyMessageDelayed(1, 1000);

                        }
                    }
                    break;
                case 2:
                    if (wjmiTextYzm != null) {
                        wjmiTextYzm.setTextColor(getResources().getColor(R.color.color_u));
                        wjmiTextYzm.setText("发送验证码");
                        wjmiTextYzm.setEnabled(true);
                        // Reset here so the next request starts a fresh 60-second count.
                        countdown = 60;
                        handler.removeMessages(1);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick({R.id.wjmi_ac_back, R.id.wjmi_btn,R.id.wjmi_text_yzm})public void onViewClicked(View view){
        switch (view.getId()) {
            case R.id.wjmi_ac_back:
                finish();
                break;
            case R.id.wjmi_btn:
               resetPassword();
                break;
            case R.id.wjmi_text_yzm:
                sendVerifyCode();

        }

    }
    /**
     * Strips all whitespace from the three inputs, then checks in order: phone present, phone
     * format, password of at least 6 characters, code of exactly 6 characters. The first failing
     * check shows its toast and nothing is sent. For example, "123 4567 8901" becomes
     * "12345678901" and passes the format check.
     */
    private void resetPassword() {
        String user = wjmiUser.getText().toString().replaceAll("\\s", "");
        String paw = wjmiPaw.getText().toString().replaceAll("\\s", "");
        String code = wjmiEditYzm.getText().toString().replaceAll("\\s", "");
        if (user.length()!=0){
            if (isPhoneNumber(user)){
                if (paw.length()>=6){
                    if (code.length()==6){
                        OkGo.<String>post("https://api.example/api/public/").params("service", "App.User_User.Forget_pwd")
                                .params("type", "hp0023")
                                .params("phone", user)
                                .params("code", code)
                                .params("pwd", paw)
                                .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(body);
                                if (apiResponse.getCode() == 200) {
                                    AppUtils.showToast(ForgetPassWordActivity.this, "修改密码成功");
                                    // The screen closes only on code 200; any other code keeps the
                                    // form and shows the server's message.
                                    finish();
                                }else {
                                    AppUtils.showToast(ForgetPassWordActivity.this, apiResponse.getMessage());
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                super.onError(response);
                                AppUtils.showToast(ForgetPassWordActivity.this, "网路连接异常，请检查您的网络");
                            }
                        });

                    }else {
                        AppUtils.showToast(this, "验证码填写错误");
                    }
                }else {
                    AppUtils.showToast(this, "密码最少6位");
                }
            }else {
                AppUtils.showToast(this, "无效的手机格式");
            }
        }else {
            AppUtils.showToast(this, "请填写账号");
        }
    }
    /**
     * 发送验证码方法
     */
    public void sendVerifyCode(){
        String phone = wjmiUser.getText().toString().replaceAll("\\s","");
        if (phone.length()!=0){
            if (isPhoneNumber(phone)){
                requestVerifyCode(phone);
            }else {
                AppUtils.showToast(this,"无效的手机号码");
            }
        }else {
            AppUtils.showToast(this,"请填写账号");
        }
    }
    /**
     * 请求验证码
     */
    private void requestVerifyCode(String phone){
        // The countdown starts only when the server answers with code 200; a failed network call
        // is only logged, so the label stays clickable.
        OkGo.<String>post("https://api.example/api/")
                .params("service","App.User_User.Sms")
                .params("phone",phone)
                .params("type", "hp0023")
                .params("forgetPwd", "1")
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                if (apiResponse.getCode()==200){
                    handler.sendEmptyMessage(1);

                }else {

                    AppUtils.showToast(ForgetPassWordActivity.this,apiResponse.getMessage());
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AppUtils.log("网络连接异常");
            }
        });
    }

    /**
     * Pattern.matches must fit the whole string, so only exactly 11 digits starting with 1 pass:
     * "12345678901" matches, while a 10-digit string or one containing spaces does not.
     */
    public static boolean isPhoneNumber(String phoneNumber){
        Pattern.compile("(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}");//正则表达式
        return Pattern.matches("(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}", phoneNumber);
    }

    @Override
    protected void onDestroy() {
        // Removes any pending tick so the handler stops posting to a finished screen.
        handler.removeMessages(1);
        super.onDestroy();
    }
}

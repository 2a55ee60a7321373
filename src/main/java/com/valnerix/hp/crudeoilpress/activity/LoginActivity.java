/*
 * Login screen that checks a phone number and password typed by the user, posts them with OkGo,
 * and on a reply with code 200 stores the returned user data in MainActivity's shared session
 * store, then closes. Clicks reach onViewClicked through LoginActivity_ViewBinding, which sends
 * the login button to attemptLogin. attemptLogin validates the input and calls login only when
 * every check passes. Success also sets MyFragment.loggedIn, so the login result travels through
 * static state that MainActivity must have set up beforehand.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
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

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.login_user)
    EditText loginUser;
    @BindView(R.id.login_paw)
    EditText loginPaw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must happen before any use of loginUser or loginPaw, because until then both
        // fields are null.
        ButterKnife.bind(this);
        AppUtils.getInstance().init(this);
    }

    @OnClick({R.id.login_back, R.id.login_wjmm, R.id.login_btn, R.id.login_zc})
    public void onViewClicked(View view) {
        // Each listener in the binding class passes the clicked view, so its id tells which of the
        // four views was tapped; any other id does nothing.
        switch (view.getId()) {
            case R.id.login_back:
                finish();
                break;
            case R.id.login_wjmm:
                startActivity(new Intent(this, ForgetPassWordActivity.class));
                break;
            case R.id.login_btn:
                attemptLogin();
                break;
            case R.id.login_zc:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }
    //提交
    public void attemptLogin() {
        // All whitespace is removed, even inside the text, so " 12 34 " becomes "1234" before it
        // is validated and sent.
        String phone = loginUser.getText().toString().replaceAll("\\s","");  //电话
        String password = loginPaw.getText().toString().replaceAll("\\s", "");
        // Checks run in order: empty account, then phone format, then password length. Only the
        // first failing check sets an error and moves focus, and login runs only when all three
        // pass.
        if (phone.length() == 0) {
            // 不能为空
            loginUser.setFocusable(true);
            loginUser.setFocusableInTouchMode(true);
            loginUser.requestFocus();
            // The error text is wrapped in a font tag so that Html.fromHtml renders it in white.
            loginUser.setError(Html.fromHtml("<font color='white'>请填写账号</font>"));
        } else if (!isValidPhone(phone)) {
            // 电话号码错误
            loginUser.setFocusable(true);
            loginUser.setFocusableInTouchMode(true);
            loginUser.requestFocus();
            loginUser.setError(Html.fromHtml("<font color='white'>无效的手机格式</font>"));
        } else if (password.length() < 6) {
            // 密码小于6位
            loginPaw.setFocusable(true);
            loginPaw.setFocusableInTouchMode(true);
            loginPaw.requestFocus();
            // Length is counted after whitespace removal, so "12 345" counts as 5 characters and
            // is rejected.
            loginPaw.setError(Html.fromHtml("<font color='white'>密码最少6位</font>"));
        } else {
            login(phone, password);
        }
    }
    //登陆
    public void login(String account, String password) {
        // The form sent to the server holds the service name, the phone under "phone", the
        // password under "pwd" and a fixed "type" value.
        Map<String, String> params = new HashMap<>();
        params.put("service", "App.User_User.Login");
        params.put("phone", account);
        params.put("pwd", password);
        params.put("type","hp0023");
        // The request runs asynchronously, so attemptLogin returns at once and the callbacks below
        // decide the outcome.
        OkGo.<String>post("https://app-backend.example/api/public/")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                        // Only code 200 counts as success; any other code shows the server's
                        // message and keeps this screen open for another try.
                        if (apiResponse.getCode() == 200) {
                            UserBean.DataBean data = apiResponse.parse(UserBean.class).getData();
                            // Stores the user under the key "user" in MainActivity's static store,
                            // so MainActivity.onCreate must already have run in this process;
                            // until it does, sessionStore is null.
                            MainActivity.sessionStore.putObject("user", data);
                            MyFragment.loggedIn = true;
                            AppUtils.showToast("登录成功!");
                            LoginActivity.this.finish();
                        } else {
                            AppUtils.showToast(apiResponse.getMessage());
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A transport failure ends here with a fixed network-error toast, and the
                        // typed input stays so the user can retry.
                        AppUtils.showToast("网路异常,请检查您的网络.");
                    }
                });
    }


    /**
     * Pattern.matches must match the whole string: a 1, two more digits, then exactly 8 digits. In
     * effect any 11-digit string that starts with 1 passes, so "12345678901" is accepted and the
     * 10-digit "1234567890" is rejected.
     */
    public static boolean isValidPhone(String phone) {
        String expression = "(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}";
        Pattern.compile(expression);
        return Pattern.matches(expression, phone);
    }
}

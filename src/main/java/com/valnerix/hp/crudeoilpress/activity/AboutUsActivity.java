package com.valnerix.hp.crudeoilpress.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.crudeoilpress.bean.NewestBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

/**
 * 关于我们 / 检查更新 (checkUpdate, set by the caller before it starts this screen)
 */
public class AboutUsActivity extends AppCompatActivity {

    public static boolean checkUpdate = false;
    @BindView(R.id.about_title)
    TextView aboutTitle;
    @BindView(R.id.about_text)
    TextView aboutText;
    private String versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        aboutTitle.setText(getIntent().getStringExtra("title"));
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        if (checkUpdate) {
            aboutText.setText("正在检查更新...");
            checkNewest();
        } else {
            aboutText.setText(getString(R.string.app_name) + " 版本 " + versionName);
        }
    }

    private void checkNewest() {
        OkGo.<String>post("http://api.example/api/public/")
                .params("service", "App.Version.Newest")
                .params("type", "hp0023")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                        if (apiResponse.getCode() == 200) {
                            String version = apiResponse.parse(NewestBean.class).getData().getVersion();
                            aboutText.setText(versionName.equals(version) ? "已是最新版本" : "发现新版本 " + version);
                        } else {
                            aboutText.setText(apiResponse.getMessage());
                        }
                    }
                });
    }

    @OnClick(R.id.about_return)
    public void onViewClicked() {
        finish();
    }
}

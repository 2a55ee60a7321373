package com.valnerix.hp.crudeoilpress.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.pinball83.maskededittext.MaskedEditText;
import com.valnerix.hp.crudeoilpress.bean.UserBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

/**
 * 个人信息: shows the logged-in user's details and keeps the edited ones in the session store.
 */
public class PersonalInformationActivity extends AppCompatActivity {

    @BindView(R.id.gr_name)
    EditText grName;
    @BindView(R.id.gr_data)
    EditText grData;
    @BindView(R.id.gr_phone)
    EditText grPhone;
    @BindView(R.id.gr_sex)
    EditText grSex;
    @BindView(R.id.gr_birthday)
    MaskedEditText grBirthday;
    @BindView(R.id.gr_btn)
    Button grBtn;
    @BindView(R.id.id_break)
    ImageView idBreak;
    private UserBean.DataBean user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        ButterKnife.bind(this);
        user = (UserBean.DataBean) MainActivity.sessionStore.get("user");
        grName.setText(user.getUser_user());
        grData.setText(user.getIntro());
        grPhone.setText(user.getPhone());
        grSex.setText(user.getSex());
        grBirthday.setText(user.getBirthday());
    }

    @OnClick({R.id.gr_btn, R.id.id_break})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gr_btn:
                save();
                break;
            case R.id.id_break:
                finish();
                break;
        }
    }

    //保存
    private void save() {
        String name = grName.getText().toString().trim();
        if (name.length() == 0) {
            grName.requestFocus();
            grName.setError(Html.fromHtml("<font color='white'>请填写昵称</font>"));
            return;
        }
        user.setUser_user(name);
        user.setIntro(grData.getText().toString());
        user.setPhone(grPhone.getText().toString());
        user.setSex(grSex.getText().toString());
        user.setBirthday(grBirthday.getText().toString());
        MainActivity.sessionStore.putObject("user", user);
        AppUtils.showToast(this, "保存成功");
    }
}

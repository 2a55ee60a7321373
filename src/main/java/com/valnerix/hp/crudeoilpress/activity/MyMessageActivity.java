/*
 * Shows the message screen layout and closes it when the view with id id_break is clicked.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wenhs.hp.crudeoilpress.R;

public class MyMessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.id_break)
    public void onViewClicked() {
        finish();
    }
}

package com.valnerix.hp.crudeoilpress.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.hp.crudeoilpress.adapter.GrScContentAdapter;
import com.valnerix.hp.crudeoilpress.bean.ScBean;
import com.valnerix.hp.crudeoilpress.bean.UserBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

/**
 * 内容: 我的收藏
 */
public class CollectActivity extends AppCompatActivity {

    @BindView(R.id.collect_title)
    TextView collectTitle;
    @BindView(R.id.collect_compile)
    TextView collectCompile;
    @BindView(R.id.gr_sc_recycler)
    RecyclerView grScRecycler;
    @BindView(R.id.gr_sc_SmartRefreshLayout)
    SmartRefreshLayout grScSmartRefreshLayout;
    @BindView(R.id.favorite_progressBar)
    ProgressBar favoriteProgressBar;
    @BindView(R.id.collect_null)
    LinearLayout collectNull;
    private GrScContentAdapter adapter;
    public static boolean isEditing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        isEditing = false;
        collectTitle.setText("我的收藏");
        grScRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new GrScContentAdapter(this);
        grScRecycler.setAdapter(adapter);
        grScSmartRefreshLayout.setEnableRefresh(false);
        grScSmartRefreshLayout.setEnableLoadMore(false);
        loadCollection();
    }

    private void loadCollection() {
        UserBean.DataBean dataBean = (UserBean.DataBean) MainActivity.sessionStore.get("user");
        OkGo.<String>post("http://api.example/api/public/")
                .params("service", "App.Collect_CURD.Get_list")
                .params("userid", dataBean.getUser_id())
                .params("token", dataBean.getToken())
                .params("type", "hp0023")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                        if (apiResponse.getCode() == 200) {
                            showList(apiResponse.parse(ScBean.class).getData());
                        } else {
                            AppUtils.showToast(CollectActivity.this, apiResponse.getMessage());
                            showList(null);
                        }
                    }
                });
    }

    /**
     * 显示收藏, or the empty state when there is none
     */
    private void showList(List<ScBean.DataBean> data) {
        boolean empty = data == null || data.isEmpty();
        favoriteProgressBar.setVisibility(View.INVISIBLE);
        collectCompile.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        collectNull.setVisibility(empty ? View.VISIBLE : View.INVISIBLE);
        grScSmartRefreshLayout.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        grScRecycler.setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
        if (!empty) {
            adapter.addData(data);
        }
    }

    @OnClick({R.id.collect_compile, R.id.collect_toHome, R.id.ac_return})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.collect_compile) {
            /* 编辑状态改变 */
            isEditing = !isEditing;
            collectCompile.setText(isEditing ? "完成" : "编辑");
            adapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }
}

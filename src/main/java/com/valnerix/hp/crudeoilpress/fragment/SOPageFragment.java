/*
 * Shows quotes for a set of stock codes in a horizontal list. newInstance stores the codes in the
 * arguments Bundle. onCreateView binds the views and reads the codes back, then onViewCreated
 * fires a GET request and sets up the adapter. OkGo delivers the reply on the main thread, where
 * it fills the adapter and hides the progress bar.
 */
package com.valnerix.hp.crudeoilpress.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.crudeoilpress.adapter.OsPageAdapter;
import com.valnerix.hp.crudeoilpress.bean.YuanYouBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

public class SOPageFragment extends Fragment {
    /**
     * 0 传递的参数
     */
    private String stockCodes = null;
    /**
     * 1 界面分配
     */
    @BindView(R.id.pageAll_recycler)
    RecyclerView pageAllRecycler;
    @BindView(R.id.pageAll_SmartRefreshLayout)
    SmartRefreshLayout pageAllSmartRefreshLayout;
    @BindView(R.id.pageAll_ProgressBar)
    ProgressBar pageAllProgressBar;
    /**
     * 2 数据赋值
     */
    private Activity activity;
    private OsPageAdapter adapter;
    Unbinder binding;

    /**
     * The way to create this fragment: onCreateView reads the codes back from the arguments under
     * the same "SOPageFragment" key, and fails when no arguments were set.
     */
    public static SOPageFragment newInstance(String stockCodes) {
        // 传递参数
        Bundle bundle = new Bundle();
        bundle.putString("SOPageFragment", stockCodes);
        SOPageFragment fragment = new SOPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 1 初始化布局
        View contentView = inflater.inflate(R.layout.fragment_all, container, false);
        // 2 初始化数据
        activity = getActivity();
        binding = ButterKnife.bind(this, contentView);
        // 3 传递参数
        stockCodes = getArguments().getString("SOPageFragment");
        // 4 返回视图
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 1 初始化数据
        loadQuotes();
        // 2 设置适配器
        pageAllRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new OsPageAdapter(activity);
        pageAllRecycler.setAdapter(adapter);
        // 3 smartRefresh设置
        pageAllSmartRefreshLayout.setEnableRefresh(false);
        pageAllSmartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 加载外盘行情数据
     */
    private void loadQuotes() {
        // The codes string is appended to the query as is, exactly as passed to newInstance.
        new AppUtils.StringGetRequest("http://quotes.example/index.php/home/interface11/cngold_hq?codes=" + stockCodes).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // 成功后解析数据
                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                // Any other code is ignored, and the progress bar stays visible.
                if (apiResponse.getCode() == 200) {
                    YuanYouBean yuanYouBean = apiResponse.parse(YuanYouBean.class);
                    // 取出数据列表
                    List<YuanYouBean.DataBean> dataBeanList = yuanYouBean.getData();
                    // 检测数据
                    if (dataBeanList == null || dataBeanList.size() < 1) {
                        // An empty or missing list also leaves the progress bar showing.
                        return;
                    }
                    adapter.addData(dataBeanList);
                    // 取消进度条
                    if (pageAllProgressBar != null) {
                        // The field may already be null if the reply arrives after onDestroyView
                        // unbound it, hence the check above.
                        pageAllProgressBar.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound views.
        binding.unbind();
    }
}

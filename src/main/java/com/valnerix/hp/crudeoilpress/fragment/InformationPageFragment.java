/*
 * Shows one channel's items in a horizontal list backed by a LogiciansAdapter, loaded by a single
 * POST request when the view is created. The channel comes from the arguments Bundle that
 * newInstance writes under the key "InformationPageFragment". Refresh and load-more are both
 * switched off and page never changes from 1, so the code only asks for page 1 with five items per
 * page. The response is parsed on OkHttp's thread, and the list update is posted to the main
 * thread.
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.valnerix.hp.crudeoilpress.adapter.LogiciansAdapter;
import com.valnerix.hp.crudeoilpress.bean.LogiciansBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wenhs.hp.crudeoilpress.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InformationPageFragment extends Fragment {


    Unbinder unbinder;
    @BindView(R.id.pageAll_recycler)
    RecyclerView pageAllRecycler;
    @BindView(R.id.pageAll_SmartRefreshLayout)
    SmartRefreshLayout pageAllSmartRefreshLayout;
    @BindView(R.id.pageAll_ProgressBar)
    ProgressBar pageAllProgressBar;
    private Activity activity;
    private LogiciansAdapter adapter;
    private String channel = null;
    /**
     * Stays 1, because nothing in this class changes it.
     */
    private int page = 1;

    /**
     * The key must match the one onCreateView reads. Without these arguments getArguments returns
     * null and onCreateView fails.
     */
    public static InformationPageFragment newInstance(String channel) {
        Bundle args = new Bundle();
        args.putString("InformationPageFragment", channel);
        InformationPageFragment fragment = new InformationPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_all, container, false);
        activity = getActivity();
        unbinder = ButterKnife.bind(this, v);
        channel = getArguments().getString("InformationPageFragment");
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts before the adapter is set, but the result is posted to the main thread and so
        // runs after this method has finished.
        loadData();
        // Uses the same fragment_all layout as HomePageFragment, but lays the items out
        // horizontally.
        pageAllRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new LogiciansAdapter(activity);
        pageAllRecycler.setAdapter(adapter);
        pageAllSmartRefreshLayout.setEnableRefresh(false);
        // With both gestures off, loadData runs only once per created view.
        pageAllSmartRefreshLayout.setEnableLoadMore(false);
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("service", "App.Reptilian_Cnoil.Get_list");
        map.put("page", String.valueOf(page));
        map.put("perpage", "5");
        map.put("channel", channel);
        new AppUtils.MapPostRequest("http://backend.example/api/public/", map).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppUtils.log("request error !");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body().string());
                if (apiResponse.getCode() == 200) {
                    LogiciansBean logiciansBean = apiResponse.parse(LogiciansBean.class);
                    List<LogiciansBean.DataBean> items = logiciansBean.getData();
                    // A non-200 code or an empty list leaves the progress bar showing and the
                    // adapter unchanged.
                    if (items != null && items.size() >= 1) {
                        AppUtils.MainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                // The bar is null if the view was unbound before this runnable
                                // ran.
                                if (pageAllProgressBar != null)
                                    pageAllProgressBar.setVisibility(View.INVISIBLE);
                                adapter.addItems(items);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

/*
 * Shows one channel of market quotes in a vertical list. Each onStart posts the channel to the
 * quotes service. The reply is handled on OkHttp's worker thread, then handed to the UI thread.
 * There the fragment either shows every row, or, on the 自选 tab, only the rows whose names are
 * stored under "market" in MainActivity.sessionStore. The ButterKnife binding made in onCreateView
 * is released in onDestroyView, which is why the late-arriving callback null-checks the bound
 * views.
 */
package com.valnerix.hp.crudeoilpress.fragment;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import com.lzy.okgo.utils.HttpUtils;
import com.valnerix.hp.crudeoilpress.activity.MainActivity;
import com.valnerix.hp.crudeoilpress.adapter.MarketAdapter;
import com.valnerix.hp.crudeoilpress.bean.MarketBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The channel comes in through the constructor instead of an arguments Bundle; the annotation
 * silences Android lint's check on fragment constructors.
 */
@SuppressLint("ValidFragment")
public class MarketPageItemFragment extends Fragment {
    /**
     * 参数
     */
    private String channel = null;
    /**
     * 布局
     */
    @BindView(R.id.market_page_recycler)
    RecyclerView marketPageRecycler;//内容列表
    @BindView(R.id.market_progressBar)
    ProgressBar marketProgressBar;//进度条
    @BindView(R.id.market_null)
    TextView marketNull;//没有自选内容时的提示
    /**
     * 数据
     */
    private Activity activity;
    /**
     * Read only when results arrive. With 行情 every row is shown, with 自选 only followed rows are
     * shown, and any other value adds nothing to the list but still hides the progress bar.
     */
    public String tabName = null;//标签名：行情 或 自选
    private MarketAdapter adapter;
    Unbinder binding;

    public MarketPageItemFragment(String channel) {
        this.channel = channel;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_market_item_page, container, false);
        activity = getActivity();
        binding = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 初始化数据
        loadMarket();
        // 设置适配器
        marketPageRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // A new adapter is made on every onStart, so each start fills a new adapter instance
        // rather than the previous one.
        adapter = new MarketAdapter(activity, this.tabName);
        marketPageRecycler.setAdapter(adapter);
    }

    /**
     * 加载行情数据
     */
    private void loadMarket() {
        Map<String, String> map = new HashMap<>();
        map.put("service", "App.Mixed_Cnfol.Hq");
        map.put("channel", channel);
        // enqueue runs the callback on an OkHttp worker thread, so every view change below is
        // posted to the UI thread.
        new AppUtils.MapPostRequest("http://quotes.example/api/public/", map).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // A failure is only logged; the progress bar stays visible.
                AppUtils.log("Market 页面内容请求失败");
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // An OkHttp body can be read only once, so it is kept as a string before parsing.
                final String body = response.body().string();
                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(body);
                if (apiResponse.getCode() == 200) {
                    final List<MarketBean.DataBean> marketData = apiResponse.parse(MarketBean.class).getData();
                    // A null or empty list returns before the UI post, which leaves the progress
                    // bar showing.
                    if (marketData == null || marketData.isEmpty()) return;
                    HttpUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (tabName.equals("行情")) {
                                adapter.addItems(marketData);
                            } else if (tabName.equals("自选")) {
                                // The followed names live in the shared session store under
                                // "market". Anything other than an ArrayList there counts as
                                // nothing followed.
                                Object item = MainActivity.sessionStore.get("market");
                                if (item instanceof ArrayList) {
                                    ArrayList<String> followedNames = (ArrayList<String>) item;
                                    List<MarketBean.DataBean> markets = new ArrayList<>();
                                    // Keeps the server order: with data A, B, C and followed names
                                    // [C, A], markets becomes [A, C].
                                    for (int j = 0; j < marketData.size(); j++) {
                                        if (followedNames.contains(marketData.get(j).getName())) {
                                            markets.add(marketData.get(j));
                                        }
                                    }
                                    adapter.addItems(markets);
                                    // The field is null once onDestroyView has unbound it, which
                                    // can happen before this posted runnable runs.
                                    if (marketNull != null) {
                                        if (markets.size() <= 0) {
                                            marketNull.setText("前去行情进行关注吧。");
                                        } else {
                                            marketNull.setText("");
                                        }
                                    }
                                } else {
                                    adapter.addItems(null);
                                    if (marketNull != null) {
                                        marketNull.setText("前去行情进行关注吧。");
                                    }
                                }
                            }
                            // Reached for both tabs, including when the followed list came out
                            // empty.
                            if (marketProgressBar != null) {
                                marketProgressBar.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so a later callback sees null instead of views from a
        // destroyed layout.
        binding.unbind();
    }
}

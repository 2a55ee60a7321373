/*
 * Shows the history entries kept in MainActivity.sessionStore under the key "histories", or an
 * empty-state panel when there are none. onCreate binds the views, attaches the adapter and
 * refresh listeners, then calls loadHistories. loadHistories either fills the adapter or switches
 * to the empty state, and always ends any running refresh. Pull-to-refresh and load-more both go
 * through reloadHistories, which empties the adapter's list before reloading so entries are not
 * added twice. The editMode flag is public and static, so its value is shared by every instance,
 * and each toggle of it reloads the list.
 */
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

import com.google.gson.reflect.TypeToken;
import com.valnerix.hp.crudeoilpress.adapter.HistoriesAdapter;
import com.valnerix.hp.crudeoilpress.bean.HistoriesBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wenhs.hp.crudeoilpress.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 内容: 历史记录
 */
public class HistoriesActivity extends AppCompatActivity {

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
    @BindView(R.id.collect_toHome)
    LinearLayout collectToHome;
    @BindView(R.id.collect_null)
    LinearLayout collectNull;
    private HistoriesAdapter adapter;
    /**
     * Static, so the value outlives any one instance; neither onCreate nor the return handler
     * resets it.
     */
    public static boolean         editMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect);
        // Must run before any view field is used, because every @BindView field is null until
        // then.
        ButterKnife.bind(this);

        collectTitle.setText("历史记录");
        grScRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new HistoriesAdapter(this);
        grScRecycler.setAdapter(adapter);
        // Listeners are set before the first load, and loadHistories finishes any refresh state on
        // either outcome.
        initRefreshListeners();

        loadHistories();
    }

    /**
     * 从缓存加载数据
     */
    public void loadHistories() {
        // The stored value is read with a list type token. Anything that is not an ArrayList,
        // including null, takes the empty-state path.
        Object stored = MainActivity.sessionStore.getObject("histories", new TypeToken<List<HistoriesBean>>() {}.getType());
        List<HistoriesBean> list;

        if (!(stored instanceof ArrayList)) {
            showEmptyState();

        } else {
            // Unchecked cast: only the container type is checked above, not the element type.
            list = (List<HistoriesBean>) stored;
            // An empty stored list gets the same empty state as a missing one.
            if (list == null || list.size() == 0) {
                showEmptyState();
            } else {
                grScSmartRefreshLayout.setEnableRefresh(true);
                // The whole history is loaded in one go, so only pull-to-refresh stays enabled and
                // load-more is switched off.
                grScSmartRefreshLayout.setEnableLoadMore(false);
                favoriteProgressBar.setVisibility(View.INVISIBLE);
                collectCompile.setVisibility(View.VISIBLE);
                collectNull.setVisibility(View.INVISIBLE);
                grScSmartRefreshLayout.setVisibility(View.VISIBLE);
                grScRecycler.setVisibility(View.VISIBLE);
                // addData appends, so any reload must clear the adapter first, as reloadHistories
                // does.
                adapter.addData(list);
            }
        }
        // Runs on both branches, so a pull-to-refresh that led here stops its spinner even when
        // the list turns out empty.
        finishRefreshing();

    }

    /**
     * 显示空状态
     */
    private void showEmptyState() {
        // Both gestures are disabled and the refresh layout is hidden, so the empty state cannot
        // be pulled to reload.
        grScSmartRefreshLayout.setEnableRefresh(false);
        grScSmartRefreshLayout.setEnableLoadMore(false);
        collectCompile.setVisibility(View.INVISIBLE);
        favoriteProgressBar.setVisibility(View.INVISIBLE);
        collectNull.setVisibility(View.VISIBLE);
        collectCompile.setVisibility(View.INVISIBLE);
        grScSmartRefreshLayout.setVisibility(View.INVISIBLE);
        grScRecycler.setVisibility(View.INVISIBLE);
    }

    /**
     * 初始化刷新监听
     */
    private void initRefreshListeners() {
        // Load-more is wired to the same full reload, though loadHistories turns load-more off
        // whenever data is shown.
        grScSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadHistories();
            }
        });
        grScSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                reloadHistories();
            }
        });
    }

    /**
     * 完成刷新
     */
    private void finishRefreshing() {
        if (grScSmartRefreshLayout != null) {
            grScSmartRefreshLayout.finishRefresh();
            grScSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 重新加载历史记录
     */
    public void reloadHistories() {
        // Empties the list the adapter holds so the following addData does not duplicate entries.
        // With a null adapter or a null list, the load still runs.
        if (adapter != null) {
            List<HistoriesBean> items = adapter.getData();
            if (items != null) {
                items.clear();
            }
        }
        loadHistories();
    }

    /**
     * 编辑 点击事件
     */
    @OnClick({R.id.collect_compile, R.id.collect_toHome})
    public void onViewClicked(View view) {
        // The button label drives a two-state toggle, and any other label makes the click do
        // nothing. Example: label 编辑 → label becomes 删除, editMode becomes true and the list is
        // reloaded; a second click reverses this.
        if (view.getId() == R.id.collect_compile) {
            /* 编辑状态改变 */
            if (collectCompile.getText().equals("编辑")) {
                collectCompile.setText("删除");
                editMode = true;
                // Reloads after editMode changes so the rows are rebuilt under the new mode.
                reloadHistories();
            } else if (collectCompile.getText().equals("删除")) {
                collectCompile.setText("编辑");
                editMode = false;
                reloadHistories();
                // Leaving edit mode also triggers autoRefresh, whose listener calls
                // reloadHistories once more.
                grScSmartRefreshLayout.autoRefresh();
            }
        }
    }

    /**
     * 返回事件
     */
    @OnClick(R.id.ac_return)
    public void onViewClicked() {
        // Closes the screen without resetting editMode, so the mode carries into the next
        // instance.
        finish();
    }
}

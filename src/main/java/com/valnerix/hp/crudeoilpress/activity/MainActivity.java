/*
 * Hosts the app's four main tabs. On creation it binds the bottom navigation, creates the
 * preferences store that other screens reach through the static sessionStore, and hands four
 * fragments keyed by their tab titles to a FragmentSwitcher. Each navigation selection maps a menu
 * id to one of those keys, and every tab except home also releases any playing videos.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.valnerix.hp.crudeoilpress.fragment.HomeFragment;
import com.valnerix.hp.crudeoilpress.fragment.InformationFragment;
import com.valnerix.hp.crudeoilpress.fragment.MyFragment;
import com.valnerix.hp.crudeoilpress.fragment.StockOperationFragment;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.wenhs.hp.crudeoilpress.R;

import java.util.HashMap;

public class MainActivity extends AppCompatActivity {

    /**
     * Static so that LoginActivity can write the logged-in user here; it is replaced on every
     * onCreate and stays null until the first one.
     */
    public static AppUtils.PrefsHelper sessionStore;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    private AppUtils.FragmentSwitcher fragmentSwitcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        AppUtils.getInstance().init(this);
        sessionStore = new AppUtils.PrefsHelper(this, getResources().getString(R.string.app_name), Context.MODE_PRIVATE,true);
        fragmentSwitcher = new AppUtils.FragmentSwitcher(savedInstanceState, this, getSupportFragmentManager());

        //将要切换的fragment添加进map
        HashMap<Object, Fragment> map_fragment = new HashMap<>();
        map_fragment.put("首页", new HomeFragment());
        map_fragment.put("资讯", new InformationFragment());
        map_fragment.put("操盘", new StockOperationFragment());
        map_fragment.put("我的", new MyFragment());

        fragmentSwitcher.init(map_fragment, R.id.fragment, "首页");
        // Returning true marks the tapped item as selected in the bar, while returning false for
        // an unknown id leaves the selection unchanged.
        navigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.main_home:
                    fragmentSwitcher.switchTo("首页");//首页
                    return true;
                case R.id.main_information:
                    fragmentSwitcher.switchTo("资讯");//资讯
                    // Switching to any tab other than home releases all videos so that playback
                    // does not continue behind it; selecting home leaves videos alone.
                    JzvdStd.releaseAllVideos();
                    return true;
                case R.id.main_stock_operation:
                    fragmentSwitcher.switchTo("操盘");//操盘
                    JzvdStd.releaseAllVideos();
                    return true;
                case R.id.main_my:
                    fragmentSwitcher.switchTo("我的");//个人中心
                    JzvdStd.releaseAllVideos();
                    return true;
            }
            return false;
        });
    }
}

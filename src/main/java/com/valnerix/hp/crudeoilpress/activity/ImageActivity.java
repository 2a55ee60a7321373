/*
 * Fetches image items once and shows them in a ViewPager with a LoopTransformer page effect.
 * loadBanner requests the first page of a fixed channel. On a 200 code it tells the adapter the
 * item count, hands over the items and jumps to position 1. On failure it shows a toast and
 * requests again, counting failures in retries.
 */
package com.valnerix.hp.crudeoilpress.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.valnerix.hp.crudeoilpress.adapter.ImageAdapter;
import com.valnerix.hp.crudeoilpress.bean.ImageBean;
import com.valnerix.hp.crudeoilpress.util.AppUtils;
import com.valnerix.hp.crudeoilpress.view.LoopTransformer;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

public class ImageActivity extends AppCompatActivity {


    @BindView(R.id.image_title)
    TextView imageTitle;
    @BindView(R.id.home_banner)
    ViewPager homeBanner;

    private ImageAdapter adapter;
    /**
     * This class only ever increments the count.
     */
    private int retries;// failed requests in a row

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);

        adapter = new ImageAdapter(this);
        homeBanner.setPageTransformer(false, new LoopTransformer());
        // Keeps three pages on each side of the current one alive, so nearby pages are not rebuilt
        // while swiping.
        homeBanner.setOffscreenPageLimit(3);
        homeBanner.setAdapter(adapter);

        imageTitle.setText("图说天下");
        loadBanner();

    }
    /**
     * 加载轮播图
     */
    private void loadBanner() {
        new AppUtils.StringGetRequest("http://news.example/api/mixed/getList?by=demo&channel=tstx&page=1").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                AppUtils.ApiResponse apiResponse = new AppUtils.ApiResponse(response.body());
                if (apiResponse.getCode() == 200) {
                    ImageBean bean = apiResponse.parse(ImageBean.class);
                    List<ImageBean.DataBean> data = bean.getData();
                    if (data == null) {
                        return;
                    }
                    // The count is set before the items are added, and the adapter receives both.
                    adapter.setCount(data.size());
                    adapter.addImages(data);
                    // Opens at position 1 instead of 0 once the data has arrived.
                    homeBanner.setCurrentItem(1);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                AppUtils.showToast("加载轮播图失败");
                /* 失败重新请求, 最多三次 */
                if (retries++ < 3) {
                    loadBanner();
                }
            }
        });
    }

    @OnClick(R.id.image_return)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Pages through images in a ViewPager. instantiateItem inflates a page for each position, loads
 * its image with Glide and adds it to the container, and destroyItem removes it again. The page
 * count comes from setCount, not from the data, so it must be set no higher than the number of
 * images added through addImages.
 */
package com.valnerix.hp.crudeoilpress.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valnerix.hp.crudeoilpress.activity.ContentActivity;
import com.valnerix.hp.crudeoilpress.bean.ImageBean;
import com.wenhs.hp.crudeoilpress.R;

import java.util.List;

public class ImageAdapter extends PagerAdapter {
    private Activity activity;
    private List<ImageBean.DataBean> data;
    private int count;

    public ImageAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    public void addImages(List<ImageBean.DataBean> dataBeans) {
        if (data == null) {
            data = dataBeans;
        } else {
            data.addAll(data.size(), dataBeans);
        }
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(activity, R.layout.item_image, null);
        // Throws if position is beyond the images added so far, e.g. count 5 with 3 images fails
        // at position 3.
        final ImageBean.DataBean dataBean = data.get(position);
        final String image = dataBean.getImg();
        ImageView imageView = view.findViewById(R.id.item_card_img);
        Glide.with(activity).asDrawable().load(image).into(imageView);
        view.setOnClickListener(v -> {
            // The article address is the fixed prefix plus the item id, e.g. id 42 ends in
            // "?id=42", and it is passed as both url and wzUrl.
            activity.startActivity(new Intent(activity, ContentActivity.class).putExtra("url","http://articles.example/api/mixed/getarticle?id=" + dataBean.getId())
                    .putExtra("title",dataBean.getTitle()).putExtra("wzUrl","http://articles.example/api/mixed/getarticle?id=" + dataBean.getId())
                    .putExtra("wzType","image").putExtra("img",image));
            ContentActivity.recordHistory = false;
            ContentActivity.showCollect = false;
        });
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == o;
    }

}

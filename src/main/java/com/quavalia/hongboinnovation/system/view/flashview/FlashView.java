/*
 * An image carousel. setImageUris builds one ImageView per URL and one dot per page, gives the
 * pages to a ViewPager adapter and lights the first dot. The view listens to its own pager, so
 * each page change recolours the dots. It is also the click listener for every image: a click
 * turns into the image index held in the view's tag, which is passed to the BannerClickCallback if
 * one is set. Calling setImageUris again discards the old pages and dots and installs a fresh
 * adapter.
 */
package com.quavalia.hongboinnovation.system.view.flashview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.http.ImageLoaderHelper;
import com.quavalia.hongboinnovation.system.view.flashview.listener.BannerClickCallback;

import java.util.ArrayList;

/**
 * 轮播图：按网址加载图片，可左右翻页，底部每页一个圆点，点击图片回调其下标
 */
public class FlashView extends FrameLayout implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private final ViewPager viewPager;

    private final LinearLayout dotLayout;

    /**
     * Pages from the latest setImageUris call. The adapter keeps its own copy of this list.
     */
    private final ArrayList<ImageView> pages = new ArrayList<>();

    /**
     * Optional; clicks are ignored while it is null.
     */
    private BannerClickCallback callback;

    public FlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.flash_view_layout, this);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        dotLayout = (LinearLayout) findViewById(R.id.flash_lLayout);
        viewPager.addOnPageChangeListener(this);
    }

    /**
     * 按屏幕宽度乘以ratio设置view的高度
     */
    public void adjustScreen(View view, float ratio) {
        // The height is the screen width times ratio, truncated: on a 1080px-wide screen, ratio
        // 0.5 gives 540. The view must already have layout params for this to work.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) (getResources().getDisplayMetrics().widthPixels * ratio);
        view.setLayoutParams(params);
    }

    public void setOnPageClickListener(BannerClickCallback callback) {
        this.callback = callback;
    }

    public void setImageUris(ArrayList<String> imageUris) {
        pages.clear();
        dotLayout.removeAllViews();
        DisplayImageOptions options = ImageLoaderHelper.getInstance().getDisplayImageOptions(R.mipmap.icon_exp_question_image_default, R.mipmap.icon_exp_question_image_default);
        // 4dp converted to pixels. Each dot is twice this size, with this margin on each side; at
        // density 2.0 the margin is 8px and each dot is 16px.
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < imageUris.size(); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Stores the page index that onClick later reads back as an Integer.
            image.setTag(i);
            image.setOnClickListener(this);
            ImageLoaderHelper.getInstance().displayFromNet(imageUris.get(i), image, options);
            pages.add(image);
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(margin * 2, margin * 2);
            params.setMargins(margin, 0, margin, 0);
            dotLayout.addView(dot, params);
        }
        viewPager.setAdapter(new ImagePagerAdapter(pages));
        // Lights the first dot at once instead of waiting for a page change. With an empty URL
        // list there are no dots, so nothing changes.
        onPageSelected(0);
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            // The tag is the Integer set in setImageUris, because only those images use this
            // listener.
            callback.onClick((Integer) v.getTag());
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Every dot is reset, so exactly one is lit when position is in range. With 3 dots and
        // position 1, dots 0 and 2 get dot_white and dot 1 gets dot_light.
        for (int i = 0; i < dotLayout.getChildCount(); i++) {
            ((ImageView) dotLayout.getChildAt(i)).setImageResource(i == position ? R.mipmap.dot_light : R.mipmap.dot_white);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 每页一张图片
     */
    private static class ImagePagerAdapter extends PagerAdapter {

        private final ArrayList<ImageView> pages;

        ImagePagerAdapter(ArrayList<ImageView> pages) {
            // Copying means a later pages.clear() in setImageUris cannot change the count this
            // adapter reports.
            this.pages = new ArrayList<>(pages);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are built ahead of time, so this only attaches an existing view.
            container.addView(pages.get(position));
            return pages.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

/*
 * Wraps the shared ImageLoader. init configures it once with defaults; getDisplayImageOptions
 * builds options with placeholders and both memory and disk caching; displayFromNet loads a URL
 * into an ImageView with those options. init must run before any display call, and BaseApplication
 * calls it at start.
 */
package com.quavalia.hongboinnovation.system.http;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * universal-image-loader 的封装：加载网络图片
 */
public class ImageLoaderHelper {

    private static final ImageLoaderHelper instance = new ImageLoaderHelper();

    public static ImageLoaderHelper getInstance() {
        return instance;
    }

    /**
     * 初始化ImageLoader，应用启动时调用一次
     */
    public void init(Context context) {
        // The isInited check makes a second call do nothing.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        }
    }

    /**
     * 加载中和加载失败时显示的图片
     */
    public DisplayImageOptions getDisplayImageOptions(int loadingRes, int failRes) {
        // failRes is used both for an empty URI and for a failed load.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(loadingRes)
                .showImageForEmptyUri(failRes)
                .showImageOnFail(failRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    public void displayFromNet(String url, ImageView imageView, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }
}

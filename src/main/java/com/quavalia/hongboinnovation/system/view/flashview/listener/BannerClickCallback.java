/*
 * Receives the zero-based index of the carousel image that was tapped.
 */
package com.quavalia.hongboinnovation.system.view.flashview.listener;

/**
 * 轮播图点击回调，position为被点击图片的下标
 */
public interface BannerClickCallback {

    void onClick(int position);
}

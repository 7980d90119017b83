/*
 * Fragment template. onCreateView builds the root view and runs initViews, initData and
 * initListeners in order. It then attaches a fling detector to the root and, if the subclass added
 * actions in onFilterReady, registers a receiver on the host activity. The receiver lives from
 * onCreateView to onDestroyView, so broadcasts arrive only while the view exists.
 */
package com.quavalia.hongboinnovation.system.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment基类：创建视图后依次初始化控件、数据和监听；
 * 左右滑动回调onSwipeLeft/onSwipeRight；onFilterReady中加入的广播交给onReceive
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Non-null only while registered. It is cleared in onDestroyView, so a later view can register
     * again.
     */
    private BroadcastReceiver receiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = createView(inflater, container, savedInstanceState);
        initViews(rootView);
        initData();
        initListeners();
        final GestureDetector detector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // A fling is ignored when e1 is missing or the move is more vertical than
                // horizontal. For example, dx 30 and dy 80 returns false.
                if (e1 == null || Math.abs(e2.getX() - e1.getX()) < Math.abs(e2.getY() - e1.getY())) {
                    return false;
                }
                // A leftward fling, where the end x is smaller, calls onSwipeLeft; any other
                // horizontal fling calls onSwipeRight.
                if (e2.getX() < e1.getX()) {
                    onSwipeLeft();
                } else {
                    onSwipeRight();
                }
                return true;
            }
        });
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
        IntentFilter filter = new IntentFilter();
        onFilterReady(filter);
        // No receiver is created when onFilterReady added no actions, and onDestroyView then has
        // nothing to unregister.
        if (filter.countActions() > 0) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    BaseFragment.this.onReceive(context, intent);
                }
            };
            // On API 33 and above the receiver is registered as not exported, so broadcasts from
            // other apps do not reach it.
            if (Build.VERSION.SDK_INT >= 33) {
                getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(receiver, filter);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (receiver != null) {
            // Unregisters from the activity it was registered with and clears the field.
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initViews(View rootView);

    protected abstract void initData();

    protected abstract void initListeners();

    protected abstract void onSwipeLeft();

    protected abstract void onSwipeRight();

    /**
     * 加入要接收的广播
     */
    protected void onFilterReady(IntentFilter filter) {
    }

    /**
     * 收到onFilterReady中加入的广播
     */
    protected void onReceive(Context context, Intent intent) {
    }
}

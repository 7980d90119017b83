/*
 * Lists the student's sign-in history. initViews builds the list with a spacer header, links the
 * shared records list to the adapter, and then posts the member code to the sign-log endpoint.
 * SignRecordCallback adds the reply to that list and refreshes the adapter.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.view.View;
import android.widget.ImageView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.mine.adapter.SignRecordAdapter;
import com.quavalia.hongboinnovation.mine.entity.CourseSign;
import com.quavalia.hongboinnovation.system.base.BaseActivity;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.view.TitleView;
import com.quavalia.hongboinnovation.system.view.pullview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 签到历史Activity
 */
public class SignRecordActivity extends BaseActivity {

    //头部标题栏
    private TitleView titleView;

    //后退图标
    private ImageView backImage;

    //下拉刷新列表
    private PullToRefreshListView listView;

    //签到列表
    ArrayList<CourseSign> records;

    //适配器
    SignRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(R.id.sign_title);
        backImage = titleView.getImg_back();

        View view = View.inflate(this, R.layout.view_space_10dp, null);
        listView = (PullToRefreshListView) findViewById(R.id.lv_sign);
        // The spacer header is added before setAdapter, because older ListView versions reject
        // headers that are added after an adapter is set.
        listView.getRefreshableView().addHeaderView(view);

        records = new ArrayList<>();
        adapter = new SignRecordAdapter(this, records, R.layout.item_sign_record);
        listView.getRefreshableView().setAdapter(adapter);

        // The request is sent only after records and adapter exist, since the callback writes to
        // both.
        loadSignRecords();
    }

    @Override
    protected void initListeners() {
        backImage.setOnClickListener(new SignRecordCloseListener(this));
    }

    /**
     * Empty because all setup, including the first load, happens in initViews.
     */
    @Override
    protected void initData() {

    }

    /**
     * 请求签到历史
     */
    private void loadSignRecords() {
        HashMap<String, String> params = new HashMap<>();
        // Reads the member code directly, so this screen expects a logged-in member.
        params.put("ucode", BaseApplication.memberInfo.getMsg());

        HttpUtils.getHttpUtils(this).sendPostRequest(HttpUtils.server() + "/rest/api/coursesign/signlog", params, new SignRecordCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls stop on this activity's HttpUtils once the screen is destroyed.
        HttpUtils.getHttpUtils(this).stop();
    }
}

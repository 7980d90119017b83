/*
 * Collects feedback text and posts it with the member code to the guestbook endpoint. initViews
 * takes the back image and right-hand text of the title view, initData labels that text as the
 * submit button, and initListeners wires close, submit and text-change listeners; submitFeedback
 * sends whatever the content field holds.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.base.BaseActivity;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.view.TitleView;

import java.util.HashMap;

/**
 * @Description: 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    private ImageView backImage;
    private TitleView titleView;

    private TextView submitText;
    EditText contentEdit;

    /**
     * Sent as the content parameter by submitFeedback; it is not assigned in this class, so it
     * stays null until something in the package sets it.
     */
    String content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(R.id.title_feed_back_view);
        backImage = titleView.getImg_back();
        submitText = titleView.getTxt_right();
        contentEdit = (EditText)findViewById(R.id.edt_content);
    }


    @Override
    protected void initData() {
        submitText.setText(getString(R.string.widget_submit));

    }

    @Override
    protected void initListeners() {
        //关闭
        backImage.setOnClickListener(new FeedBackCloseListener(this));

        //提交
        submitText.setOnClickListener(new FeedBackSubmitListener(this));

        //输入内容
        contentEdit.addTextChangedListener(new FeedBackTextWatcher(this));
    }

    /**
     * Reads BaseApplication.memberInfo for the ucode parameter, so a member must be set before
     * this is called.
     */
    final void submitFeedback() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ucode", BaseApplication.memberInfo.getMsg());
        paramsMap.put("content", content);


        HttpUtils.getHttpUtils(this).sendPostRequest(HttpUtils.server() + "/rest/api/student/addguestbook", paramsMap, new FeedBackResponseCallback(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops HttpUtils work started for this activity.
        HttpUtils.getHttpUtils(this).stop();
    }
}

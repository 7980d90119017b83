/*
 * List screen of simulated papers for one subject bank. initViews finds the title bar and the list
 * and adds an inflated header image to the list's inner ListView. initData reads the OrgInfo bank
 * from the intent, sends the paperlist request, creates papers and a PaperAdapter over that list,
 * and loads the header picture. PaperListCallback later appends the server's papers to the same
 * list and notifies the adapter. Pull-to-refresh is disabled in both directions, so the list is
 * filled once per launch.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.model.OrgInfo;
import com.quavalia.hongboinnovation.questions.adapter.PaperAdapter;
import com.quavalia.hongboinnovation.questions.model.PaperSummary;
import com.quavalia.hongboinnovation.system.base.BaseActivity;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.http.ImageLoaderHelper;
import com.quavalia.hongboinnovation.system.view.TitleView;
import com.quavalia.hongboinnovation.system.view.pullview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 模拟考试列表
 */
public class SimulationExamListActivity extends BaseActivity {

    private TitleView titleView;
    private ImageView backButton;

    private ImageView headerImage;
    private PullToRefreshListView listView;

    private String imageUrl;
    /**
     * Shared with PaperListCallback, which appends the parsed results; the adapter wraps this same
     * list object, so notifyDataSetChanged makes them show.
     */
    ArrayList<PaperSummary> papers;
    PaperAdapter adapter;
    private OrgInfo subjectBank;

    @Override
    protected int getLayoutId() {
        // Fresco is initialized as a side effect of asking for the layout id.
        Fresco.initialize(this);
        return R.layout.activity_simulation_exam_list;
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(R.id.views_actionbar);
        backButton = titleView.getImg_back();
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_simulation_exam_list, null);
        headerImage = (ImageView) headerView.findViewById(R.id.img_header);
        listView = (PullToRefreshListView) findViewById(R.id.listview);
        // ListView before Android 4.4 only accepts header views added before setAdapter, so this
        // must stay ahead of the adapter being set in initData.
        listView.getRefreshableView().addHeaderView(headerView);
    }

    /**
     * 从服务器拉取数据
     */
    private void loadPapers() {
        // Without a bank from the intent, no request is sent and the list stays empty.
        if (subjectBank != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            //需要传递的参数
            params.put("bankid", subjectBank.getId());
            //发送请求获取试卷
            HttpUtils.getHttpUtils(this).sendPostRequest(HttpUtils.server() + "/rest/api/paper/paperlist", params,
                    new PaperListCallback(this));
        }
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                subjectBank = (OrgInfo) bundle.getSerializable(getString(R.string.bundle_key_for_transfer));
            }
        }
        loadPapers();
        DisplayImageOptions options = ImageLoaderHelper.getInstance()
                .getDisplayImageOptions(R.mipmap.icon_exp_question_image_default, R.mipmap.icon_exp_question_image_default);
        imageUrl = "http://img3.iqilu.com/data/attachment/forum/201308/21/192654ai88zf6zaa60zddo.jpg";
        papers = new ArrayList<PaperSummary>();
        adapter = new PaperAdapter(this, papers, R.layout.item_simulation_exam);
        // Both pull directions are turned off, so no gesture reloads the list or loads more of it.
        listView.setIsPullUpEnable(false);
        listView.setIsPullDownEnable(false);
        listView.getRefreshableView().setAdapter(adapter);
        ImageLoaderHelper.getInstance().displayFromNet(imageUrl, headerImage, options);
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new BackClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the HTTP work tied to this context once the screen is destroyed.
        HttpUtils.getHttpUtils(this).stop();
    }
}

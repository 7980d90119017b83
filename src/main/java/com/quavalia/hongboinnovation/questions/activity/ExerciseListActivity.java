/*
 * Lists the chapters of one question bank in a pull-to-refresh list with pull-up turned off.
 * initData reads the bank from the intent, starts the chapter request, then builds the adapter
 * over the same chapters list and attaches it. initListeners depends on initViews and initData
 * having run, because it uses backButton and the list. Back presses and item clicks go to separate
 * listener classes, each given this activity.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.model.OrgInfo;
import com.quavalia.hongboinnovation.questions.adapter.ChapterAdapter;
import com.quavalia.hongboinnovation.questions.model.Chapter;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.view.TitleView;
import com.quavalia.hongboinnovation.system.view.pullview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @category ExerciseListActivity 题库练习页面
 */
public class ExerciseListActivity extends com.quavalia.hongboinnovation.system.base.BaseActivity {

    /** titleView 标题栏 */
    private TitleView titleView;

    /** listView 列表 */
    private PullToRefreshListView listView;

    /** backButton 返回按钮 */
    private ImageView backButton;

    /** bank 题库 */
    private OrgInfo bank;

    /** chapters 章节列表 */
    ArrayList<Chapter> chapters;

    /** chapterAdapter 章节适配器 */
    ChapterAdapter chapterAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examination;
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(R.id.title_view);
        backButton = titleView.getImg_back();
        listView = (PullToRefreshListView) findViewById(R.id.mListView);
    }

    @Override
    protected void initData() {
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing extra leaves bank null, and loadChapters then sends no request.
                bank = (OrgInfo) bundle.getSerializable(getString(R.string.bundle_key_for_transfer));
            }
        }
        chapters = new ArrayList<>();
        // The request starts before the adapter exists; the adapter is then built over this same
        // list object.
        loadChapters();

        chapterAdapter = new ChapterAdapter(this, chapters, R.layout.list_item_examination);
        listView.getRefreshableView().setAdapter(chapterAdapter);
        listView.setIsPullUpEnable(false);
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new ExerciseListCloseListener(this));
        // Item clicks are set on the inner list view, not on the pull-to-refresh wrapper.
        listView.getRefreshableView().setOnItemClickListener(new ExerciseItemClickListener(this));
    }

    /**
     * Posts the bank id to the chapter-list endpoint, and ExerciseListCallback handles the reply.
     */
    private void loadChapters() {
        if (bank != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("bankid", bank.getId());
            HttpUtils.getHttpUtils(this).sendPostRequest(HttpUtils.server() + "/rest/api/paper/chapterlist", params,
                    new ExerciseListCallback(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls stop on the HttpUtils instance for this activity as it is destroyed.
        HttpUtils.getHttpUtils(this).stop();
    }
}

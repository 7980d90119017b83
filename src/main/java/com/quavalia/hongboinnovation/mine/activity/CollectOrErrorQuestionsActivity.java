/*
 * Shows either the favourite questions or the wrong-answer questions in a swipeable pager, chosen
 * by an intent extra. initData picks the title and server endpoint, posts the member code to load
 * the list, and hands the same questions list object to AnswerPagerAdapter, so entries added to it
 * reach the pager once the adapter is notified. currentIndex and collectType are shared with the
 * package listeners, and removeQuestion uses them to post the removal of the viewed question.
 * Network work goes through HttpUtils and is stopped in onDestroy.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.mine.adapter.AnswerPagerAdapter;
import com.quavalia.hongboinnovation.mine.entity.StudentQuestion;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.base.BaseCompatActivity;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.transformer.ScalePageTransformer;
import com.quavalia.hongboinnovation.system.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Description: 收藏题目或错题
 */
public class CollectOrErrorQuestionsActivity extends BaseCompatActivity {
    @Bind(R.id.collect_error_title_view)
    TitleView title_view;
    @Bind(R.id.collect_question_view_pager)
    ViewPager viewPager;

    @Bind(R.id.txt_collect_remove)
    TextView txt_remove;

    @Bind(R.id.txt_collect_question_count)
    TextView txt_question_count;

    @Bind(R.id.txt_collect_error_count)
    TextView txt_error_question_set;

    @Bind(R.id.txt_collect_right_count)
    TextView txt_right_question_set;

    private ImageView backImage;

    /**
     * 类型 0--收藏试题 1--错题
     */
    int collectType = 0;

    int rightCount = 0;

    int errorCount = 0;

    /**
     * 当前查看的题目
     */
    int currentIndex = 0;

    /**
     * 适配器
     */
    AnswerPagerAdapter pagerAdapter;

    /**
     * 所有的试题
     */
    ArrayList<StudentQuestion> questions;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_set;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        backImage = title_view.getImg_back();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Any value other than 0 is treated as the wrong-question list below; a missing extra
            // or intent keeps 0.
            collectType = intent.getIntExtra(getString(R.string.extra_collect_type), 0);
        }

        // Created before the request and the adapter, so both refer to this one list.
        questions = new ArrayList<StudentQuestion>();

        if (collectType == 0) {
            title_view.setTitle(getString(R.string.title_collect_question_set));
            loadQuestions(HttpUtils.server() + "/rest/api/paper/favoritelist");
        } else {
            title_view.setTitle(getString(R.string.title_error_question_set));
            loadQuestions(HttpUtils.server() + "/rest/api/paper/errors");
        }


        pagerAdapter = new AnswerPagerAdapter(getSupportFragmentManager(), questions, this);
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side alive beside the current one; the transformer scales pages
        // as they scroll, with reverse drawing order.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setPageTransformer(true, new ScalePageTransformer());
    }

    @Override
    protected void initListeners() {
        // pagerAdapter exists only after initData, so this relies on initData having run first.
        backImage.setOnClickListener(new CollectCloseListener(this));
        pagerAdapter.setOnAnswerOptionsListener(new CollectAnswerOptionListener(this));
        viewPager.addOnPageChangeListener(new CollectPageChangeListener(this));

        //移除
        txt_remove.setOnClickListener(new CollectDeleteClickListener(this));
    }

    /**
     * 加载问题
     *
     * @param url
     */
    final void loadQuestions(String url) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ucode", BaseApplication.memberInfo.getMsg());
        HttpUtils.getHttpUtils(this).sendPostRequest(url, paramsMap, new CollectListCallback(this));
    }

    /**
     * 移除错题或收藏
     *
     * @param url
     */
    final void removeQuestion(String url) {
        // Returns without a request when no member is logged in or currentIndex is past the list,
        // e.g. three questions and currentIndex 3.
        if (BaseApplication.memberInfo == null || questions.size() <= currentIndex) {
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ucode", BaseApplication.memberInfo.getMsg());
        // The server parameter name follows the list type: favoriteid for favourites (0), errorid
        // otherwise.
        if (collectType == 0) {
            paramsMap.put("favoriteid", questions.get(currentIndex).getId());
        } else {
            paramsMap.put("errorid", questions.get(currentIndex).getId());
        }

        HttpUtils.getHttpUtils(this).sendPostRequest(url, paramsMap, new CollectDeleteCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops HttpUtils work tied to this activity, then unbind clears the six bound views.
        HttpUtils.getHttpUtils(this).stop();
        ButterKnife.unbind(this);
    }
}

/*
 * Shows the outcome of a finished exam: a header with the right, error and miss counts and
 * percentages, above a pull-to-refresh list of records. initViews binds the views, then inflates
 * the header into the list and finds the header's text views in it. initData depends on those
 * views: it reads the result and the paper from the launching intent, fills the header, attaches
 * an adapter over the records list and requests the records. The reply goes to
 * ExamResultsCallback, which is given this activity.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.adapter.RecordListAdapter;
import com.quavalia.hongboinnovation.questions.model.AnswerStatistics;
import com.quavalia.hongboinnovation.questions.model.ExamRecord;
import com.quavalia.hongboinnovation.questions.model.PaperSummary;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.view.TitleView;
import com.quavalia.hongboinnovation.system.view.pullview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @category ExamResultsActivity 考试结果页
 */
public class ExamResultsActivity extends com.quavalia.hongboinnovation.system.base.BaseActivity {

    /**
     * titleView 标题栏
     */
    @Bind(R.id.titleView)
    TitleView titleView;

    /**
     * pullListView 结果列表
     */
    @Bind(R.id.pullListView)
    PullToRefreshListView pullListView;

    /**
     * backButton 返回按钮
     */
    private ImageView backButton;

    /**
     * headerImage 头部图片
     */
    ImageView headerImage;

    /**
     * rightText 正确率
     */
    TextView rightText;

    /**
     * errorText 错误率
     */
    TextView errorText;

    /**
     * missText 漏掉率
     */
    TextView missText;

    /**
     * records 结果列表
     */
    ArrayList<ExamRecord> records;

    /**
     * recordAdapter 结果列表适配器
     */
    RecordListAdapter recordAdapter;

    /**
     * paper 试卷
     */
    private PaperSummary paper;

    /**
     * examResult 考试结果
     */
    private AnswerStatistics examResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_results;
    }

    @Override
    protected void initViews() {
        // Fills titleView and pullListView through the companion binder; every later line of
        // initViews dereferences them.
        ButterKnife.bind(this);
        backButton = titleView.getImg_back();
        // The header is inflated with no parent, so its children are looked up in the header
        // itself rather than in the activity.
        View header = View.inflate(this, R.layout.header_exam_result, null);
        pullListView.getRefreshableView().addHeaderView(header);
        headerImage = ButterKnife.findById(header, R.id.newMsgGroup);
        rightText = ButterKnife.findById(header, R.id.rightText);
        errorText = ButterKnife.findById(header, R.id.errorText);
        missText = ButterKnife.findById(header, R.id.missText);
    }

    @Override
    protected void initData() {
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Both extras are keyed by string resources, so the sender must use the same
                // resources; a missing key leaves the field null.
                examResult = (AnswerStatistics) bundle.getSerializable(getString(R.string.exam_result_extra));
                paper = (PaperSummary) bundle.getSerializable(getString(R.string.exam_extra));
            }
        }
        // With no result, the three header texts keep their layout defaults.
        if (examResult != null) {
            // Each format string takes the count first, then the percent.
            rightText.setText(String.format(getString(R.string.format_right), examResult.getRight(), examResult.getRightPercent()));
            errorText.setText(String.format(getString(R.string.format_error), examResult.getError(), examResult.getErrorPercent()));
            missText.setText(String.format(getString(R.string.format_miss), examResult.getMiss(), examResult.getMissPercent()));
        }
        records = new ArrayList<>();
        // paper is passed as is, so it may be null if the intent lacked it.
        recordAdapter = new RecordListAdapter(this, records, paper);
        pullListView.getRefreshableView().setAdapter(recordAdapter);

        // Called after the adapter is attached, so the records list and adapter already exist when
        // the request starts.
        loadRecords();
    }

    @Override
    protected void initListeners() {
        // backButton is set in initViews, so this needs initViews to have run first.
        backButton.setOnClickListener(new FinishClickListener(this));
    }

    /**
     * Sends the request only when both static objects exist and their ucode and bank id are
     * non-empty; otherwise the list stays empty and nothing is shown.
     */
    private void loadRecords() {
        if (BaseApplication.memberInfo != null && BaseApplication.homeBean != null) {
            if (!TextUtils.isEmpty(BaseApplication.memberInfo.getMsg()) && !TextUtils.isEmpty(BaseApplication.homeBean.getId())) {
                HashMap<String, String> params = new HashMap<>();
                params.put("ucode", BaseApplication.memberInfo.getMsg());
                params.put("bankid", BaseApplication.homeBean.getId());
                HttpUtils.getHttpUtils(this).sendPostRequest(HttpUtils.server() + "/rest/api/paper/paperlog", params, new ExamResultsCallback(this));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the two bound fields back to null after the base teardown.
        ButterKnife.unbind(this);
    }
}

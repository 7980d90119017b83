/*
 * Shows a question bank's ranking: the first three places in a list header with avatar, name,
 * score and time, and the rankings list in a pull-to-refresh list below. initViews finds the list
 * and title, inflates the header, binds its nine views and adds it to the list. initData reads the
 * bank from the intent, attaches an adapter over the rankings list and requests the ranking, whose
 * reply goes to RankingDataCallback. showTopThree fills the header from the same rankings list
 * object the adapter holds.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.model.OrgInfo;
import com.quavalia.hongboinnovation.questions.adapter.RankingListAdapter;
import com.quavalia.hongboinnovation.questions.model.ExamScore;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.view.TitleView;
import com.quavalia.hongboinnovation.system.view.pullview.PullToRefreshListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * @category RankingActivity 排行榜
 */
public class RankingActivity extends com.quavalia.hongboinnovation.system.base.BaseActivity {

    /** titleView 标题栏 */
    TitleView titleView;

    /** listView 排名列表 */
    PullToRefreshListView listView;

    /** bank 题库 */
    private OrgInfo bank;

    /** rankings 排名数据 */
    ArrayList<ExamScore> rankings;

    /** adapter 排名适配器 */
    RankingListAdapter adapter;

    /** backButton 关闭按钮 */
    private ImageView backButton;

    /** rankingSimpleNO1 第一名头像 */
    @Bind(R.id.ranking_simple_NO1)
    SimpleDraweeView rankingSimpleNO1;

    /** rankingTxtNO1Name 第一名名称 */
    @Bind(R.id.ranking_txt_NO1_name)
    TextView rankingTxtNO1Name;

    /** rankingTxtNO1ScoreAndTime 第一名用时和分数 */
    @Bind(R.id.ranking_txt_NO1_scoreAndTime)
    TextView rankingTxtNO1ScoreAndTime;

    /** rankingSimpleNO2 第二名头像 */
    @Bind(R.id.ranking_simple_NO2)
    SimpleDraweeView rankingSimpleNO2;

    /** rankingTxtNO2Name 第二名名称 */
    @Bind(R.id.ranking_txt_NO2_name)
    TextView rankingTxtNO2Name;

    /** rankingTxtNO2ScoreAndTime 第二名用时和分数 */
    @Bind(R.id.ranking_txt_NO2_scoreAndTime)
    TextView rankingTxtNO2ScoreAndTime;

    /** rankingSimpleNO3 第三名头像 */
    @Bind(R.id.ranking_simple_NO3)
    SimpleDraweeView rankingSimpleNO3;

    /** rankingTxtNO3Name 第三名名称 */
    @Bind(R.id.ranking_txt_NO3_name)
    TextView rankingTxtNO3Name;

    /** rankingTxtNO3ScoreAndTime 第三名用时和分数 */
    @Bind(R.id.ranking_txt_NO3_scoreAndTime)
    TextView rankingTxtNO3ScoreAndTime;

    @Override
    protected int getLayoutId() {
        // Fresco must be initialised before any SimpleDraweeView is created, and the header
        // holding three of them is inflated later, in initViews.
        Fresco.initialize(this);
        return R.layout.activity_exam_ranking;
    }

    @Override
    protected void initViews() {
        // These two views are found directly, because the binder covers only the header views.
        listView = ButterKnife.findById(this, R.id.mListView);
        titleView = ButterKnife.findById(this, R.id.title_view);
        backButton = titleView.getImg_back();
        View header = View.inflate(this, R.layout.header_exam_ranking, null);
        // Binds against the header, not the activity, because all nine annotated views live in the
        // header layout.
        ButterKnife.bind(this, header);
        listView.getRefreshableView().addHeaderView(header);
    }

    @Override
    protected void initData() {
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing extra leaves bank null, and loadRanking then sends nothing.
                bank = (OrgInfo) bundle.getSerializable(getString(R.string.bundle_key_for_transfer));
            }
        }
        rankings = new ArrayList<>();
        adapter = new RankingListAdapter(this, rankings);
        listView.getRefreshableView().setAdapter(adapter);
        // Called after the adapter is attached, so the rankings list and adapter exist before the
        // request starts.
        loadRanking();
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new RankingCloseListener(this));
    }

    /**
     * The leading newline puts the time on its own line under the score. 45 gives "\n45" plus the
     * second string; 125 gives 125/60 = 2 and 125%60 = 5, so "\n2", minute, "5", second. Any value
     * under 60, including a negative one, takes the seconds-only branch.
     */
    private String formatRealtime(int realtime) {
        StringBuffer buffer = new StringBuffer("\n");
        if (realtime < 60) {
            buffer.append(realtime + getString(R.string.second));
        } else {
            buffer.append(realtime / 60 + getString(R.string.minute) + realtime % 60 + getString(R.string.second));
        }
        return buffer.toString();
    }

    /**
     * Fills a header slot only when rankings has that many entries, so with 2 entries the third
     * slot keeps its layout defaults. In a filled slot, the avatar and name are skipped when the
     * student is null or the value is empty, but the score-and-time text is always set.
     */
    final void showTopThree() {
        String answerString;
        if (rankings.size() >= 1) {
            if (rankings.get(0).getStudent() != null) {
                if (!TextUtils.isEmpty(rankings.get(0).getStudent().getHead())) {
                    // The avatar URL is the server base, then the head path, which starts with "/".
                    Uri uri = Uri.parse(HttpUtils.server() + rankings.get(0).getStudent().getHead());
                    rankingSimpleNO1.setImageURI(uri);
                }
                if (!TextUtils.isEmpty(rankings.get(0).getStudent().getRealname())) {
                    rankingTxtNO1Name.setText(rankings.get(0).getStudent().getRealname());
                }
            }
            // final_score receives the score, and formatRealtime appends the time on a new line.
            answerString = String.format(getString(R.string.final_score), rankings.get(0).getScore()) + formatRealtime(rankings.get(0).getRealtime());
            rankingTxtNO1ScoreAndTime.setText(answerString);
        }
        if (rankings.size() >= 2) {
            if (rankings.get(1).getStudent() != null) {
                if (!TextUtils.isEmpty(rankings.get(1).getStudent().getHead())) {
                    Uri uri = Uri.parse(HttpUtils.server() + rankings.get(1).getStudent().getHead());
                    rankingSimpleNO2.setImageURI(uri);
                }
                if (!TextUtils.isEmpty(rankings.get(1).getStudent().getRealname())) {
                    rankingTxtNO2Name.setText(rankings.get(1).getStudent().getRealname());
                }
            }
            answerString = String.format(getString(R.string.final_score), rankings.get(1).getScore()) + formatRealtime(rankings.get(1).getRealtime());
            rankingTxtNO2ScoreAndTime.setText(answerString);
        }
        if (rankings.size() >= 3) {
            if (rankings.get(2).getStudent() != null) {
                if (!TextUtils.isEmpty(rankings.get(2).getStudent().getHead())) {
                    Uri uri = Uri.parse(HttpUtils.server() + rankings.get(2).getStudent().getHead());
                    rankingSimpleNO3.setImageURI(uri);
                }
                if (!TextUtils.isEmpty(rankings.get(2).getStudent().getRealname())) {
                    rankingTxtNO3Name.setText(rankings.get(2).getStudent().getRealname());
                }
            }
            answerString = String.format(getString(R.string.final_score), rankings.get(2).getScore()) + formatRealtime(rankings.get(2).getRealtime());
            rankingTxtNO3ScoreAndTime.setText(answerString);
        }
    }

    /**
     * Posts the bank id to the rank endpoint; without a bank no request is made and the header
     * stays at its defaults.
     */
    protected void loadRanking() {
        if (bank != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("bankid", bank.getId());
            HttpUtils.getHttpUtils(this).sendPostRequest(HttpUtils.server() + "/rest/api/paper/rank", params, new RankingDataCallback(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets the nine header fields back to null before the HttpUtils instance for this activity
        // is stopped.
        ButterKnife.unbind(this);
        HttpUtils.getHttpUtils(this).stop();
    }
}

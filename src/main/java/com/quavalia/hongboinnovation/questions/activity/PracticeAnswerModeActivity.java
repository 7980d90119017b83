/*
 * Runs chapter practice: the questions of one chapter are shown as pages in a ViewPager, with a
 * position counter, right and wrong tallies and a favourite button. initData reads the start index
 * and chapter from the intent, requests the chapter's questions, builds a pager adapter over the
 * questions list and then loads the member's favourites. Listener, callback and handler classes
 * each get this activity and share its package-visible state: currentPosition, the counts,
 * isFavorite, favorites and favoriteIndex. The local cache is read and written through tasks
 * passed to TaskExecutor, and the database handle they use is closed in onDestroy.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.mine.entity.StudentQuestion;
import com.quavalia.hongboinnovation.questions.adapter.QuestionPagerAdapter;
import com.quavalia.hongboinnovation.questions.model.Chapter;
import com.quavalia.hongboinnovation.questions.model.Question;
import com.quavalia.hongboinnovation.system.transformer.ScalePageTransformer;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.base.BaseCompatActivity;
import com.quavalia.hongboinnovation.system.db.DataBaseManager;
import com.quavalia.hongboinnovation.system.db.TaskExecutor;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @category PracticeAnswerModeActivity 智能刷题页
 */
public class PracticeAnswerModeActivity extends BaseCompatActivity {

    /** titleView 标题栏 */
    private TitleView titleView;

    /** backButton 返回按钮 */
    private ImageView backButton;

    /** currentIndexText 当前题号 */
    TextView currentIndexText;

    /** wrongCountText 答错题数 */
    TextView wrongCountText;

    /** favoriteText 收藏 */
    TextView favoriteText;

    /** rightCountText 答对题数 */
    TextView rightCountText;

    /** viewPager 试题列表 */
    ViewPager viewPager;

    /** questions 题目列表 */
    ArrayList<Question> questions;

    /** questionAdapter 题目适配器 */
    QuestionPagerAdapter questionAdapter;

    /** initialPosition 初始位置 */
    private int initialPosition = 0;

    int rightCount = 0;

    int wrongCount = 0;

    /** currentPosition 当前题目位置 */
    int currentPosition = 0;

    /** isFavorite 当前题目是否已收藏 */
    boolean isFavorite = false;

    /** dataBase 数据库 */
    com.quavalia.hongboinnovation.system.db.DataBaseUtil dataBase;

    /** chapter 章节 */
    Chapter chapter;

    /** favorites 收藏列表 */
    ArrayList<StudentQuestion> favorites;

    /** favoriteIndex 当前收藏下标 */
    int favoriteIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_practice_answer_mode;
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(R.id.title_view);
        backButton = titleView.getImg_back();
        viewPager = (ViewPager) findViewById(R.id.mViewPager);
        currentIndexText = (TextView) findViewById(R.id.questionsCurrentNumber);
        favoriteText = (TextView) findViewById(R.id.care);
        wrongCountText = (TextView) findViewById(R.id.questionsRightRate);
        rightCountText = (TextView) findViewById(R.id.nextQuestion);
    }

    @Override
    protected void initData() {
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Falls back to 0 when the extra is absent.
                initialPosition = bundle.getInt(getString(R.string.index_extra), 0);
                // A missing chapter leaves this null, and loadChapterQuestions then sends no
                // request.
                chapter = (Chapter) bundle.getSerializable(getString(R.string.chapter_extra));
            }
        }
        questions = new ArrayList<>();
        loadChapterQuestions();
        // Uses the list size at this moment, so it reads "1/0" if no questions have been added
        // yet.
        currentIndexText.setText(1 + "/" + questions.size());
        // The adapter gets the same questions list object and this activity.
        questionAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), questions, 0, this);
        viewPager.setAdapter(questionAdapter);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setPageTransformer(true, new ScalePageTransformer());

        // Favorites must exist before the request, because the callback fills this list and
        // removeFavorite reads it by favoriteIndex.
        favorites = new ArrayList<StudentQuestion>();
        // Uses postAsyn, while the other requests in this class use sendPostRequest.
        loadFavorites(HttpUtils.server() + "/rest/api/paper/favoritelist");
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(new PracticeCloseListener(this));
        viewPager.addOnPageChangeListener(new PracticePageChangeListener(this));
        favoriteText.setOnClickListener(new FavoriteClickListener(this));
        // questionAdapter is created in initData, so initData must run before this line.
        questionAdapter.setOnAnswerOptionsListener(new PracticeAnswerListener(this));
    }

    /**
     * Set by the field initialiser, so the handler exists before any lifecycle method runs.
     */
    Handler handler = new PracticeCacheHandler(this);

    /**
     * Looks up the named database into dataBase, which onDestroy closes, then queues the loader
     * task.
     */
    final void loadFromDatabase() {
        dataBase = DataBaseManager.getOperationDataBaseUtil("dataBase_hongboinnovation");
        TaskExecutor.addTask(new PracticeCacheLoader(this));
    }

    /**
     * Does the same lookup as loadFromDatabase, so dataBase holds whichever lookup ran last.
     */
    final void saveToDatabase() {
        dataBase = DataBaseManager.getOperationDataBaseUtil("dataBase_hongboinnovation");
        TaskExecutor.addTask(new PracticeCacheSaver(this));
    }

    /**
     * 加载章节试题
     */
    private void loadChapterQuestions() {
        // Without a chapter no request is made, and questions stays empty.
        if (chapter != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("chapterid", chapter.getId());
            HttpUtils.getHttpUtils(this).sendPostRequest(HttpUtils.server() + "/rest/api/paper/chapterquestionlist", params, new PracticeQuestionsCallback(this));
        }
    }

    void loadFavorites(String url) {
        // Like the other request methods, it asks only for a logged-in member.
        if (BaseApplication.memberInfo != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("ucode", BaseApplication.memberInfo.getMsg());
            HttpUtils.getHttpUtils(this).postAsyn(url, params, new FavoriteListCallback(this));
        }
    }

    /**
     * favoriteIndex must be a valid position in favorites; otherwise get throws
     * IndexOutOfBoundsException.
     */
    final void removeFavorite(String url) {
        if (BaseApplication.memberInfo != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("ucode", BaseApplication.memberInfo.getMsg());
            params.put("favoriteid", favorites.get(favoriteIndex).getId());
            HttpUtils.getHttpUtils(this).sendPostRequest(url, params, new FavoriteRemoveCallback(this));
        }
    }

    /**
     * 收藏
     */
    final void addFavorite() {
        // Checks currentPosition against the list size: with 3 questions and currentPosition 3,
        // nothing is sent.
        if (BaseApplication.memberInfo != null && (this.questions != null) && (questions.size() > currentPosition)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("ucode", BaseApplication.memberInfo.getMsg());
            params.put("questionid", questions.get(currentPosition).getId());
            HttpUtils.getHttpUtils(this).sendPostRequest(HttpUtils.server() + "/rest/api/paper/addfavorite", params, new FavoriteAddCallback(this));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // dataBase stays null unless loadFromDatabase or saveToDatabase has run.
        if (dataBase != null) {
            dataBase.close();
        }
        // Stops the HttpUtils instance for this activity after the database is closed.
        HttpUtils.getHttpUtils(this).stop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every path ends in super.onKeyDown, so the back key gets the default handling.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

        } else {
            return super.onKeyDown(keyCode, event);
        }

        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Hosts four fragments in main_fLayout_fragments and switches between them with the bottom
 * RadioGroup. Each fragment is created once in initViews and keyed by its radio button id.
 * onCheckedChanged adds the chosen fragment on first use, shows it and hides the rest, so
 * switching tabs keeps each tab's state. initData checks home before initListeners attaches the
 * listener, so it must call onCheckedChanged itself to show the first page.
 */
package com.quavalia.hongboinnovation.system.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.widget.RadioGroup;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.fragment.HomeFragment;
import com.quavalia.hongboinnovation.information.ui.InformationFragment;
import com.quavalia.hongboinnovation.mine.home.MineFragment;
import com.quavalia.hongboinnovation.questions.fragment.QuestionsBankFragment;
import com.quavalia.hongboinnovation.system.base.BaseCompatActivity;

/**
 * 主界面：底部四个标签切换首页、题库、资讯和我的
 */
public class MainActivity extends BaseCompatActivity implements RadioGroup.OnCheckedChangeListener {

    /** 标签按钮id与其页面 */
    private final SparseArray<Fragment> tabs = new SparseArray<>();

    private RadioGroup group;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        group = (RadioGroup) findViewById(R.id.main_group);
        // 各标签的页面
        tabs.put(R.id.main_rbtn_home, new HomeFragment());
        tabs.put(R.id.main_rbtn_question, new QuestionsBankFragment());
        tabs.put(R.id.main_rbtn_information, new InformationFragment());
        tabs.put(R.id.main_rbtn_mine, new MineFragment());
    }

    @Override
    protected void initData() {
        group.check(R.id.main_rbtn_home);
        // group.check fires no callback yet, because the listener is attached only in
        // initListeners.
        onCheckedChanged(group, R.id.main_rbtn_home);
    }

    @Override
    protected void initListeners() {
        group.setOnCheckedChangeListener(this);
    }

    /**
     * 显示所选标签的页面，隐藏其他页面
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Visits all four entries. A fragment that was never added is skipped rather than hidden,
        // so only tabs already visited are in the fragment manager.
        for (int i = 0; i < tabs.size(); i++) {
            Fragment fragment = tabs.valueAt(i);
            if (tabs.keyAt(i) == checkedId) {
                // isAdded keeps a repeated selection from adding the same fragment a second time.
                if (!fragment.isAdded()) {
                    transaction.add(R.id.main_fLayout_fragments, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }
}

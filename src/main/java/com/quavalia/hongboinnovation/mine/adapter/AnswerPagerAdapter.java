/*
 * Feeds a ViewPager one SimulationOptionsFragment per StudentQuestion, keeping the caller's list
 * object rather than a copy, so the pager follows changes to that list after notifyDataSetChanged.
 */
package com.quavalia.hongboinnovation.mine.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.quavalia.hongboinnovation.mine.entity.StudentQuestion;
import com.quavalia.hongboinnovation.mine.home.SimulationOptionsFragment;

import java.util.ArrayList;

public class AnswerPagerAdapter extends FragmentStatePagerAdapter{

    private ArrayList<StudentQuestion> questionList;

    private Context context;
    public AnswerPagerAdapter(FragmentManager fm, ArrayList<StudentQuestion> questions, Context context) {
        super(fm);
        questionList = questions;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    // 移除题目后重新加载，各页按新的列表重建，不再显示已移除的题
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of an exception.
        return questionList == null ? 0 : questionList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets the listener held at the moment it is built, so
        // setOnAnswerOptionsListener must be called before pages are created; the position is the
        // question's index in the list.
        return new SimulationOptionsFragment(questionList.get(position), answerListener, position);
    }

    private AnswerOptionListener answerListener;

    public void setOnAnswerOptionsListener(AnswerOptionListener listener) {
        this.answerListener = listener;
    }
}

package com.quavalia.hongboinnovation.questions.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.quavalia.hongboinnovation.questions.fragment.ExamQuestionFragment;
import com.quavalia.hongboinnovation.questions.model.PaperQuestion;

import java.util.ArrayList;

/**
 * This pager creates one ExamQuestionFragment per paper question.
 */
public class ExamPagerAdapter extends FragmentPagerAdapter {
    /**
     * This field is static and shared by all instances, and each constructor replaces it.
     */
    private static ArrayList<PaperQuestion> items;
    private Context context ;
    /**
     * This is static as well, so the most recent setter call applies to every instance.
     */
    private static OnExamAnswerOptionListener answerListener;

    public ExamPagerAdapter(FragmentManager fm, ArrayList<PaperQuestion> list, Context context) {
        super(fm);
        this.items = list;
        this.context = context ;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {

        // A null list counts as zero pages.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public Fragment getItem(int index) {
        // The listener is read here, so it must be set before pages are created.
        return new ExamQuestionFragment(items.get(index),answerListener,index);
    }


    public void setOnAnswerOptionsListener(OnExamAnswerOptionListener listener) {
        ExamPagerAdapter.answerListener = listener;
    }

}

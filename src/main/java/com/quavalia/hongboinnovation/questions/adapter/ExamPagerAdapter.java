/*
 * Supplies one ExamQuestionFragment per PaperQuestion to a view pager, passing each fragment its
 * question, the answer listener and its page index.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.quavalia.hongboinnovation.questions.fragment.ExamQuestionFragment;
import com.quavalia.hongboinnovation.questions.model.PaperQuestion;

import java.util.ArrayList;

public class ExamPagerAdapter extends FragmentPagerAdapter {
    /**
     * Each adapter reads its own list.
     */
    private ArrayList<PaperQuestion> items;
    private Context context ;
    /**
     * Given to the fragments this adapter creates.
     */
    private OnExamAnswerOptionListener answerListener;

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

        // A null list shows as an empty pager.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public Fragment getItem(int index) {
        // The listener is read when the fragment is built, so setOnAnswerOptionsListener must be
        // called before pages are created; FragmentPagerAdapter calls this only for pages its
        // FragmentManager does not already hold.
        return new ExamQuestionFragment(items.get(index),answerListener,index);
    }


    public void setOnAnswerOptionsListener(OnExamAnswerOptionListener listener) {
        this.answerListener = listener;
    }

}

/*
 * Supplies one question fragment per Question to a view pager. Mode 0 builds practice fragments
 * and any other mode builds simulation fragments. Each fragment gets its question, the shared
 * answer listener and its page index.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.quavalia.hongboinnovation.questions.fragment.PracticeQuestionFragment;
import com.quavalia.hongboinnovation.questions.fragment.SimulationQuestionFragment;
import com.quavalia.hongboinnovation.questions.model.Question;

import java.util.ArrayList;

public class QuestionPagerAdapter extends FragmentPagerAdapter {
    /**
     * Each adapter reads its own list.
     */
    private ArrayList<Question> items;
    private Context context ;
    /**
     * Given to the fragments this adapter creates.
     */
    private OnAnswerOptionListener answerListener;
    private int mode = 0;

    /**
     * mode is fixed at construction, so one adapter never mixes the two fragment types.
     */
    public QuestionPagerAdapter(FragmentManager fm, ArrayList<Question> list, int mode, Context context) {
        super(fm);
        this.items = list;
        this.mode = mode;
        this.context = context ;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {

        // A null list makes an empty pager.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public Fragment getItem(int index) {

        // The listener is captured when the fragment is created, so set it before the pager builds
        // pages; FragmentPagerAdapter calls getItem only for pages its FragmentManager does not
        // already hold.
        if (mode == 0) {
            return new PracticeQuestionFragment(items.get(index), answerListener, index);
        } else {
            return new SimulationQuestionFragment(items.get(index), answerListener, index);
        }
    }


    public void setOnAnswerOptionsListener(OnAnswerOptionListener listener) {
        this.answerListener = listener;
    }

}

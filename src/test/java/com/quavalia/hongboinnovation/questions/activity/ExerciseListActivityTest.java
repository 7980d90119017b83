/*
 * Drives the chapter practice entry end to end under Robolectric. It starts from a logged-in main
 * screen, taps the first bank's chapter entry and builds the chapter list from the intent that tap
 * started. It then checks the first two chapter titles, taps the second chapter, and builds the
 * practice screen from that intent to check that it loaded that chapter's three questions.
 */
package com.quavalia.hongboinnovation.questions.activity;

import static com.quavalia.hongboinnovation.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalia.hongboinnovation.AppTestSupport;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.fragment.QuestionsBankFragmentTest;
import com.quavalia.hongboinnovation.system.activity.MainActivity;
import com.quavalia.hongboinnovation.system.view.pullview.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExerciseListActivityTest {

    @Test
    public void chapterEntryListsTheBanksChaptersAndOpensThePractice() {
        AppTestSupport.server();
        AppTestSupport.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        QuestionsBankFragmentTest.openQuestionTab(main);
        ((ListView) main.findViewById(R.id.list_bank)).getChildAt(0).findViewById(R.id.lLayout_chapter_exercise).performClick();
        // getNextStartedActivity hands back the intent the click recorded, so the list screen is
        // built exactly as the bank row launched it.
        ExerciseListActivity list = Robolectric.buildActivity(ExerciseListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ListView chapters = ((PullToRefreshListView) list.findViewById(R.id.mListView)).getRefreshableView();
        // Rows appear only after the asynchronous load. Waiting for more than two keeps the child
        // lookups below from getting null.
        idleUntil(() -> chapters.getChildCount() > 2);
        assertEquals("项目整合管理", ((TextView) chapters.getChildAt(0)).getText().toString());
        assertEquals("项目范围管理", ((TextView) chapters.getChildAt(1)).getText().toString());

        // Position 1 is the second chapter, which the test expects to carry id c12 into the
        // practice screen.
        chapters.performItemClick(chapters.getChildAt(1), 1, 1);
        Intent next = shadowOf(list).getNextStartedActivity();
        PracticeAnswerModeActivity practice = Robolectric.buildActivity(PracticeAnswerModeActivity.class, next).setup().get();
        idleUntil(() -> practice.questions.size() == 3);
        assertEquals("c12", practice.chapter.getId());
        assertEquals("1/3", practice.currentIndexText.getText().toString());
    }
}

/*
 * Butter Knife binder for the answer screen: bind looks up each of the four views by id in the
 * source, casts it to its field's type and stores it on the activity, and unbind clears the same
 * four fields. SimulationAnswerModeActivity calls bind in initViews and unbind in onDestroy, so
 * the fields are only usable between those calls.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quavalia.hongboinnovation.R;

public class SimulationAnswerModeActivity$$ViewBinder<T extends SimulationAnswerModeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ids are those of the annotated fields; a layout without one makes findRequiredView fail
    // here.
    view = finder.findRequiredView(source, R.id.answer_title_view, "field 'title_view'");
    // The string argument only names the field in the error message if the lookup or cast fails.
    target.title_view = finder.castView(view, R.id.answer_title_view, "field 'title_view'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
    target.view_pager = finder.castView(view, R.id.view_pager, "field 'view_pager'");
    view = finder.findRequiredView(source, R.id.txt_question_count, "field 'txt_question_count'");
    target.txt_question_count = finder.castView(view, R.id.txt_question_count, "field 'txt_question_count'");
    view = finder.findRequiredView(source, R.id.txt_submit_exam, "field 'txt_submit_exam'");
    target.txt_submit_exam = finder.castView(view, R.id.txt_submit_exam, "field 'txt_submit_exam'");
  }

  /**
   * Once these fields are nulled, any late tick or callback that touches them throws
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.title_view = null;
    target.view_pager = null;
    target.txt_question_count = null;
    target.txt_submit_exam = null;
  }
}

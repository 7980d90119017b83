/*
 * Binds the six views of CollectOrErrorQuestionsActivity for ButterKnife: bind looks up each id in
 * the source and casts it to the target field's type, and unbind clears those same fields so the
 * activity stops holding its views after ButterKnife.unbind.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.quavalia.hongboinnovation.R;

public class CollectOrErrorQuestionsActivity$$ViewBinder<T extends CollectOrErrorQuestionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout lacks the id, so every one
    // of these ids must exist in the inflated layout; castView then fails if the view's class does
    // not match the field.
    view = finder.findRequiredView(source, R.id.collect_error_title_view, "field 'title_view'");
    target.title_view = finder.castView(view, R.id.collect_error_title_view, "field 'title_view'");
    view = finder.findRequiredView(source, R.id.collect_question_view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.collect_question_view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.txt_collect_question_count, "field 'txt_question_count'");
    target.txt_question_count = finder.castView(view, R.id.txt_collect_question_count, "field 'txt_question_count'");
    view = finder.findRequiredView(source, R.id.txt_collect_error_count, "field 'txt_error_question_set'");
    target.txt_error_question_set = finder.castView(view, R.id.txt_collect_error_count, "field 'txt_error_question_set'");
    view = finder.findRequiredView(source, R.id.txt_collect_right_count, "field 'txt_right_question_set'");
    target.txt_right_question_set = finder.castView(view, R.id.txt_collect_right_count, "field 'txt_right_question_set'");
    view = finder.findRequiredView(source, R.id.txt_collect_remove, "field 'txt_remove'");
    target.txt_remove = finder.castView(view, R.id.txt_collect_remove, "field 'txt_remove'");
  }

  /**
   * Clears only the fields bind assigned; the activity reaches this through ButterKnife.unbind in
   * onDestroy.
   */
  @Override public void unbind(T target) {
    target.title_view = null;
    target.viewPager = null;
    target.txt_question_count = null;
    target.txt_error_question_set = null;
    target.txt_right_question_set = null;
    target.txt_remove = null;
  }
}

package com.quavalia.hongboinnovation.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class CollectOrErrorQuestionsActivity$$ViewBinder<T extends CollectOrErrorQuestionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'title_view'");
    target.title_view = finder.castView(view, 2131624049, "field 'title_view'");
    view = finder.findRequiredView(source, 2131624050, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131624050, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131624054, "field 'txt_question_count'");
    target.txt_question_count = finder.castView(view, 2131624054, "field 'txt_question_count'");
    view = finder.findRequiredView(source, 2131624053, "field 'txt_error_question_set'");
    target.txt_error_question_set = finder.castView(view, 2131624053, "field 'txt_error_question_set'");
    view = finder.findRequiredView(source, 2131624052, "field 'txt_right_question_set'");
    target.txt_right_question_set = finder.castView(view, 2131624052, "field 'txt_right_question_set'");
    view = finder.findRequiredView(source, 2131624051, "field 'txt_remove'");
    target.txt_remove = finder.castView(view, 2131624051, "field 'txt_remove'");
  }

  @Override public void unbind(T target) {
    target.title_view = null;
    target.viewPager = null;
    target.txt_question_count = null;
    target.txt_error_question_set = null;
    target.txt_right_question_set = null;
    target.txt_remove = null;
  }
}

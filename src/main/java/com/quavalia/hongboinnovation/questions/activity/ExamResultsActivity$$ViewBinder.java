/*
 * Looks up the two views that ExamResultsActivity needs, stores them in its fields, and sets those
 * fields back to null on unbind.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.quavalia.hongboinnovation.R;

public class ExamResultsActivity$$ViewBinder<T extends ExamResultsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the source has no view with this id.
    view = finder.findRequiredView(source, R.id.titleView, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.titleView, "field 'titleView'");
    view = finder.findRequiredView(source, R.id.pullListView, "field 'pullListView'");
    target.pullListView = finder.castView(view, R.id.pullListView, "field 'pullListView'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
    target.pullListView = null;
  }
}

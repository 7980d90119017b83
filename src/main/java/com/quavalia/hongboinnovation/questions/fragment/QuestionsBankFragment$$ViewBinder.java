/*
 * Copies the bank screen's title bar, slideshow and list into the fields of a
 * QuestionsBankFragment. bind finds each view by ID in the source and casts it to the field's
 * type. findRequiredView fails, naming the quoted field, when a view is missing. unbind clears the
 * same three fields, so the fragment no longer holds the views.
 */
package com.quavalia.hongboinnovation.questions.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.quavalia.hongboinnovation.system.view.MyListView;
import com.quavalia.hongboinnovation.system.view.TitleView;
import com.quavalia.hongboinnovation.system.view.flashview.FlashView;

import com.quavalia.hongboinnovation.R;

public class QuestionsBankFragment$$ViewBinder<T extends QuestionsBankFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_view, "field 'title_view'");
    target.title_view = finder.castView(view, R.id.title_view, "field 'title_view'");
    view = finder.findRequiredView(source, R.id.flash_view, "field 'flash_view'");
    target.flash_view = finder.castView(view, R.id.flash_view, "field 'flash_view'");
    view = finder.findRequiredView(source, R.id.list_bank, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_bank, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.title_view = null;
    target.flash_view = null;
    target.listView = null;
  }
}

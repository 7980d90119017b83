/*
 * Fills and clears the score, time, pass and date views held by RecordListAdapter$ViewHolder,
 * acting as ButterKnife's binder for that class.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.quavalia.hongboinnovation.R;

public class RecordListAdapter$ViewHolder$$ViewBinder<T extends RecordListAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type throws here with the field description, so layout
    // changes fail at bind time.
    view = finder.findRequiredView(source, R.id.txtScore, "field 'txtScore'");
    target.txtScore = finder.castView(view, R.id.txtScore, "field 'txtScore'");
    view = finder.findRequiredView(source, R.id.txtTime, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txtTime, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txtPass, "field 'txtPass'");
    target.txtPass = finder.castView(view, R.id.txtPass, "field 'txtPass'");
    view = finder.findRequiredView(source, R.id.txtDate, "field 'txtDate'");
    target.txtDate = finder.castView(view, R.id.txtDate, "field 'txtDate'");
  }

  /**
   * Unbinding drops the holder's view references.
   */
  @Override public void unbind(T target) {
    target.txtScore = null;
    target.txtTime = null;
    target.txtPass = null;
    target.txtDate = null;
  }
}

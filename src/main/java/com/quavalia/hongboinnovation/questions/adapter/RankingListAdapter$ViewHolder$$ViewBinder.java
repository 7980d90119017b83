/*
 * Fills and clears the five views of a ranking row held by RankingListAdapter$ViewHolder, acting
 * as ButterKnife's binder for that class.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.quavalia.hongboinnovation.R;

public class RankingListAdapter$ViewHolder$$ViewBinder<T extends RankingListAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the given field description when the id is missing from the row or
    // the view has another type.
    view = finder.findRequiredView(source, R.id.txtRanking, "field 'txtRanking'");
    target.txtRanking = finder.castView(view, R.id.txtRanking, "field 'txtRanking'");
    view = finder.findRequiredView(source, R.id.rankingSimple, "field 'rankingSimple'");
    target.rankingSimple = finder.castView(view, R.id.rankingSimple, "field 'rankingSimple'");
    view = finder.findRequiredView(source, R.id.txtName, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txtName, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.imgSex, "field 'imgSex'");
    target.imgSex = finder.castView(view, R.id.imgSex, "field 'imgSex'");
    view = finder.findRequiredView(source, R.id.txtScoreAndTime, "field 'txtScoreAndTime'");
    target.txtScoreAndTime = finder.castView(view, R.id.txtScoreAndTime, "field 'txtScoreAndTime'");
  }

  /**
   * Clearing the fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.txtRanking = null;
    target.rankingSimple = null;
    target.txtName = null;
    target.imgSex = null;
    target.txtScoreAndTime = null;
  }
}

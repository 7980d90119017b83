/*
 * Binds the nine header views of RankingActivity (an avatar, a name text and a score-and-time text
 * for each of the first three places) and sets them back to null on unbind.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.quavalia.hongboinnovation.R;

public class RankingActivity$$ViewBinder<T extends RankingActivity> implements ViewBinder<T> {
  /**
   * source is the header view that RankingActivity passes to ButterKnife.bind, so every id here
   * must exist in the header layout, not in the activity layout.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if an id is missing, so one absent view
    // stops all the lines below from binding.
    view = finder.findRequiredView(source, R.id.ranking_simple_NO1, "field 'rankingSimpleNO1'");
    // castView returns the view as the field's declared type, here SimpleDraweeView.
    target.rankingSimpleNO1 = finder.castView(view, R.id.ranking_simple_NO1, "field 'rankingSimpleNO1'");
    view = finder.findRequiredView(source, R.id.ranking_txt_NO1_name, "field 'rankingTxtNO1Name'");
    target.rankingTxtNO1Name = finder.castView(view, R.id.ranking_txt_NO1_name, "field 'rankingTxtNO1Name'");
    view = finder.findRequiredView(source, R.id.ranking_txt_NO1_scoreAndTime, "field 'rankingTxtNO1ScoreAndTime'");
    target.rankingTxtNO1ScoreAndTime = finder.castView(view, R.id.ranking_txt_NO1_scoreAndTime, "field 'rankingTxtNO1ScoreAndTime'");
    // Second place follows the same three-view pattern, with ids differing only in NO2.
    view = finder.findRequiredView(source, R.id.ranking_simple_NO2, "field 'rankingSimpleNO2'");
    target.rankingSimpleNO2 = finder.castView(view, R.id.ranking_simple_NO2, "field 'rankingSimpleNO2'");
    view = finder.findRequiredView(source, R.id.ranking_txt_NO2_name, "field 'rankingTxtNO2Name'");
    target.rankingTxtNO2Name = finder.castView(view, R.id.ranking_txt_NO2_name, "field 'rankingTxtNO2Name'");
    view = finder.findRequiredView(source, R.id.ranking_txt_NO2_scoreAndTime, "field 'rankingTxtNO2ScoreAndTime'");
    target.rankingTxtNO2ScoreAndTime = finder.castView(view, R.id.ranking_txt_NO2_scoreAndTime, "field 'rankingTxtNO2ScoreAndTime'");
    // Third place does the same with the NO3 ids.
    view = finder.findRequiredView(source, R.id.ranking_simple_NO3, "field 'rankingSimpleNO3'");
    target.rankingSimpleNO3 = finder.castView(view, R.id.ranking_simple_NO3, "field 'rankingSimpleNO3'");
    view = finder.findRequiredView(source, R.id.ranking_txt_NO3_name, "field 'rankingTxtNO3Name'");
    target.rankingTxtNO3Name = finder.castView(view, R.id.ranking_txt_NO3_name, "field 'rankingTxtNO3Name'");
    view = finder.findRequiredView(source, R.id.ranking_txt_NO3_scoreAndTime, "field 'rankingTxtNO3ScoreAndTime'");
    target.rankingTxtNO3ScoreAndTime = finder.castView(view, R.id.ranking_txt_NO3_scoreAndTime, "field 'rankingTxtNO3ScoreAndTime'");
  }

  /**
   * After these lines all nine fields are null, so any later write to the header through them
   * throws NullPointerException.
   */
  @Override public void unbind(T target) {
    target.rankingSimpleNO1 = null;
    target.rankingTxtNO1Name = null;
    target.rankingTxtNO1ScoreAndTime = null;
    target.rankingSimpleNO2 = null;
    target.rankingTxtNO2Name = null;
    target.rankingTxtNO2ScoreAndTime = null;
    target.rankingSimpleNO3 = null;
    target.rankingTxtNO3Name = null;
    target.rankingTxtNO3ScoreAndTime = null;
  }
}

/*
 * Copies the five row views of a bank business item into a BankBusinessListAdapter$ViewHolder and
 * clears them again. ButterKnife calls bind when the holder is built and unbind to drop the
 * references.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.quavalia.hongboinnovation.R;

public class BankBusinessListAdapter$ViewHolder$$ViewBinder<T extends BankBusinessListAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given field description when the id is absent from the row.
    // castView throws when the view is not of the field's type, so a layout change fails here at
    // bind time rather than later.
    view = finder.findRequiredView(source, R.id.lLayout_chapter_exercise, "field 'lLayoutChapterExercise'");
    target.lLayoutChapterExercise = finder.castView(view, R.id.lLayout_chapter_exercise, "field 'lLayoutChapterExercise'");
    view = finder.findRequiredView(source, R.id.lLayout_simulation, "field 'lLayoutSimulation'");
    target.lLayoutSimulation = finder.castView(view, R.id.lLayout_simulation, "field 'lLayoutSimulation'");
    view = finder.findRequiredView(source, R.id.lLayout_error_set, "field 'lLayoutErrorSet'");
    target.lLayoutErrorSet = finder.castView(view, R.id.lLayout_error_set, "field 'lLayoutErrorSet'");
    view = finder.findRequiredView(source, R.id.lLayout_ranking, "field 'lLayoutRanking'");
    target.lLayoutRanking = finder.castView(view, R.id.lLayout_ranking, "field 'lLayoutRanking'");
    view = finder.findRequiredView(source, R.id.rotate_text_view, "field 'rotateTextView'");
    target.rotateTextView = finder.castView(view, R.id.rotate_text_view, "field 'rotateTextView'");
  }

  /**
   * Nulling the fields lets the holder stop referencing the row views.
   */
  @Override public void unbind(T target) {
    target.lLayoutChapterExercise = null;
    target.lLayoutSimulation = null;
    target.lLayoutErrorSet = null;
    target.lLayoutRanking = null;
    target.rotateTextView = null;
  }
}

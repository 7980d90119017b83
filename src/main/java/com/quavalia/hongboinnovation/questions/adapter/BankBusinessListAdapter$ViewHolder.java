/*
 * Caches the four clickable sections and the corner label of a bank business row, so a recycled
 * row skips the lookups.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.view.RotateTextView;

class BankBusinessListAdapter$ViewHolder {
  @Bind(R.id.lLayout_chapter_exercise) LinearLayout lLayoutChapterExercise;

  @Bind(R.id.lLayout_simulation) LinearLayout lLayoutSimulation;

  @Bind(R.id.lLayout_error_set) LinearLayout lLayoutErrorSet;

  @Bind(R.id.lLayout_ranking) LinearLayout lLayoutRanking;

  @Bind(R.id.rotate_text_view) RotateTextView rotateTextView;

  /**
   * ButterKnife.bind fills the fields through the matching $$ViewBinder class. The fields stay
   * package-private so that binder can assign them.
   */
  BankBusinessListAdapter$ViewHolder(View view) {
    ButterKnife.bind(this, view);
  }
}

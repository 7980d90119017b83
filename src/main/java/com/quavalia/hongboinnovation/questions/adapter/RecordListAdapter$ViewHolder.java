/*
 * Caches the four text views of an exam record row so a recycled row reuses them.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavalia.hongboinnovation.R;

class RecordListAdapter$ViewHolder {
  @Bind(R.id.txtScore) TextView txtScore;

  @Bind(R.id.txtTime) TextView txtTime;

  @Bind(R.id.txtPass) TextView txtPass;

  @Bind(R.id.txtDate) TextView txtDate;

  /**
   * RecordListAdapter$ViewHolder$$ViewBinder fills the fields.
   */
  RecordListAdapter$ViewHolder(View view) {
    ButterKnife.bind(this, view);
  }
}

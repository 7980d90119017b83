/*
 * Caches the rank, avatar, name, sex icon and score views of one ranking row, so a recycled row
 * skips the lookups.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavalia.hongboinnovation.R;

class RankingListAdapter$ViewHolder {
  @Bind(R.id.txtRanking) TextView txtRanking;

  @Bind(R.id.rankingSimple) SimpleDraweeView rankingSimple;

  @Bind(R.id.txtName) TextView txtName;

  @Bind(R.id.imgSex) ImageView imgSex;

  @Bind(R.id.txtScoreAndTime) TextView txtScoreAndTime;

  /**
   * ButterKnife.bind fills the fields through RankingListAdapter$ViewHolder$$ViewBinder.
   */
  RankingListAdapter$ViewHolder(View view) {
    ButterKnife.bind(this, view);
  }
}

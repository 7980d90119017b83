/*
 * Debouncing Butter Knife listener that SimulationStandardActivity$$ViewBinder attaches to the
 * back image; each accepted click goes to the activity's onClick, which switches on the view id to
 * finish the screen.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImgBackClickListener extends DebouncingOnClickListener {
  final SimulationStandardActivity$$ViewBinder binder;

  final SimulationStandardActivity activity;

  ImgBackClickListener(SimulationStandardActivity$$ViewBinder binder, SimulationStandardActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View v) {
    activity.onClick(v);
  }
}

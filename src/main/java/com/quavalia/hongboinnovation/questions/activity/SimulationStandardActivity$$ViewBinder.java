/*
 * Butter Knife binder for the paper-info screen: bind looks up nine required views by id and casts
 * each into its matching field. It also attaches debouncing click listeners to the back image and
 * the start button, and both forward to the activity's onClick. unbind nulls the nine fields.
 * SimulationStandardActivity calls bind in initViews and unbind in onDestroy.
 */
package com.quavalia.hongboinnovation.questions.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quavalia.hongboinnovation.R;

public class SimulationStandardActivity$$ViewBinder<T extends SimulationStandardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
    // Passing the binder and the target lets the listener call target.onClick; debouncing drops a
    // second tap that arrives before the first has been handled.
    view.setOnClickListener(new ImgBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.simpleDraweeView, "field 'simpleDraweeView'");
    target.simpleDraweeView = finder.castView(view, R.id.simpleDraweeView, "field 'simpleDraweeView'");
    view = finder.findRequiredView(source, R.id.txt_name, "field 'txtName'");
    target.txtName = finder.castView(view, R.id.txt_name, "field 'txtName'");
    view = finder.findRequiredView(source, R.id.btn_start_exam, "field 'btnStartExam' and method 'onClick'");
    target.btnStartExam = finder.castView(view, R.id.btn_start_exam, "field 'btnStartExam'");
    // The start button uses the same pattern, so both ids reach the switch in onClick.
    view.setOnClickListener(new StartExamClickListener(this, target));
    view = finder.findRequiredView(source, R.id.txt_warm_prompt, "field 'txtWarmPrompt'");
    target.txtWarmPrompt = finder.castView(view, R.id.txt_warm_prompt, "field 'txtWarmPrompt'");
    view = finder.findRequiredView(source, R.id.txt_time, "field 'txtTime'");
    target.txtTime = finder.castView(view, R.id.txt_time, "field 'txtTime'");
    view = finder.findRequiredView(source, R.id.txt_pass_standard, "field 'txtPassStandard'");
    target.txtPassStandard = finder.castView(view, R.id.txt_pass_standard, "field 'txtPassStandard'");
    view = finder.findRequiredView(source, R.id.txt_total, "field 'txtTotal'");
    target.txtTotal = finder.castView(view, R.id.txt_total, "field 'txtTotal'");
    view = finder.findRequiredView(source, R.id.txt_type, "field 'txtType'");
    target.txtType = finder.castView(view, R.id.txt_type, "field 'txtType'");
  }

  @Override public void unbind(T target) {
    target.imgBack = null;
    target.simpleDraweeView = null;
    target.txtName = null;
    target.btnStartExam = null;
    target.txtWarmPrompt = null;
    target.txtTime = null;
    target.txtPassStandard = null;
    target.txtTotal = null;
    target.txtType = null;
  }
}

package com.quavalia.hongboinnovation.questions.activity;

import android.view.View;

import butterknife.ButterKnife;

public class SimulationStandardActivity$$ViewBinder<T extends SimulationStandardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Clicks on the back image and the start button both go to onClick through debouncing
    // listeners, so rapid repeat taps are ignored.
    view = finder.findRequiredView(source, 2131624138, "field 'imgBack' and method 'onClick'");
    target.imgBack = finder.castView(view, 2131624138, "field 'imgBack'");
    view.setOnClickListener(new ImgBackClickListener(this, target));
    view = finder.findRequiredView(source, 2131624139, "field 'simpleDraweeView'");
    target.simpleDraweeView = finder.castView(view, 2131624139, "field 'simpleDraweeView'");
    view = finder.findRequiredView(source, 2131624140, "field 'txtName'");
    target.txtName = finder.castView(view, 2131624140, "field 'txtName'");
    view = finder.findRequiredView(source, 2131624145, "field 'btnStartExam' and method 'onClick'");
    target.btnStartExam = finder.castView(view, 2131624145, "field 'btnStartExam'");
    view.setOnClickListener(new StartExamClickListener(this, target));
    view = finder.findRequiredView(source, 2131624146, "field 'txtWarmPrompt'");
    target.txtWarmPrompt = finder.castView(view, 2131624146, "field 'txtWarmPrompt'");
    view = finder.findRequiredView(source, 2131624142, "field 'txtTime'");
    target.txtTime = finder.castView(view, 2131624142, "field 'txtTime'");
    view = finder.findRequiredView(source, 2131624143, "field 'txtPassStandard'");
    target.txtPassStandard = finder.castView(view, 2131624143, "field 'txtPassStandard'");
    view = finder.findRequiredView(source, 2131624144, "field 'txtTotal'");
    target.txtTotal = finder.castView(view, 2131624144, "field 'txtTotal'");
    view = finder.findRequiredView(source, 2131624141, "field 'txtType'");
    target.txtType = finder.castView(view, 2131624141, "field 'txtType'");
  }

  /**
   * Clears every bound view reference when the activity unbinds.
   */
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

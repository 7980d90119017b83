package com.quavalia.hongboinnovation.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624083, "field 'modifyTitleView'");
    target.modifyTitleView = finder.castView(view, 2131624083, "field 'modifyTitleView'");
    view = finder.findRequiredView(source, 2131624084, "field 'modifyEdtOldPassword'");
    target.modifyEdtOldPassword = finder.castView(view, 2131624084, "field 'modifyEdtOldPassword'");
    view = finder.findRequiredView(source, 2131624085, "field 'modifyEdtNewPassword'");
    target.modifyEdtNewPassword = finder.castView(view, 2131624085, "field 'modifyEdtNewPassword'");
    view = finder.findRequiredView(source, 2131624086, "field 'widgetEdtTipSureNewPassword'");
    target.widgetEdtTipSureNewPassword = finder.castView(view, 2131624086, "field 'widgetEdtTipSureNewPassword'");
    view = finder.findRequiredView(source, 2131624087, "field 'modifyBtnSure'");
    target.modifyBtnSure = finder.castView(view, 2131624087, "field 'modifyBtnSure'");
    view = finder.findRequiredView(source, 2131624088, "field 'modifyTxtErrorTip'");
    target.modifyTxtErrorTip = finder.castView(view, 2131624088, "field 'modifyTxtErrorTip'");
  }

  @Override public void unbind(T target) {
    target.modifyTitleView = null;
    target.modifyEdtOldPassword = null;
    target.modifyEdtNewPassword = null;
    target.widgetEdtTipSureNewPassword = null;
    target.modifyBtnSure = null;
    target.modifyTxtErrorTip = null;
  }
}

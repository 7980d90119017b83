/*
 * Binds the six password-screen views of ModifyPasswordActivity for ButterKnife: bind finds each
 * id in the source and casts it to the matching field's type, and unbind sets those fields back to
 * null.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.quavalia.hongboinnovation.R;

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent, so the bound layout
    // must contain all six ids; castView fails when a view's class differs from the field, for
    // example a non-Button at btn_modify_sure.
    view = finder.findRequiredView(source, R.id.title_modify_password_view, "field 'modifyTitleView'");
    target.modifyTitleView = finder.castView(view, R.id.title_modify_password_view, "field 'modifyTitleView'");
    view = finder.findRequiredView(source, R.id.edt_modify_old_password, "field 'modifyEdtOldPassword'");
    target.modifyEdtOldPassword = finder.castView(view, R.id.edt_modify_old_password, "field 'modifyEdtOldPassword'");
    view = finder.findRequiredView(source, R.id.edt_modify_new_password, "field 'modifyEdtNewPassword'");
    target.modifyEdtNewPassword = finder.castView(view, R.id.edt_modify_new_password, "field 'modifyEdtNewPassword'");
    view = finder.findRequiredView(source, R.id.edt_modify_sure_password, "field 'widgetEdtTipSureNewPassword'");
    target.widgetEdtTipSureNewPassword = finder.castView(view, R.id.edt_modify_sure_password, "field 'widgetEdtTipSureNewPassword'");
    view = finder.findRequiredView(source, R.id.btn_modify_sure, "field 'modifyBtnSure'");
    target.modifyBtnSure = finder.castView(view, R.id.btn_modify_sure, "field 'modifyBtnSure'");
    view = finder.findRequiredView(source, R.id.txt_modify_error_tip, "field 'modifyTxtErrorTip'");
    target.modifyTxtErrorTip = finder.castView(view, R.id.txt_modify_error_tip, "field 'modifyTxtErrorTip'");
  }

  /**
   * Clears exactly the fields bind set, so the activity no longer references its views.
   */
  @Override public void unbind(T target) {
    target.modifyTitleView = null;
    target.modifyEdtOldPassword = null;
    target.modifyEdtNewPassword = null;
    target.widgetEdtTipSureNewPassword = null;
    target.modifyBtnSure = null;
    target.modifyTxtErrorTip = null;
  }
}

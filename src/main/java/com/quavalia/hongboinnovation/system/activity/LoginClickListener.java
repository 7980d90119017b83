/*
 * Checks the login form in a fixed order and shows the first failing message in tipText. Only when
 * every check passes does it clear the tip and call login.
 */
package com.quavalia.hongboinnovation.system.activity;

import android.view.View;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.http.StringUtils;

/**
 * 登录按钮：依次检查手机号、手机号格式和密码，通过后提交
 */
class LoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.phoneEdit.getText().toString().trim();
        String password = activity.passwordEdit.getText().toString();

        // The phone is trimmed and the password is not, but StringUtils.isEmpty still rejects a
        // password made only of spaces.
        if (StringUtils.isEmpty(phone)) {
            activity.tipText.setText(R.string.error_login_empty_phoneNum);
        } else if (!phone.matches("1\\d{10}")) {
            activity.tipText.setText(R.string.error_login_unstandard_phone_num);
        } else if (StringUtils.isEmpty(password)) {
            activity.tipText.setText(R.string.error_login_empty_password);
        } else {
            activity.tipText.setText("");
            activity.login(phone, password);
        }
    }
}

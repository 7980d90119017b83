/*
 * Login screen. LoginClickListener checks the phone and password fields and then calls login,
 * which posts both values to the student login endpoint; LoginResponseCallback handles the reply.
 * phoneEdit, passwordEdit and tipText are visible to the package because both helper classes read
 * or write them.
 */
package com.quavalia.hongboinnovation.system.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.base.BaseActivity;
import com.quavalia.hongboinnovation.system.http.HttpUtils;

import java.util.HashMap;

/**
 * 登录：手机号和密码登录，成功后保存学员信息并进入主界面
 */
public class LoginActivity extends BaseActivity {

    EditText phoneEdit;
    EditText passwordEdit;
    private Button loginButton;
    TextView tipText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        phoneEdit = (EditText) findViewById(R.id.login_edt_phoneNum);
        passwordEdit = (EditText) findViewById(R.id.login_edt_password);
        loginButton = (Button) findViewById(R.id.login_btn);
        tipText = (TextView) findViewById(R.id.login_txt_tip);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        //登录
        loginButton.setOnClickListener(new LoginClickListener(this));
    }

    /**
     * Sends the two values as the form parameters "phone" and "password". The result arrives only
     * through LoginResponseCallback, which writes any failure into tipText.
     */
    final void login(String phone, String password) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        paramsMap.put("password", password);

        HttpUtils.getHttpUtils(this).sendPostRequest(HttpUtils.server() + "/rest/api/student/login", paramsMap, new LoginResponseCallback(this));
    }
}

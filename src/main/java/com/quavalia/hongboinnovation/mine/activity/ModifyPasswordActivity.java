/*
 * Password-change screen whose views are bound by ButterKnife from activity_modify_password; here
 * only the back image taken from the title view gets a listener, a close listener.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.base.BaseActivity;
import com.quavalia.hongboinnovation.system.view.TitleView;

/**
 * @Description: 修改密码Activity
 */
public class ModifyPasswordActivity extends BaseActivity {

    @Bind(R.id.title_modify_password_view)
    TitleView modifyTitleView;

    @Bind(R.id.edt_modify_old_password)
    EditText modifyEdtOldPassword;

    @Bind(R.id.edt_modify_new_password)
    EditText modifyEdtNewPassword;

    @Bind(R.id.edt_modify_sure_password)
    EditText widgetEdtTipSureNewPassword;

    @Bind(R.id.btn_modify_sure)
    Button modifyBtnSure;

    @Bind(R.id.txt_modify_error_tip)
    TextView modifyTxtErrorTip;

    private ImageView backImage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initViews() {
        // Must run before the next line, since modifyTitleView is null until ButterKnife binds it.
        ButterKnife.bind(this);
        backImage = modifyTitleView.getImg_back();
    }

    @Override
    protected void initData() {

    }

    /**
     * backImage comes from initViews, so initViews must have run first.
     */
    @Override
    protected void initListeners() {
        //返回
        backImage.setOnClickListener(new ModifyPasswordCloseListener(this));
    }
}

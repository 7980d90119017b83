/*
 * Runs once at process start. It fills the static appContext and sets up the image loader, the
 * local database named dataBase_hongboinnovation and JPush. memberInfo and homeBean start null and
 * are set elsewhere; memberInfo, for example, is set after a successful login.
 */
package com.quavalia.hongboinnovation.system.base;

import android.app.Application;
import android.content.Context;

import com.quavalia.hongboinnovation.home.model.OrgInfo;
import com.quavalia.hongboinnovation.mine.entity.StudentRecord;
import com.quavalia.hongboinnovation.system.db.DataBaseManager;
import com.quavalia.hongboinnovation.system.http.ImageLoaderHelper;
import com.quavalia.hongboinnovation.system.http.JPushUtils;

/**
 * 应用入口：保存全局的上下文、登录学员和当前题库
 */
public class BaseApplication extends Application {

    /** 应用上下文 */
    public static Context appContext;

    /** 登录后的学员信息，getMsg()为ucode */
    public static StudentRecord memberInfo;

    /** 当前选择的题库 */
    public static OrgInfo homeBean;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        ImageLoaderHelper.getInstance().init(this);
        DataBaseManager.createDataBase("dataBase_hongboinnovation");
        JPushUtils.initJPush(this, false);
    }
}

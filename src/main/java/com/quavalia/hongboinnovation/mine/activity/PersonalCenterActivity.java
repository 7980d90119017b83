/*
 * Shows the logged-in student's profile and lets them replace the avatar. initData sets a default
 * avatar and posts the member code to the student info endpoint, and PersonalInfoCallback then
 * fills the views through showPersonInfo. Clicks on the avatar go to AvatarClickListener. Images
 * that come back to onActivityResult are written to a file, whose path is kept in photoPath and
 * uploaded. UploadHeadCallback then reads that same field to show the new avatar.
 */
package com.quavalia.hongboinnovation.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.mine.entity.StudentRecord;
import com.quavalia.hongboinnovation.system.base.BaseActivity;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.http.FileUtil;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.view.TitleView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * avatarView, photoPath and personInfo are package-private because the callbacks in this package
 * read or write them.
 */
public class PersonalCenterActivity extends BaseActivity {

    //头部标题栏
    private TitleView titleView;

    //后退图标
    private ImageView backImage;

    //用户头像
    SimpleDraweeView avatarView;

    //用户姓名
    private TextView realnameView;

    //用户性别
    private TextView sexView;

    //用户手机号码
    private TextView phoneView;

    //用户电子邮箱
    private TextView emailView;

    //所在企业
    private TextView companyView;

    //照片
    String photoPath;
    
    private ArrayList<String> photoPaths;

    //学员信息
    StudentRecord personInfo;

    @Override
    protected int getLayoutId() {
        // Fresco has to be initialized before any SimpleDraweeView is used, so it is done in the
        // layout-id hook ahead of view setup.
        Fresco.initialize(this);
        return R.layout.activity_personal_center;
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(R.id.common_title);
        // The back icon belongs to the shared title bar, so it is taken from the TitleView rather
        // than looked up by its own id.
        backImage = titleView.getImg_back();

        avatarView = (SimpleDraweeView) findViewById(R.id.iv_avatar);

        realnameView = (TextView) findViewById(R.id.tv_user_type);
        sexView = (TextView) findViewById(R.id.tv_student_sex);
        phoneView = (TextView) findViewById(R.id.tv_phone_number);
        emailView = (TextView) findViewById(R.id.tv_student_email);
        companyView = (TextView) findViewById(R.id.tv_student_company);
    }

    @Override
    protected void initData() {
        Uri uri = Uri.parse("res:///" + R.mipmap.icon_mine_def);
        avatarView.setImageURI(uri);

        photoPaths = new ArrayList<>();

        // Nothing is requested when no member is logged in, so the fields stay empty and only the
        // default avatar shows.
        loadPersonInfo();
    }

    @Override
    protected void initListeners() {
        backImage.setOnClickListener(new PersonalCenterCloseListener(this));
        avatarView.setOnClickListener(new AvatarClickListener(this));
    }

    /**
     * Each text field with no value is set to an empty string, so a second call leaves no stale
     * text from an earlier profile.
     */
    void showPersonInfo(StudentRecord person) {
        if (!StringUtils.isEmpty(person.getRealname())) {
            realnameView.setText(person.getRealname());
        } else {
            realnameView.setText("");
        }

        if (!StringUtils.isEmpty(person.getSex())) {
            // A sex value of "0" shows 男, and any other non-empty value shows 女.
            if (person.getSex().equals("0")) {
                sexView.setText("男");
            } else {
                sexView.setText("女");
            }
        } else {
            sexView.setText("");
        }

        if (!StringUtils.isEmpty(person.getPhone())) {
            phoneView.setText(person.getPhone());
        } else {
            phoneView.setText("");
        }

        if (!StringUtils.isEmpty(person.getEmail1())) {
            emailView.setText(person.getEmail1());
        } else {
            emailView.setText("");
        }

        if (!StringUtils.isEmpty(person.getCompany())) {
            companyView.setText(person.getCompany());
        } else {
            companyView.setText("");
        }

        // The avatar URL can stay the same after a new upload, so the cached copy is deleted from
        // disk and memory before setImageURI to make Fresco fetch it again.
        if (!StringUtils.isEmpty(person.getHead())) {
            Uri uri = Uri.parse(HttpUtils.server() + person.getHead());

            // The disk cache key is the full URL string, which matches the URI handed to the view.
            FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainDiskStorageCache()
                    .getResource(new SimpleCacheKey(uri.toString()));

            if (resource != null) {
                File file = resource.getFile();
                if (file != null && file.exists()) {
                    file.delete();
                }
            }
            Fresco.getImagePipeline().evictFromMemoryCache(uri);
            avatarView.setImageURI(uri);
        }
    }

    /**
     * 上传头像
     */
    private void uploadHeadImage(String photoPath) {
        // Without a logged-in member or a non-empty path the upload is skipped silently.
        if (BaseApplication.memberInfo != null && !StringUtils.isEmpty(photoPath)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("ucode", BaseApplication.memberInfo.getMsg());

            File file = new File(photoPath);
            // Sends the image as the multipart field "file" together with the member code as
            // ucode; the reply goes to UploadHeadCallback.
            HttpUtils.getHttpUtils(this).uploadFiles(HttpUtils.server() + "/rest/api/student/uploadheadimg", new String[]{"file"}, new File[]{file}, params, new UploadHeadCallback(this));
        }
    }

    /**
     * 请求学员信息
     */
    private void loadPersonInfo() {
        // Only runs for a logged-in member, because the member code is the only request parameter.
        if (BaseApplication.memberInfo != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("ucode", BaseApplication.memberInfo.getMsg());

            HttpUtils.getHttpUtils(this).sendPostRequest(HttpUtils.server() + "/rest/api/student/info", params, new PersonalInfoCallback(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery result: the path is read from the MediaStore DATA column, and the image is
        // compressed into a new file named from the current milliseconds plus the suffix resource.
        // That compressed path replaces photoPath before the upload.
        if (requestCode == 0x22 && resultCode == Activity.RESULT_OK) { //照片显示
            photoPath = getFilePathFromUri(this, data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            String fileName = System.currentTimeMillis() + getString(R.string.suffix);
            photoPath = FileUtil.getImageUtil().compressImage(photoPath, fileName);

            uploadHeadImage(photoPath);
        }
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) { //拍照：相机返回缩略图，存成文件后上传
            photoPath = new File(getCacheDir(), System.currentTimeMillis() + getString(R.string.suffix)).getAbsolutePath();
            // The camera's thumbnail bitmap is written as JPEG at quality 80 to a file in the
            // cache directory.
            try (FileOutputStream out = new FileOutputStream(photoPath)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 80, out);
            } catch (IOException e) {
                // A failed write skips the upload, and photoPath still names the new file.
                return;
            }
            uploadHeadImage(photoPath);
        }
    }

    /**
     * Returns the DATA column of the first row the query returns. It returns null when the
     * resolver gives no cursor or the cursor has no rows. getColumnIndexOrThrow throws
     * IllegalArgumentException if that column is not in the projection, and the finally block
     * closes the cursor in every case.
     */
    public static String getFilePathFromUri(Context context, Uri uri, String[] representColumns, String where, String[] whereArgs, String sortOrder) {
        Cursor cursor = context.getContentResolver().query(uri, representColumns, where, whereArgs, sortOrder);
        if (cursor == null) {
            return null;
        }
        String imgPath = null;
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            if (cursor.moveToFirst()) {
                imgPath = cursor.getString(column_index);
            }
        } finally {
            cursor.close();
        }

        return imgPath;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls stop on this activity's HttpUtils once the screen is destroyed.
        HttpUtils.getHttpUtils(this).stop();
    }
}

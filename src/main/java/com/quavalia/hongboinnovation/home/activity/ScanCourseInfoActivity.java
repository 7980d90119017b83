/*
 * Shows the course found for a scanned code and lets the current member sign in to it. initData
 * reads the course id from the intent and, when it is non-empty, posts it to the course-info
 * endpoint. CourseInfoCallback stores the parsed result in courseInfo and calls fillCourseInfo.
 * The sign button goes through SignClickListener to submitSign, and SignResponseCallback handles
 * that reply. courseId and courseInfo are package-visible so these helper classes can read and
 * write them.
 */
package com.quavalia.hongboinnovation.home.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.model.CourseInfo;
import com.quavalia.hongboinnovation.system.base.BaseActivity;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.http.StringUtils;
import com.quavalia.hongboinnovation.system.view.TitleView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 描述：展示该扫码对应的课程详细信息
 */
public class ScanCourseInfoActivity extends BaseActivity {
    private TitleView titleView;
    private ImageView backImage;
    private TextView courseCatText;
    private TextView teacherText;
    private TextView startDateText;
    private TextView endDateText;
    private TextView signerText;
    private TextView timeText;
    private TextView addressText;
    private Button signButton;
    private TextView courseNameText;

    /**
     * Set only in initData; stays null when the intent lacks the extra, and SignClickListener then
     * skips signing.
     */
    String courseId;
    /**
     * Null until the info reply parses; written by CourseInfoCallback and read by fillCourseInfo.
     */
    CourseInfo courseInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_whole_scan_course;
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(R.id.scan_course_title_bar);
        backImage = titleView.getImg_back();
        courseNameText = (TextView) findViewById(R.id.scan_course_title);
        courseCatText = (TextView) findViewById(R.id.scan_course_cat);
        teacherText = (TextView) findViewById(R.id.scan_course_teacher);
        startDateText = (TextView) findViewById(R.id.scan_course_dates);
        signerText = (TextView) findViewById(R.id.scan_course_user);
        timeText = (TextView) findViewById(R.id.scan_course_time);
        addressText = (TextView) findViewById(R.id.scan_course_address);
        signButton = (Button) findViewById(R.id.scan_course_sure);
        endDateText = (TextView) findViewById(R.id.course_end_dates);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            courseId = intent.getStringExtra(getString(R.string.intent_course_id));
            if (!StringUtils.isEmpty(courseId)) {
                //获取课程详细信息
                getCourseInfo();
            }
        }
    }

    @Override
    protected void initListeners() {
        signButton.setOnClickListener(new SignClickListener(this));
        backImage.setOnClickListener(new ScanBackClickListener(this));
    }

    /**
     * Must run only after courseInfo is set; the callback calls it right after parsing.
     */
    final void fillCourseInfo() {
        courseCatText.setText(courseInfo.getCoursecat());
        courseNameText.setText(courseInfo.getCoursename());
        teacherText.setText(courseInfo.getTeacher());
        addressText.setText(courseInfo.getAddress());
        // Start and end dates share one line, with the start text ending in 至 ('to') so the two
        // read as a range.
        startDateText.setText(courseInfo.getStartdate() + "至");
        endDateText.setText(courseInfo.getEnddate());
        signerText.setText(BaseApplication.memberInfo.getRealname());
        // The time shown is the moment the info reply arrived, not a server value, in the
        // yyyy-MM-dd HH:mm pattern.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = new Date(System.currentTimeMillis());//获取当前时间
        timeText.setText(df.format(date));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the HttpUtils obtained for this context once the activity is gone.
        HttpUtils.getHttpUtils(this).stop();
    }

    public void getCourseInfo() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", courseId);
        HttpUtils.getHttpUtils(ScanCourseInfoActivity.this).sendPostRequest(
                HttpUtils.server() + "/rest/api/coursesign/info", hashMap, new CourseInfoCallback(this));
    }

    /**
     * Posts the member's msg value as ucode and the course id as csid. SignClickListener checks
     * that memberInfo is non-null and courseId is non-empty before calling this.
     */
    final void submitSign() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("ucode", BaseApplication.memberInfo.getMsg());
        hashMap.put("csid", courseId);
        HttpUtils.getHttpUtils(this).sendPostRequest(HttpUtils.server() + "/rest/api/coursesign/sign", hashMap, new SignResponseCallback(this));
    }
}

/*
 * Fills one sign-record row per CourseSign with the date, a shortened time, and the course
 * category and sign ids.
 */
package com.quavalia.hongboinnovation.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.mine.entity.CourseSign;
import com.quavalia.hongboinnovation.system.base.BaseListAdapter;
import com.quavalia.hongboinnovation.system.base.ViewHolder;

import java.util.List;

public class SignRecordAdapter extends BaseListAdapter<CourseSign> {

    public SignRecordAdapter(Context context, List<CourseSign> data, int layoutId) {
        super(context, data, layoutId);
    }

    private TextView signDate;
    private TextView signTime;
    private TextView courseCatId;
    private TextView courseSignId;


    @Override
    public void convert(ViewHolder viewHolder, CourseSign item) {
        // The view fields are overwritten for each row, so they only refer to the row being bound.
        signDate = viewHolder.getView(R.id.txt_course_date);
        signTime = viewHolder.getView(R.id.txt_course_time);
        courseCatId = viewHolder.getView(R.id.txt_course_cat_id);
        courseSignId = viewHolder.getView(R.id.txt_course_sign_id);

        // signdate is split at spaces: the first part is shown as the date, and the time keeps
        // only hours and minutes, e.g. time 09:30:15 becomes 09:30; with no space the time is left
        // blank.
        String[] dates = item.getSigndate().split(" ");
        signDate.setText(dates[0]);

        if(dates.length > 1){
            String[] times = dates[1].split(":");
            signTime.setText(times[0] + ":" + times[1]);
        } else {
            signTime.setText("");
        }
        courseCatId.setText(item.getCoursecatid());
        courseSignId.setText(item.getCoursesignid());
    }
}

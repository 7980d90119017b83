/*
 * Lists exam scores as ranking rows in the order of the data list, showing the rank, the student's
 * avatar, name and sex, and a line with score and time used. getView inflates or recycles a row
 * and fills it from the score's student. The rank is the position plus one, and formatRealtime
 * turns seconds into the time text.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.questions.model.ExamScore;
import com.quavalia.hongboinnovation.system.base.BaseSimpleAdapter;

import java.io.File;
import java.util.List;

public class RankingListAdapter extends BaseSimpleAdapter<ExamScore> {


    public RankingListAdapter(Context context, List<ExamScore> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RankingListAdapter$ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ranking_layout, parent, false);
            holder = new RankingListAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RankingListAdapter$ViewHolder) convertView.getTag();
        }

        // A score with no student returns the row without touching any of its views.
        if (data.get(position).getStudent() != null) {//头像，名字，性别，排名，考试用时，考试成绩

            // Sex "0" selects the boy icon; any other value selects the girl icon.
            if (data.get(position).getStudent().getSex().equals("0")) {//性别 0:男1:女
                holder.imgSex.setImageResource(R.drawable.boy_icon);
            } else {
                holder.imgSex.setImageResource(R.drawable.girl_icon);
            }
            // 3.	设置名次

            holder.txtRanking.setText(position + 1 + "");

            // 加载头像
            if (!TextUtils.isEmpty(data.get(position).getStudent().getHead())) {
                // The head path starts with "/" and follows the server address; an empty head leaves
                // the previous image in place.
                Uri uri = Uri.parse(HttpUtils.server() + data.get(position).getStudent().getHead());
                holder.rankingSimple.setImageURI(uri);
            }
            if (!TextUtils.isEmpty(data.get(position).getStudent().getRealname())) {
                holder.txtName.setText(data.get(position).getStudent().getRealname());
            }

            // The score is formatted into the exam_result string and the time text is appended.
            // For example, 125 seconds adds "2", the minute string, "5" and the second string.
            String ranking = String.format(context.getString(R.string.exam_result), data.get(position).getScore()) + formatRealtime(data.get(position).getRealtime());
            holder.txtScoreAndTime.setText(ranking);

        }
        return convertView;
    }

    // 用时

    private String formatRealtime(int time) {
        // Times below 60, including 0 and negative values, are shown as plain seconds; 45 gives
        // "45" followed by the second string.
        if (time < 60) {
            return time + context.getString(R.string.second);
        } else {
            int minute = time / 60;
            int second = time % 60;
            return minute + context.getString(R.string.minute) + second + context.getString(R.string.second);
        }
    }
}

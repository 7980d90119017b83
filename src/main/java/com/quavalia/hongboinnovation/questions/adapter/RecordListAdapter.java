/*
 * Lists exam records as rows of date, time used, score and pass result. getView inflates or
 * recycles a row and fills it from the record, and bindScore colors the score's digits red. The
 * PaperSummary given at construction supplies the pass mark.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.model.ExamRecord;
import com.quavalia.hongboinnovation.questions.model.PaperSummary;
import com.quavalia.hongboinnovation.system.base.BaseSimpleAdapter;

import java.util.List;

public class RecordListAdapter extends BaseSimpleAdapter<ExamRecord> {


    private PaperSummary paperSummary;

    public RecordListAdapter(Context context, List<ExamRecord> data, PaperSummary paperSummary) {
        super(context, data);
        this.paperSummary = paperSummary;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        RecordListAdapter$ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_record_layout, parent, false);
            holder = new RecordListAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RecordListAdapter$ViewHolder) convertView.getTag();
        }
        // 1.	时间
        if (!TextUtils.isEmpty(data.get(position).getCdate())) {
            holder.txtDate.setText(data.get(position).getCdate());
        }
        // 2.	用时
        if (!TextUtils.isEmpty(data.get(position).getRealtime() + "")) {
            // The time used is shown as the bare number, with no unit.
            holder.txtTime.setText(data.get(position).getRealtime() + "");
        }
        bindScore(position, holder, data.get(position).getScore() + "");
        // Without a PaperSummary the pass text is left as it was.
        if (paperSummary != null) {
            // A score equal to the pass mark passes: with passscore 60, a score of 60 shows 及格 and
            // 59 shows 不及格.
            if (paperSummary.getPassscore() <= data.get(position).getScore()) {
                holder.txtPass.setText("及格");
            } else {
                holder.txtPass.setText("不及格");
            }
        }
        return convertView;
    }

    private void bindScore(int position, RecordListAdapter$ViewHolder holder, String score) {
        if (!TextUtils.isEmpty(score)) {
            holder.txtScore.setText(score + "分");
            SpannableStringBuilder style = new SpannableStringBuilder(holder.txtScore.getText());
            // The span covers only the digits: for "85" it colors characters 0 and 1 of "85分" and
            // leaves the unit in its default color.
            style.setSpan(new ForegroundColorSpan(Color.RED), 0, score.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtScore.setText(style);
        }
    }
}

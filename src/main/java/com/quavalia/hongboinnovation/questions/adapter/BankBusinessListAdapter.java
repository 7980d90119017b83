/*
 * Lists OrgInfo items as rows, each with a colored corner label and four sections that each open
 * their own screen. getView inflates or recycles a row and sets the label from the row's parity.
 * It then attaches fresh click listeners that carry the row position, so a recycled view points at
 * its new item.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.model.OrgInfo;
import com.quavalia.hongboinnovation.system.base.BaseSimpleAdapter;

import java.util.List;

public class BankBusinessListAdapter extends BaseSimpleAdapter<OrgInfo> {
    public BankBusinessListAdapter(Context context, List<OrgInfo> data) {
        super(context, data);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankBusinessListAdapter$ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_business_questions_layout, parent, false);
            holder = new BankBusinessListAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BankBusinessListAdapter$ViewHolder) convertView.getTag();
        }
        //设置标记的颜色并和标题一致
        if (position % 2 == 0) {
            holder.rotateTextView.setBackgroundResource(R.drawable.shape_blue);
            holder.rotateTextView.setText("PMP");
        } else {
            holder.rotateTextView.setBackgroundResource(R.drawable.shape_red_solid);
            holder.rotateTextView.setText("软件");
        }

        // Listeners are replaced on every call. Keeping the old ones would leave the position of
        // the item the recycled view showed before.
        setListeners(holder, position);
        return convertView;
    }

    // 设置点击监听
    private void setListeners(BankBusinessListAdapter$ViewHolder holder, final int position) {

        holder.lLayoutChapterExercise.setOnClickListener(new ChapterExerciseClickListener(this, position));

        holder.lLayoutSimulation.setOnClickListener(new SimulationClickListener(this, position));

        // The error set listener takes no position, so every row opens the same screen.
        holder.lLayoutErrorSet.setOnClickListener(new ErrorSetClickListener(this));

        holder.lLayoutRanking.setOnClickListener(new RankingClickListener(this, position));
    }
}

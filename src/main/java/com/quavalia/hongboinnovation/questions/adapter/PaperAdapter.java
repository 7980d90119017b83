package com.quavalia.hongboinnovation.questions.adapter;

import android.content.Context;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.model.PaperSummary;
import com.quavalia.hongboinnovation.system.base.BaseListAdapter;
import com.quavalia.hongboinnovation.system.base.ViewHolder;

import java.util.List;

/**
 * @describe 模拟考试适配器
 */
public class PaperAdapter extends BaseListAdapter<PaperSummary> {

    private TextView titleView;
    private TextView paperNameView;
    private SimpleDraweeView coverImage;
    /**
     * The Chinese numerals for the title suffix, one per row from 一.
     */
    private String chineseNumbers = "一二三四五六七八九十";


    public PaperAdapter(Context context, List<PaperSummary> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, PaperSummary paperBean) {
        titleView = viewHolder.getView(R.id.item_name_title);
        paperNameView = viewHolder.getView(R.id.item_name_text);
        coverImage = viewHolder.getView(R.id.item_cover);

        paperNameView.setText(paperBean.getPapername());
        // Position 0 gives 一 and position 2 gives 三; past the tenth paper the numerals start
        // again from 一.
        char c = chineseNumbers.charAt(viewHolder.getPosition() % 10);
        titleView.setText("全真模拟考试题"+new String((new char[]{c})));
        // The listener captures the holder so that the click resolves the row's current position.
        viewHolder.getConvertView().setOnClickListener(new PaperClickListener(this,viewHolder));
    }

}

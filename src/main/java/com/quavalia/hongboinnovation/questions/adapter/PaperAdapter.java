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
     * This is the starting code point for the title suffix, and each row adds its position to it.
     */
    private int intChinese = 0X4E00;


    public PaperAdapter(Context context, List<PaperSummary> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(ViewHolder convenctionHolder, PaperSummary paperBean) {
        titleView = convenctionHolder.getView(R.id.item_name_title);
        paperNameView = convenctionHolder.getView(R.id.item_name_text);
        coverImage = convenctionHolder.getView(R.id.item_cover);

        paperNameView.setText(paperBean.getPapername());
        // Position 0 gives code point 0x4E00 and position 3 gives 0x4E03. Because this is a char
        // cast, positions past 0xFFFF minus 0x4E00 would wrap around.
        char c = (char) (intChinese + convenctionHolder.getPosition());
        titleView.setText("全真模拟考试题"+new String((new char[]{c})));
        // The listener captures the holder so that the click resolves the row's current position.
        convenctionHolder.getConvertVeiw().setOnClickListener(new PaperClickListener(this,convenctionHolder));
    }

}

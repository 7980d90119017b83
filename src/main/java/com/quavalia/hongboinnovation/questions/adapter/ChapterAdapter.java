/*
 * Binds each Chapter to a list row by writing its chapter name into the row's text view; the base
 * list adapter supplies the ViewHolder and calls convert for each row it shows.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.content.Context;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.questions.model.Chapter;
import com.quavalia.hongboinnovation.system.base.BaseListAdapter;
import com.quavalia.hongboinnovation.system.base.ViewHolder;

import java.util.List;

/**
 * @describe 章节练习适配器
 */
public class ChapterAdapter extends BaseListAdapter<Chapter> {

    private TextView chapterView;

    public ChapterAdapter(Context context, List<Chapter> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, Chapter chapter) {
        // The field is reassigned on every bind, so it holds only the view of the row bound last.
        chapterView = viewHolder.getView(R.id.item_practice_chapter_text);
        chapterView.setText(chapter.getChaptername());
    }
}

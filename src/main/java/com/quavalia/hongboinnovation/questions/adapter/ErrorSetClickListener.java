/*
 * Opens CollectOrErrorQuestionsActivity from any bank business row; no row data is passed.
 */
package com.quavalia.hongboinnovation.questions.adapter;

import android.view.View;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.mine.activity.CollectOrErrorQuestionsActivity;
import com.quavalia.hongboinnovation.system.http.IntentUtils;

/**
 * 说明:错题集点击
 */
class ErrorSetClickListener implements View.OnClickListener {
    final BankBusinessListAdapter adapter;

    ErrorSetClickListener(BankBusinessListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The screen gets the value 1 and the text of extra_collect_type through IntentUtils instead
     * of a Bundle.
     */
    @Override
    public void onClick(View v) {
// 错题集
        IntentUtils.gotoActivity(adapter.context, CollectOrErrorQuestionsActivity.class, 1, adapter.context.getString(R.string.extra_collect_type));

    }
}

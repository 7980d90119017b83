/*
 * A reusable dialog whose layout holds a title, message, tip, progress area, single-choice list
 * and two buttons. Each setter fills one section and makes it visible, so a caller builds the
 * dialog by calling only the setters it needs. Button and list clicks all go through
 * ButtonListener.onClick with the dialog, an index and an optional payload: button1 reports 0,
 * button2 reports 1, and list rows report their position with the row text. Clicks never dismiss
 * the dialog here, so the listener must do that.
 */
package com.quavalia.hongboinnovation.system.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;

/**
 * 通用对话框：标题、内容、进度、单选列表和两个按钮，按需显示
 */
public class ActionDialog extends Dialog {

    private final TextView titleText;
    private final TextView messageText;
    private final TextView tipText;
    private final View progressLayout;
    private final TextView progressText;
    private final ListView itemList;
    private final View lineBottom;
    private final View btnLayout;
    private final Button button1;
    private final Button button2;

    public ActionDialog(Context context) {
        super(context);
        // Must run before setContentView, because window features cannot be requested once content
        // is set. It removes the platform title bar, so only the layout's own title view shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_action);
        titleText = (TextView) findViewById(R.id.dialog_title);
        messageText = (TextView) findViewById(R.id.dialog_message);
        tipText = (TextView) findViewById(R.id.dialog_tip_content);
        progressLayout = findViewById(R.id.dialog_progress_layout);
        progressText = (TextView) findViewById(R.id.dialog_progress_text);
        itemList = (ListView) findViewById(R.id.dialog_list);
        lineBottom = findViewById(R.id.dialog_line_bottom);
        btnLayout = findViewById(R.id.dialog_btn_layout);
        button1 = (Button) findViewById(R.id.dialog_btn1);
        button2 = (Button) findViewById(R.id.dialog_btn2);
    }

    /**
     * Puts the title into the layout's text view instead of the window title that the constructor
     * removed.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleText.setText(title);
        titleText.setVisibility(View.VISIBLE);
    }

    public void setMessage(String message) {
        showText(messageText, message);
    }

    public void setTipContent(String tipContent) {
        showText(tipText, tipContent);
    }

    private void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 显示进度和提示，隐藏按钮
     */
    public void setProgress(String message) {
        progressText.setText(message);
        progressLayout.setVisibility(View.VISIBLE);
        // Progress mode hides the whole button row, and setBtnVisible(true) brings it back.
        setBtnVisible(false);
    }

    public void setBtnVisible(boolean visible) {
        btnLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLine_bottomVisible(boolean visible) {
        lineBottom.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 确定按钮，序号0
     */
    public void setEnterBtn(ButtonListener listener) {
        // Uses button1 with index 0 and the localized OK label, while setCancelBtn uses button2
        // with index 1. Calling both fills the two buttons.
        setButton1(getContext().getString(R.string.dialog_ok), listener);
    }

    /**
     * 取消按钮，序号1
     */
    public void setCancelBtn(ButtonListener listener) {
        bindButton(button2, 1, getContext().getString(R.string.dialog_cancel), listener);
    }

    public void setButton1(String text, ButtonListener listener) {
        bindButton(button1, 0, text, listener);
    }

    public void setButton2(String text, int textColor, ButtonListener listener) {
        bindButton(button2, 1, text, listener);
        // The colour is set after binding, and setCancelBtn leaves the colour alone, so a colour
        // set earlier on button2 carries over.
        button2.setTextColor(textColor);
    }

    /**
     * Shared by every button setter. It sets the label, shows the button and replaces any earlier
     * click handler. The listener receives obj as null and must be non-null, because the click
     * calls it directly.
     */
    private void bindButton(Button button, final int which, String text, final ButtonListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(ActionDialog.this, which, null);
            }
        });
    }

    /**
     * 单选列表，点击第几项即以该序号回调
     */
    public void setSingleSelectItems(final String[] items, final ButtonListener listener) {
        // items must be non-null. Rows use the platform's one-line item layout, with one row per
        // array entry.
        itemList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        itemList.setVisibility(View.VISIBLE);
        itemList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header is added to this list, so position equals the array index. For
                // example, tapping the third row reports 2 and items[2].
                listener.onClick(ActionDialog.this, position, items[position]);
            }
        });
    }
}

/*
 * Shows a course, an article or a poster in a WebView, chosen by the integer type in the launching
 * intent's extras. initData reads the type and the matching Serializable object from the bundle
 * and sets up the WebView. It then loads a server page built from the object's id for types 0 and
 * 1, or the poster's own link for type 2. The back key first walks the WebView history and only
 * leaves the activity when none is left, while the title bar's back image finishes at once.
 */
package com.quavalia.hongboinnovation.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.home.model.ArticleItem;
import com.quavalia.hongboinnovation.home.model.OrgInfo;
import com.quavalia.hongboinnovation.information.model.Poster;
import com.quavalia.hongboinnovation.system.base.BaseActivity;
import com.quavalia.hongboinnovation.system.view.CustomWebViewClient;
import com.quavalia.hongboinnovation.system.view.TitleView;

/**
 * 描述：用于显示课程、文章、和海报的webview
 */
public class InfoActivity extends BaseActivity {
    private TitleView titleView;
    private ImageView backImage;
    private TextView rightText;
    private WebView webView;

    /**
     * Stays 0 when the intent or bundle is missing; item is then null, so no page is loaded.
     */
    private int type = 0; //0，课程；1，文章；2，海报
    private OrgInfo item;
    private ArticleItem articleItem;
    private Poster linkItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void initViews() {
        titleView = (TitleView) findViewById(R.id.title_bar);
        backImage = titleView.getImg_back();
        rightText = titleView.getTxt_right();
        webView = (WebView) findViewById(R.id.info_web_view);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // getInt yields 0 when the key is absent, so a bundle without a type is treated as
                // a course.
                type = bundle.getInt(getString(R.string.intent_activity_type));
                if (type == 0) {
                    item = (OrgInfo) bundle.getSerializable(getString(R.string.intent_object));
                    if (item != null) {
                        titleView.setTitle(item.getName());
                    }
                } else if (type == 1) {
                    articleItem = (ArticleItem) bundle.getSerializable(getString(R.string.intent_object));
                } else if (type == 2) {
                    linkItem = (Poster) bundle.getSerializable(getString(R.string.intent_object));
                }
            }
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //加载编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //设置具备缩放功能
        webSettings.setBuiltInZoomControls(true);
        webView.setWebViewClient(new CustomWebViewClient());
        // Each branch also needs its object to be non-null, so an unknown type or a missing object
        // leaves the WebView blank. Example: type 1 with article id 7 loads the server base
        // followed by /rest/api/article/articleinfopage?id=7.
        if (type == 0 && item != null) {
            webView.loadUrl(HttpUtils.server() + "/rest/api/coursesign/coursedescribepage?id=" + item.getId());
        } else if (type == 1 && articleItem != null) {
            webView.loadUrl(HttpUtils.server() + "/rest/api/article/articleinfopage?id=" + articleItem.getId());
        } else if (type == 2 && linkItem != null) {
            webView.loadUrl(linkItem.getLink());
        }
    }

    @Override
    protected void initListeners() {
        backImage.setOnClickListener(new InfoBackClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity stays open while page history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Shows the question bank screen: a title bar with its back button hidden, an ad slideshow and a
 * list of bank businesses. initData creates the shared lists, then starts two server requests
 * whose callbacks fill them. BankListCallback appends businesses and refreshes bankAdapter
 * directly. BankAdCallback posts to handler, and BankListHandler rebuilds the slideshow from that
 * message. The fields are package-visible, and those classes read and write them.
 */
package com.quavalia.hongboinnovation.questions.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.home.model.OrgInfo;
import com.quavalia.hongboinnovation.questions.adapter.BankBusinessListAdapter;
import com.quavalia.hongboinnovation.questions.model.Article;
import com.quavalia.hongboinnovation.system.base.BaseFragment;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.view.MyListView;
import com.quavalia.hongboinnovation.system.view.TitleView;
import com.quavalia.hongboinnovation.system.view.flashview.FlashView;

import java.util.ArrayList;

public class QuestionsBankFragment extends BaseFragment {
    @Bind(R.id.title_view)
    TitleView title_view;

    @Bind(R.id.flash_view)
    FlashView flash_view;

    @Bind(R.id.list_bank)
    MyListView listView;

    private ImageView backImage;

    BankBusinessListAdapter bankAdapter;

    /**
     * Picture URIs shown by flash_view, which BankListHandler rebuilds from bankAds.
     */
    ArrayList<String> imageUris;
    ArrayList<Article> bankAds;
    ArrayList<OrgInfo> bankBusinesses;

    @Override
    protected View createView(LayoutInflater inflater,
                              ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_question_bank, container, false);
    }

    @Override
    protected void initData() {
        flash_view.adjustScreen(flash_view, 0.25f);
        backImage.setVisibility(View.GONE);

        // The lists must exist before the requests start, because the callbacks write to them.
        imageUris = new ArrayList<>();
        bankAds = new ArrayList<>();
        bankBusinesses = new ArrayList<>();

        loadBankList();
        bankAdapter = new BankBusinessListAdapter(getActivity(), bankBusinesses);
        listView.setAdapter(bankAdapter);

        loadBankAds();
    }

    @Override
    protected void initViews(View view) {
        ButterKnife.bind(this, view);
        // title_view is set only after ButterKnife.bind has run, so this line must stay after that
        // call.
        backImage = title_view.getImg_back();
    }

    @Override
    protected void initListeners() {
    }

    @Override
    protected void onSwipeRight() {

    }

    @Override
    protected void onSwipeLeft() {

    }

    private void loadBankList() {
        HttpUtils.getHttpUtils(getActivity()).sendPostRequest(HttpUtils.server() + "/rest/api/paper/questionbanklist", null, new BankListCallback(this));
    }

    /**
     * Created with the fragment, so it exists before loadBankAds leads to messages being posted to
     * it.
     */
    Handler handler = new BankListHandler(this);

    private void loadBankAds() {
        HttpUtils.getHttpUtils(getActivity()).postAsyn(HttpUtils.server() + "/rest/api/paper/bankadlist", null, new BankAdCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (HttpUtils.getHttpUtils(getActivity()) != null) {
            // Stops this fragment's pending requests before the bound views are released by
            // unbind.
            HttpUtils.getHttpUtils(getActivity()).stop();
        }

        ButterKnife.unbind(this);
    }
}

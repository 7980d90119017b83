/*
 * Builds the mine page: the layout is inflated, its profile widgets, seven option rows and logout
 * button are looked up, and each clickable widget gets its own listener object holding this
 * fragment. initData fills the name, number and avatar from BaseApplication.memberInfo, or shows a
 * bundled default icon when no member is set. The fragment also listens for a portrait update
 * broadcast and reloads the avatar from a local file or a server path. Every avatar load goes
 * through reloadAvatar, which drops Fresco's cached copies first. initData and initListeners use
 * fields set in initViews, so initViews must run before them.
 */
package com.quavalia.hongboinnovation.mine.home;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.quavalia.hongboinnovation.R;
import com.quavalia.hongboinnovation.system.http.HttpUtils;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.base.BaseFragment;
import com.quavalia.hongboinnovation.system.http.StringUtils;

import java.io.File;

/**
 * the MineFragment class -"homepage-mine" module fragment
 */

public class MineFragment extends BaseFragment {

    //userName,number,avatar view
    private TextView nameText;
    private TextView numberText;
    private SimpleDraweeView avatarView;

    //personalCenter,modifyPassword,collectQuestions,errorQuestions,signRecord,aboutUs,feedback RelativeLayout
    private RelativeLayout personalCenterLayout;
    private RelativeLayout modifyPasswordLayout;
    private RelativeLayout collectQuestionsLayout;
    private RelativeLayout errorQuestionsLayout;
    private RelativeLayout signRecordLayout;
    private RelativeLayout aboutUsLayout;
    private RelativeLayout feedbackLayout;
    //logout button
    private Button logoutButton;

    /**
     * Fresco.initialize runs before the inflate because the layout holds a SimpleDraweeView, which
     * needs Fresco set up before it is inflated; the call repeats on each view creation.
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Fresco resource initialize for the first time to use Fresco
        Fresco.initialize(getActivity());
        return inflater.inflate(R.layout.fragment_mine,container,false);
    }

    @Override
    protected void initData() {

        //initialize userName,number,avatar
        if (BaseApplication.memberInfo != null) {

            nameText.setText(BaseApplication.memberInfo.getRealname());

            // The string resource is a format pattern whose single slot is filled with the member
            // number.
            numberText.setText(String.format(getString(R.string.mine_user_number_text),
                    BaseApplication.memberInfo.getNumber()));

            // avatar url
            String avatarUrl = HttpUtils.server() + BaseApplication.memberInfo.getHead();

            // The member's head path is appended directly to the server base, so any separator
            // between them must come from one of the two strings.
            reloadAvatar(avatarUrl);

        } else {

            Uri avatarUrl = Uri.parse("res:///" + R.mipmap.icon_mine_def);
            avatarView.setImageURI(avatarUrl);
        }
    }

    /**
     * Shows the image at the given URL after removing any disk-cached copy keyed by that same URL
     * string and the memory-cached one, so a replaced avatar at an unchanged URL is fetched again.
     */
    private void reloadAvatar(String url) {

        Uri portraitUri = Uri.parse(url);

        // clear local cache --- disk cache
        FileBinaryResource imageResource = (FileBinaryResource) Fresco.getImagePipelineFactory()
                .getMainDiskStorageCache().getResource(new SimpleCacheKey(portraitUri.toString()));
        // getResource returns null when nothing is stored under that key, so a file is only
        // deleted when a disk copy exists; the cast expects the file-backed disk cache.
        if (imageResource != null) {
            File cacheFile = imageResource.getFile();
            if (cacheFile != null && cacheFile.exists()) {
                cacheFile.delete();
            }
        }
        // clear memory cache, then reset current portrait
        Fresco.getImagePipeline().evictFromMemoryCache(portraitUri);
        // Both caches are cleared before the view gets the URI, so the request it makes cannot be
        // served from an old copy.
        avatarView.setImageURI(portraitUri);
    }

    /**
     * A portrait update carries either a non-empty local file path, which takes priority, or a
     * server-relative path used only when the local one is empty. A non-empty path to a missing
     * file leaves the avatar unchanged.
     */
    @Override
    protected void onReceive(Context context, Intent intent) {
        super.onReceive(context,intent);
        String action = intent.getAction();
        if (action.equals("broad_portrait_update_success_notify")) {
            //get the broadcast Intent entity attribute value
            final String portraitPath = intent.getStringExtra(getString(R.string.portrait_local_uri_extra));

            if (!StringUtils.isEmpty(portraitPath)) {

                File reselectedPortrait = new File(portraitPath);

                if (reselectedPortrait != null && reselectedPortrait.exists()) {
                    reloadAvatar("file://" + portraitPath);
                }
            } else {

                // The server path is joined the same way as in initData, so the URL and its cache
                // key match the form used there.
                String modifiedUrl = HttpUtils.server() + intent.getStringExtra(getString(R.string.portrait_server_url_extra));
                reloadAvatar(modifiedUrl);
            }
        }
    }

    @Override
    protected void onFilterReady(IntentFilter filter) {
        super.onFilterReady(filter);
        // This action must equal the string onReceive compares against, or the update broadcast
        // never reaches this fragment.
        filter.addAction("broad_portrait_update_success_notify");
    }

    @Override
    protected void initViews(View view) {

        personalCenterLayout = (RelativeLayout) view.findViewById(R.id.mine_personal_center_layout);
        modifyPasswordLayout = (RelativeLayout) view.findViewById(R.id.mine_modify_password_layout);
        collectQuestionsLayout = (RelativeLayout) view.findViewById(R.id.mine_collect_questions_layout);
        errorQuestionsLayout = (RelativeLayout) view.findViewById(R.id.mine_error_questions_layout);
        signRecordLayout = (RelativeLayout) view.findViewById(R.id.mine_sign_record_layout);
        aboutUsLayout = (RelativeLayout) view.findViewById(R.id.mine_about_us_layout);
        feedbackLayout = (RelativeLayout) view.findViewById(R.id.mine_feedback_layout);

        //nameText,numberText,avatarView initialize
        nameText = (TextView) view.findViewById(R.id.mine_user_name_text);
        numberText = (TextView) view.findViewById(R.id.mine_user_number_text);
        avatarView = (SimpleDraweeView) view.findViewById(R.id.mine_user_avatar_view);

        //initialize logout button
        logoutButton = (Button) view.findViewById(R.id.mine_logout_button);
    }

    /**
     * Each listener keeps this fragment and calls getActivity or getString only when clicked, so
     * the host activity is looked up at click time.
     */
    @Override
    protected void initListeners() {
        //initialize widgets listeners
        personalCenterLayout.setOnClickListener(new PersonalCenterClickListener(MineFragment.this));
        modifyPasswordLayout.setOnClickListener(new ModifyPasswordClickListener(MineFragment.this));
        collectQuestionsLayout.setOnClickListener(new CollectQuestionsClickListener(MineFragment.this));
        errorQuestionsLayout.setOnClickListener(new ErrorQuestionsClickListener(MineFragment.this));
        signRecordLayout.setOnClickListener(new SignRecordClickListener(MineFragment.this));
        aboutUsLayout.setOnClickListener(new AboutUsClickListener(MineFragment.this));
        feedbackLayout.setOnClickListener(new FeedbackClickListener(MineFragment.this));
        logoutButton.setOnClickListener(new LogoutClickListener(MineFragment.this));
    }

    @Override
    protected void onSwipeRight() {
    }

    @Override
    protected void onSwipeLeft() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

/*
 * Shows the user-center page: login name, coin balance, feature lines, app version and links to
 * the agreement pages. All binding happens in bindView, which runs on every resume and again after
 * logout. This lets the page pick up login or purchase changes made on other screens. Buying VIP
 * or coins needs a logged-in user; when logged out, those actions open the login screen instead.
 */
package com.solneto.wordtovoice.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.databinding.FragmentMeBinding;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.SysConfigEnum;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.CommonNavigations;
import com.solneto.xbqcore.utils.Linq;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.ShareFileUtils;

@Route(path = "/app/frag/me")
public class MeFragment extends BaseFragment<FragmentMeBinding, MeViewModel> {


    @Override
    public void onResume() {
        // initView is empty, so resuming is the only point where listeners and text are set.
        super.onResume();
        bindView();
    }

    private void bindView() {
        viewBinding.flBuyVip.setOnClickListener(view -> buyVip());
        viewBinding.flBuyGoldCoin.setOnClickListener(view -> buyGoldCoin());
        // When no user is logged in, the branch below replaces this listener with login, because
        // the last listener set is the one that runs.
        viewBinding.llUserInfo.setOnClickListener(view -> goUserInfoView());
        viewBinding.flShareApp.setOnClickListener(view -> shareApp());
        viewBinding.flAbout.setOnClickListener(view -> Navigations.goActAbout());

        if (CacheUtils.isLogin()) {
            // The user ID read from the login cache is what is shown as the name.
            viewBinding.tvUserName.setText(CacheUtils.getLoginData().getUserId());
            viewBinding.flExitLogin.setOnClickListener(view -> exitLogin());
        }else {
            viewBinding.tvUserName.setText("未登录,点击登录");
            viewBinding.llUserInfo.setOnClickListener(view -> login());
        }

        viewBinding.tvSoftVersion.setText("v" + PublicUtils.getAppInfo().versionName);

        viewBinding.flUserAgreement.setOnClickListener(view -> {
            CommonNavigations.goActWebview("file:////android_asset/user_agreement.html", "用户协议", null);
        });

        viewBinding.flPrivacyPolicy.setOnClickListener(view -> {
            CommonNavigations.goActWebview("file:////android_asset/privacy_policy.html", "隐私协议", null);
        });

        // With no cached login, the coin text is blank and the feature list is hidden. The feature
        // list also stays hidden when the cached list is empty.
        LoginVO loginVO = CacheUtils.getLoginData();
        viewBinding.tvGoldCoin.setText(loginVO == null ? "" : String.valueOf(loginVO.getGoldCoin()));
        if (loginVO != null && loginVO.getUserFeatures().size() > 0) {
            // Each feature is formatted on its own line. For example, two features give "a\nb".
            String allFeatures = Linq.of(loginVO.getUserFeatures()).stringJoin("\n", vo -> vo.formatFeature());
            viewBinding.tvUserFeatures.setText(allFeatures);
            viewBinding.tvUserFeatures.setVisibility(View.VISIBLE);
        }else {
            viewBinding.tvUserFeatures.setText("");
            viewBinding.tvUserFeatures.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initObservers() {

    }

    @Override
    protected void initView() {

    }

    private void login() {
        CommonNavigations.goActLogin("TEXT_VOICE");
    }

    /**
     * Clears the cached login first so that bindView shows the logged-out text, then opens the
     * login screen.
     */
    private void exitLogin() {
        CacheUtils.exitLogin();
        bindView();
        CommonNavigations.goActLogin("TEXT_VOICE");
    }

    /**
     * A logged-in user shares the configured download URL, with the app name text as the fallback.
     * A logged-out user always shares the app name text.
     */
    private void shareApp() {
        if (CacheUtils.isLogin()) {
            String url = CacheUtils.getConfig(SysConfigEnum.APP_DOWNLOAD_URL.getName(), "文字转语音APP");
            ShareFileUtils.shareUrl(getContext(), url);
        }else {
            ShareFileUtils.shareUrl(getContext(), "文字转语音APP");
        }
    }

    /**
     * Goes to the coin purchase screen only when logged in. Otherwise it opens login.
     */
    private void buyGoldCoin() {
        if (CacheUtils.isLogin()) {
            CommonNavigations.goActGoldCoin("购买金币", "");
        }else {
            CommonNavigations.goActLogin("TEXT_VOICE");
        }
    }

    /**
     * Opens the product list for the text-to-voice feature only when logged in. Otherwise it opens
     * login.
     */
    private void buyVip() {
        if (CacheUtils.isLogin()) {
            CommonNavigations.goActCommonProductList(FeatureEnum.TEXT2VOICE, "购买会员", "");
        }
        else {
            CommonNavigations.goActLogin("TEXT_VOICE");
        }
    }

    private void goUserInfoView() {

    }
}

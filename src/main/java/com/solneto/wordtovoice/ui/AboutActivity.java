/*
 * Shows the about screen: the title bar's left button closes the activity, and two text views are
 * filled when the view is set up. The description is the app name, " v" and the installed
 * versionName, followed by a fixed feature summary. It observes no data, so initObservers is
 * empty.
 */
package com.solneto.wordtovoice.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.databinding.ActivityAboutBinding;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;
import com.solneto.xbqcore.utils.PublicUtils;

/**
 * 关于我们
 */
@Route(path = "/app/act/about")
public class AboutActivity extends BaseActivity<ActivityAboutBinding, EmptyViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        viewBinding.titlebar.setListener((v, action, extra) -> {
            // Other title-bar actions are ignored.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // For example, name "App" with versionName "1.2" gives "App v1.2", a newline, and then the
        // summary.
        viewBinding.tvAppDesc.setText(PublicUtils.getAppName() + " v" + PublicUtils.getAppInfo().versionName
                + "\n输入文字，选择主播、语速和音调，一键生成语音；可添加背景音乐，合成后保存到我的作品并分享。");
        viewBinding.tvKefuqq.setText("客服QQ：123456789");
    }

    @Override
    protected void initObservers() {
    }
}

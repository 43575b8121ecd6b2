/*
 * Shows the online music library, with one pager page and one tab title per music group. initView
 * shows a blocking loading dialog and starts the load. The observer closes the dialog, then either
 * builds the pager from the loaded MusicStoreBean or shows the error message. Activity results are
 * passed down to the group pages that have a locked track waiting to be unlocked.
 */
package com.solneto.wordtovoice.ui;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.databinding.ActivityMusicStoreBinding;
import com.solneto.wordtovoice.ui.adapter.MusicGroupAdapter;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.utils.CollectionUtils;
import com.solneto.xbqcore.utils.ToastUtils;

@Route(path = "/app/act/music_store")
public class MusicStoreActivity extends BaseActivity<ActivityMusicStoreBinding, MusicStoreViewModel> {
    @Override
    protected void initObservers() {
        viewModel.loadMusicLiveData.observe(this, res -> {
            // The dialog is closed before the result is checked, so it is dismissed on failure as
            // well.
            hideLoading();
            if (res.success()) {
                MusicGroupAdapter musicGroupAdapter = new MusicGroupAdapter(getSupportFragmentManager(), this, res.getData());
                viewBinding.viewpager.setAdapter(musicGroupAdapter);
                // Tab titles come from the same group list as the adapter, so the tab order
                // matches the page order.
                viewBinding.tab.setViewPager(viewBinding.viewpager, CollectionUtils.toArray(res.getData().getMusicListVO().getGroups()));
            }
            else {
                showToast(res.getMessage());
            }
        });
    }

    @Override
    protected void initView() {
        viewBinding.titlebar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        showLoading("稍等", "正在加载，请稍候", false);
        viewModel.loadOnlineMusics();
    }

    /**
     * 试听
     */
    public void playVoice() {
        ToastUtils.showToast("试听。。。");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 购买金币由分组页以本 Activity 发起，结果交回发起解锁的分组页
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            // Every fragment in this manager must be an OnlineMusicListFragment, because each one
            // is cast. Only pages with a pending lockedMusic receive the result.
            if (((OnlineMusicListFragment) f).lockedMusic != null) f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music_store;
    }
}

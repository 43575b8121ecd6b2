/*
 * Shows the user's background music list and returns the picked track to the caller as JSON in the
 * "music" extra with RESULT_OK, or a null track when the title bar's right text is tapped. Taps on
 * locked tracks lead to an unlock dialog that costs gold coins; if the balance is too low, the
 * gold-coin purchase screen is opened, and on return the remembered track is unlocked. Tracks from
 * the local music picker are moved into a new BGM file and stored, while the music store returns a
 * track that is passed straight back. The view model's three LiveData drive the list: load
 * replaces all items, unlock redraws them, and delete removes one.
 */
package com.solneto.wordtovoice.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.database.MusicBean;
import com.solneto.wordtovoice.databinding.ActivitySelectBackgroundMusicBinding;
import com.solneto.wordtovoice.ui.adapter.ImportedMusicListAdapter;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.wordtovoice.util.PathUtils;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.SysConfigEnum;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.CommonNavigations;
import com.solneto.xbqcore.utils.FileUtils;
import com.solneto.xbqcore.utils.contentresolver.LocalMusic;
import com.solneto.xbqcore.utils.gson.GsonUtil;

import java.io.File;
import java.util.List;

/**
 * 选择背景音乐
 */
@Route(path = "/app/act/select_backgroundmusic")
public class SelectBackgroundMusicActivity extends BaseActivity<ActivitySelectBackgroundMusicBinding, SelectBackgroundMusicViewModel> implements ImportedMusicListAdapter.OnItemClickListener {
    /**
     * These request codes tell apart the three screens started for result, which onActivityResult
     * checks one by one.
     */
    public static final int REQUEST_CODE_LOCAL_MUSIC = 828;
    public static final int REQUEST_CODE_BUY_GOLD_COIN_FOR_UNLOCK_MUSIC = 829;
    private static final int REQUEST_CODE_ONLINE_MUSIC = 830;

    private ImportedMusicListAdapter adapter;
    /**
     * This holds the track the user tried to unlock before going to buy coins, and is read only
     * when the purchase screen returns RESULT_OK.
     */
    private MusicBean lockedMusic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_background_music;
    }


    @Override
    protected void initObservers() {
        // Each post replaces the whole adapter list, including the list that addLocalMusic posts
        // after appending a new track.
        viewModel.loadMusicLiveData.observe(this, this::setList);
        viewModel.unlockMusicLiveData.observe(this, r -> {
            if (r.success()) {
                // The view model sets the unlocked flag on the bean it was given, so a full redraw
                // shows the new lock state.
                adapter.notifyDataSetChanged();
            } else {
                showToast("解锁失败。" + r.getMessage());
            }
        });
        viewModel.deleteMusicLiveData.observe(this, r -> {
            if (r.success()) {
                // The response data is the bean that was just deleted from the database, and the
                // adapter drops it from the list.
                adapter.removeMusic(r.getData());
            }
        });
    }

    @Override
    protected void initView() {
        viewBinding.titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 左侧返回；右侧按钮：不使用背景音乐
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    // A cancelled result means nothing was picked, which differs from RESULT_OK
                    // with a null track from the right text.
                    setResult(RESULT_CANCELED);
                    SelectBackgroundMusicActivity.this.finish();
                } else if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                    // This returns RESULT_OK with the serialized null track, meaning no background
                    // music is used.
                    chooseMusic(null);
                }
            }
        });

        adapter = new ImportedMusicListAdapter(this);
        adapter.setOnItemClickListener(this);
        viewBinding.rvMusicList.setAdapter(adapter);
        viewBinding.rvMusicList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvMusicList.setEmptyView(viewBinding.llEmptyView);
        viewBinding.groupLocalBgm.setOnClickListener(v -> Navigations.goActLocalMusicForResult(this, REQUEST_CODE_LOCAL_MUSIC));
        viewBinding.chooseOnlineMusic.setOnClickListener(v -> Navigations.goActMusicStoreForResult(this, REQUEST_CODE_ONLINE_MUSIC));
        // Loading must start after the adapter exists, because the load observer writes into it.
        viewModel.loadMusic();
    }

    private void setList(List<MusicBean> musicBeans) {
        adapter.setItems(musicBeans);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_CODE_LOCAL_MUSIC) {
            if (resultCode == RESULT_OK) {
                // The picker sends the track and a separate title, and the title overrides the
                // track's own title.
                LocalMusic localMusic = (LocalMusic) data.getSerializableExtra("music");
                localMusic.setTitle(data.getStringExtra("title"));
                // The source file is moved into a new BGM file with the same extension, and the
                // URL is updated so the stored record points to the moved file.
                String musicFile = PathUtils.newBgmFile(FileUtils.getFileExtension(localMusic.getUrl())).getAbsolutePath();
                FileUtils.renameFile(new File(localMusic.getUrl()), musicFile);
                localMusic.setUrl(musicFile);
                viewModel.addLocalMusic(localMusic);
            }
        } else if (requestCode == REQUEST_CODE_BUY_GOLD_COIN_FOR_UNLOCK_MUSIC) {
            if (resultCode == RESULT_OK) {
                // A null value means no unlock is pending, so buying coins then does nothing more.
                if (lockedMusic != null) {
                    viewModel.unlockMusic(lockedMusic);
                }
            } else {
                showToast("取消购买");
            }
        } else if (requestCode == REQUEST_CODE_ONLINE_MUSIC) {
            if (resultCode == RESULT_OK) {
                // The store returns the chosen track as JSON, and it goes back to the caller
                // without any lock check here.
                chooseMusic(GsonUtil.fromJson(data.getStringExtra("music"), MusicBean.class));
            } else {
                // Any other result reloads the list from the database.
                viewModel.loadMusic();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        // This stops preview playback when the screen loses focus.
        adapter.stopMp3();
        super.onPause();
    }

    @Override
    public void onItemClick(int position, MusicBean item, View view) {
        // Because && binds tighter than ||, a track is usable if it is unlocked, or if it is free
        // for VIP and the TEXT2VOICE feature is usable. For example, a locked VIP-free track is
        // picked only when canUse returns true.
        if (item.isUnlocked() || item.isFreeForVip() && CacheUtils.canUse(FeatureEnum.TEXT2VOICE)) {
            chooseMusic(item);
        } else {
            LoginVO loginData = CacheUtils.getLoginData();
            // The price comes from the server config cached at login, and is 50 if the key is
            // absent.
            int unlockMusicPrice = loginData.getConfigInt(SysConfigEnum.UNLOCK_MUSIC_PRICE.getName(), 50);
            new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage("背景音乐需要解锁后才能使用，是否消耗" + unlockMusicPrice + "金币解锁该背景音乐？还剩" + loginData.getGoldCoin() + "金币)")
                    .setCancelable(true)
                    .setPositiveButton("解锁", (dialog, which) -> {
                        dialog.dismiss();
                        // The balance checked here is the one cached when the dialog was built;
                        // the view model refreshes the cache only after a successful unlock.
                        if (loginData.getGoldCoin() >= unlockMusicPrice) {
                            viewModel.unlockMusic(item);
                        } else {
                            new AlertDialog.Builder(this)
                                    .setTitle("温馨提示")
                                    .setMessage("您的金币不够(还剩" + loginData.getGoldCoin() + "金币)，是否购买金币？")
                                    .setPositiveButton("购买金币", (dialog1, which1) -> {
                                        dialog1.dismiss();
                                        // The track is remembered so that onActivityResult can
                                        // unlock it after a successful purchase.
                                        lockedMusic = item;
                                        CommonNavigations.goActGoldCoinForResult(this, REQUEST_CODE_BUY_GOLD_COIN_FOR_UNLOCK_MUSIC, "购买金币", "");
                                    })
                                    .setNegativeButton("取消", (dialog1, which1) -> dialog1.dismiss())
                                    .setCancelable(false)
                                    .create()
                                    .show();
                        }
                    })
                    .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    @Override
    public void onDeleteClick(int position, MusicBean item, View view) {
        // The row is removed later by the delete observer, once the database delete has posted.
        viewModel.deleteMusic(item);
    }

    /**
     * This serializes the track, null included, as the "music" extra and closes the screen.
     */
    private void chooseMusic(MusicBean music) {
        Intent intent = new Intent();
        intent.putExtra("music", GsonUtil.toJson(music));
        setResult(RESULT_OK, intent);
        finish();
    }
}

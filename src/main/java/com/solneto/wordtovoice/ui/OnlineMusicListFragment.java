/*
 * Lists the online background music of one group page by page, lets the user download and pick a
 * track, and returns the picked track to the hosting activity as JSON. ARouter injects musicGroup.
 * Unlock state and existing downloads are read from the activity-scoped MusicStoreViewModel's
 * current value when the view is built. Server calls go through OnlineMusicListViewModel, and
 * initObservers handles their LiveData results. Using a locked track requires a gold-coin unlock.
 * When coins are short, the track is kept in lockedMusic and unlocked once the coin-purchase
 * screen returns RESULT_OK.
 */
package com.solneto.wordtovoice.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.database.MusicBean;
import com.solneto.wordtovoice.databinding.FragmentOnlineMusicListBinding;
import com.solneto.wordtovoice.databinding.RvOnlineMusicItemBinding;
import com.solneto.wordtovoice.ui.adapter.OnlineMusicAdapter;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.SysConfigEnum;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.textvoice.MusicVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.CommonNavigations;
import com.solneto.xbqcore.utils.ToastUtils;
import com.solneto.xbqcore.utils.gson.GsonUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/frag/online_music_list")
public class OnlineMusicListFragment extends BaseFragment<FragmentOnlineMusicListBinding, OnlineMusicListViewModel> implements OnlineMusicAdapter.OnItemListener {
    /**
     * Matched in onActivityResult to retry an unlock after the user returns from buying coins.
     */
    private static final int REQUEST_CODE_BUY_GOLD_COIN_FOR_UNLOCK_MUSIC = 100;
    @Autowired(name = "musicGroup")
    public String musicGroup;
    OnlineMusicAdapter adapter;
    /**
     * Next page to request, starting at 0; it only advances when a page response succeeds.
     */
    private volatile int pageIndex = 0;  // 当前页
    /**
     * Starts at the largest int so the first load-more is allowed before any response has reported
     * the real page count.
     */
    private int totalPages = Integer.MAX_VALUE;  // 总页数
    MusicStoreViewModel musicStoreViewModel;
    /**
     * Filled from the store data in initView; decides whether a download is sent as unlocked and
     * whether using a track skips the unlock dialog.
     */
    List<Long> unlockedMusicIds = new ArrayList<>();
    /**
     * Track waiting to be unlocked while the user buys coins; cleared once the unlock is retried.
     */
    MusicVO lockedMusic;

    @Override
    protected void initObservers() {
        viewModel.downloadLiveData.observe(this, response -> {
            if (response.success()) {
                // Marks the row by its server music id as downloaded, with the saved file path.
                adapter.markDownloadComplete(response.getData().getServerMusicId(), response.getData().getFilePath());
            } else {
                // The failure branch also reads the music id from the response data so the row can
                // be marked failed before the message is shown.
                adapter.markDownloadFailed(response.getData().getServerMusicId());
                ToastUtils.showToast(response.getMessage());
            }
        });

        viewModel.importServerMusicLiveData.observe(this, response -> {
            // Failures here are not reported to the user.
            if (response.success()) {
                adapter.markDownloadComplete(response.getData().getServerMusicId(), response.getData().getFilePath());
            }
        });


        // A track that was already unlocked or free is returned as soon as its bean is loaded.
        viewModel.loadMusicForChooseLiveData.observe(this, musicBean -> {
            chooseMusic(musicBean);
        });

        viewModel.unlockMusicForChooseLiveData.observe(this, response -> {
            if (response.success()) {
                // 解锁成功
                chooseMusic(response.getData());
            } else {
                ToastUtils.showToast("解锁失败." + response.getMessage());
            }
        });

        viewModel.musicByGroupLiveData.observe(this, response -> {
            // 这一页返回后才能再加载更多
            viewBinding.refreshLayout.finishLoadMore(response.success());
            if (response.success()) {
                totalPages = response.getData().getTotalPages();
                // Example: page 0 succeeds with 3 total pages, so pageIndex becomes 1; later pages
                // 1 and 2 raise it to 3, and the next pull shows the end-of-list toast.
                pageIndex++;
                adapter.setDatas(response.getData().getContent());
            } else {
                ToastUtils.showToast(response.getMessage());
            }
        });
    }

    private void chooseMusic(MusicBean musicBean) {
        Intent intent = new Intent();
        // The chosen track goes back under the "music" extra as Gson JSON; finishing delivers it
        // to the activity that started this screen.
        intent.putExtra("music", GsonUtil.toJson(musicBean));
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_music_list;
    }

    @Override
    protected void initView() {
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // 下拉刷新禁用
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Requests the next page only while pages remain.
            if (pageIndex < totalPages) {
                viewModel.loadMusicByGroup(musicGroup, pageIndex);
            } else {
                ToastUtils.showToast("已经到底了");
                // Turns off further load-more and ends the current loading indicator.
                refreshLayout.setEnableLoadMore(false);  // 禁用底部加载更多的监听
                refreshLayout.finishLoadMore();
            }
        });
        musicStoreViewModel = ViewModelProviders.of(getActivity()).get(MusicStoreViewModel.class);
        // The store value is read once, synchronously, so it must already be loaded; the adapter
        // is only created when that response succeeded.
        DataResponse<MusicStoreBean> response = musicStoreViewModel.loadMusicLiveData.getValue();
        if (response.success()) {
            MusicStoreBean musicStoreBean = response.getData();
            unlockedMusicIds = musicStoreBean.getUnlockedMusicIds();
            adapter = new OnlineMusicAdapter(getContext(), musicStoreBean.getUnlockedMusicIds(), musicStoreBean.getDownloadMap());
            adapter.setOnItemListener(this);
            viewBinding.recyclerview.setAdapter(adapter);
            viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // The first page is requested here with pageIndex still 0; later pages come from
        // load-more.
        viewModel.loadMusicByGroup(musicGroup, pageIndex);
    }

    @Override
    public void onDownloadClick(RvOnlineMusicItemBinding itemBinding, MusicVO music, int position) {
        // The unlock state is passed along so the view model can tell an unlocked download from a
        // locked one.
        boolean unlock = unlockedMusicIds.contains(music.getId());
        viewModel.downloadMusic(getContext(), music, unlock);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter's audio player when the fragment is destroyed.
        adapter.relasePlayer();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_BUY_GOLD_COIN_FOR_UNLOCK_MUSIC) {
            if (resultCode == Activity.RESULT_OK) {
                // 重试解锁背景音乐
                if (lockedMusic != null) {
                    viewModel.unlockMusic(lockedMusic);
                    // Cleared so a later result with the same request code does not unlock the
                    // track again.
                    lockedMusic = null;
                }
            } else {
                // 用户主动取消了购买金币
                ToastUtils.showToast("取消购买");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onUseMusicClick(MusicVO music, int position) {
        // A track is usable without paying if it is already unlocked, or if it is free for VIP and
        // the user can use the TEXT2VOICE feature.
        if (unlockedMusicIds.contains(music.getId()) || (music.isFreeForVip() && CacheUtils.canUse(FeatureEnum.TEXT2VOICE))) {
            // 已解锁或会员免费
            viewModel.loadMusicBean(music.getId());
        } else {
            // 未解锁
            LoginVO loginData = CacheUtils.getLoginData();
            // The unlock price is read from the cached login config under UNLOCK_MUSIC_PRICE.
            int unlockPrice = loginData.getConfigInt(SysConfigEnum.UNLOCK_MUSIC_PRICE.getName(), 50);
            new AlertDialog.Builder(getContext())
                    .setTitle("温馨提示")
                    .setMessage("背景音乐需要解锁后才能使用，是否消耗" + unlockPrice + "金币解锁该背景音乐，还剩" + loginData.getGoldCoin() + "金币)")
                    .setCancelable(true)
                    .setPositiveButton("解锁（" + unlockPrice + "金币）", (dialog, which) -> {
                        dialog.dismiss();
                        // The balance comes from the cached login data: with a price of 50, a
                        // balance of 50 sends the unlock request, while 30 offers to buy coins.
                        if (loginData.getGoldCoin() >= unlockPrice) {
                            // 执行解锁
                            viewModel.unlockMusic(music);
                        } else {
                            // 执行充值金币
                            new AlertDialog.Builder(getContext())
                                    .setTitle("温馨提示")
                                    .setMessage("您的金币不够(还剩" + loginData.getGoldCoin() + "金币)，是否购买金币？")
                                    .setPositiveButton("购买金币", (dialog1, which1) -> {
                                        // The track is remembered before leaving so
                                        // onActivityResult can retry its unlock.
                                        lockedMusic = music;
                                        CommonNavigations.goActGoldCoinForResult(getActivity(),
                                                REQUEST_CODE_BUY_GOLD_COIN_FOR_UNLOCK_MUSIC,
                                                "购买金币", "");
                                    }).setNegativeButton("取消", (dialog1, which1) -> dialog1.dismiss())
                                    .setCancelable(false)
                                    .create().show();
                        }
                    }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                    .show();

        }
    }

    @Override
    public void onPause() {
        // Stops preview playback when the screen is paused.
        adapter.stopMp3();
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Hiding a fragment does not pause it, so playback is stopped here too.
            adapter.stopMp3();
        }
    }
}

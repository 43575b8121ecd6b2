/*
 * Runs all database and network work through AppExecutors.runDbIO and publishes results through
 * three LiveData that the activity observes. loadMusic seeds the default tracks for the current
 * user if they are absent, then posts that user's full list. addLocalMusic inserts a track and
 * appends it to the last posted list. deleteMusic posts the deleted bean. unlockMusic calls the
 * server, saves the unlocked flag and refreshes the cached gold coin balance.
 */
package com.solneto.wordtovoice.ui;

import androidx.lifecycle.MutableLiveData;

import com.solneto.wordtovoice.MyApplication;
import com.solneto.wordtovoice.database.MusicBean;
import com.solneto.wordtovoice.database.MusicBeanDao;
import com.solneto.wordtovoice.util.BgmUtils;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.textvoice.TextVoiceApiService;
import com.solneto.xbqcore.net.textvoice.UnlockMusicDto;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.contentresolver.LocalMusic;

import java.util.List;

public class SelectBackgroundMusicViewModel extends BaseViewModel {
    public final MutableLiveData<List<MusicBean>> loadMusicLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<MusicBean>> deleteMusicLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<MusicBean>> unlockMusicLiveData = new MutableLiveData<>();

    public void loadMusic() {
        AppExecutors.runDbIO(() -> {
            MusicBeanDao musicBeanDao = MyApplication.getAppDatabase().musicBeanDao();
            MusicBean defaultBgm = musicBeanDao.findDefaultBgm(CacheUtils.getUserName());
            // The default tracks are inserted only when no default track exists for this user, so
            // repeated loads add no duplicates.
            if (defaultBgm == null) {
                musicBeanDao.insertAll(BgmUtils.getDefaultBgmMusic());
            }

            List<MusicBean> all = musicBeanDao.findByUserName(CacheUtils.getUserName());
            // postValue is used because this runs on the IO thread, not the main thread.
            loadMusicLiveData.postValue(all);
        });
    }

    public void addLocalMusic(LocalMusic localMusic) {
        MusicBean music = new MusicBean();
        music.setTitle(localMusic.getTitle());
        music.setAlbum(localMusic.getAlbum());
        music.setDuration(localMusic.getDuration());
        music.setSinger(localMusic.getSinger());
        music.setSize(localMusic.getSize());
        music.setFilePath(localMusic.getUrl());
        music.setUserName(CacheUtils.getLoginData().getUserName());
        // Imported tracks start locked and not free for VIP, so tapping one opens the unlock
        // dialog.
        music.setUnlocked(false);
        music.setLocalMusic(true);
        music.setFreeForVip(false);
        AppExecutors.runDbIO(() -> {
            MyApplication.getAppDatabase().musicBeanDao().insertAll(music);
            // This appends to the list that loadMusic last posted instead of querying again, so
            // loadMusic must have posted first.
            List<MusicBean> value = loadMusicLiveData.getValue();
            value.add(music);
            loadMusicLiveData.postValue(value);
        });
    }

    public void deleteMusic(MusicBean music) {
        AppExecutors.runDbIO(() -> {
            MyApplication.getAppDatabase().musicBeanDao().delete(music);
            deleteMusicLiveData.postValue(DataResponse.success(music));
        });
    }

    public void unlockMusic(MusicBean music) {
        AppExecutors.runDbIO(() -> {
            ApiResponse response = HttpUtils.getService(TextVoiceApiService.class)
                    .unlockMusic(new UnlockMusicDto(!music.isLocalMusic(), music.getFilePath(), music.getServerMusicId()));
            if (response.success()) {
                music.setUnlocked(true);
                // The unlocked flag is saved locally only after the server reports success.
                MyApplication.getAppDatabase().musicBeanDao().updateAll(music);
                // The balance is fetched again so later dialogs show the coins left after
                // unlocking. If this call fails, the cache keeps the old value, but the unlock is
                // still reported as a success.
                DataResponse<Integer> r = HttpUtils.getService(CommonApiService.class).userGoldCoin(new BaseDto());
                if (r.success()) {
                    LoginVO loginData = CacheUtils.getLoginData();
                    loginData.setGoldCoin(r.getData().intValue());
                    CacheUtils.setLoginData(loginData);
                }
                unlockMusicLiveData.postValue(DataResponse.success(music));
            } else {
                // The server's code and message are forwarded, and the activity shows the message
                // in a toast.
                unlockMusicLiveData.postValue(
                        DataResponse.fail(response.getCode(),
                                response.getMessage()));
            }
        });
    }
}

/*
 * Loads everything the music store needs on a background thread and posts a single DataResponse.
 * The group list request decides success. The unlocked-ID request and the local download lookup
 * are then added on a best-effort basis. Downloaded tracks come from this user's database rows,
 * kept only when the file still exists on disk.
 */
package com.solneto.wordtovoice.ui;

import androidx.lifecycle.MutableLiveData;

import com.solneto.wordtovoice.MyApplication;
import com.solneto.wordtovoice.database.MusicBean;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.textvoice.MusicListVO;
import com.solneto.xbqcore.net.textvoice.TextVoiceApiService;
import com.solneto.xbqcore.utils.CacheUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicStoreViewModel extends BaseViewModel {
    public final MutableLiveData<DataResponse<MusicStoreBean>> loadMusicLiveData = new MutableLiveData<>();

    public void loadOnlineMusics() {
        AppExecutors.runDbIO(() -> {
            TextVoiceApiService service = HttpUtils.getService(TextVoiceApiService.class);
            // 获取分组
            DataResponse<List<String>> retGroups = service.musicGroupList(new BaseDto());
            // Only a failure to get the groups fails the whole load, and that case posts the
            // server's code and message.
            if (retGroups.success()) {
                MusicStoreBean musicStoreBean = new MusicStoreBean();
                musicStoreBean.setMusicListVO(new MusicListVO().setGroups(retGroups.getData()));
                // 获取已解锁的
                DataResponse<List<Long>> retUnlockedIds = service.unlockedMusicList(new BaseDto());
                if (retUnlockedIds.success()) {
                    musicStoreBean.setUnlockedMusicIds(retUnlockedIds.getData());
                }
                // 查询数据库中已下载且文件仍存在的服务器音乐
                List<MusicBean> serverMusic = MyApplication.getAppDatabase().musicBeanDao().findServerMusic(CacheUtils.getUserName());
                Map<Long, String> downloadMap = new HashMap<>();
                for (MusicBean music : serverMusic) {
                    // Rows whose file has been deleted are dropped, so the page treats those
                    // tracks as not downloaded.
                    if (new File(music.getFilePath()).exists()) {
                        // If two rows share a server ID, the later row's path replaces the earlier
                        // one in the map.
                        downloadMap.put(music.getServerMusicId(), music.getFilePath());
                    }
                }
                musicStoreBean.setDownloadMap(downloadMap);

                loadMusicLiveData.postValue(DataResponse.success(musicStoreBean));
            }
            else {
                loadMusicLiveData.postValue(DataResponse.fail(retGroups.getCode(), retGroups.getMessage()));
            }
        });
    }

}

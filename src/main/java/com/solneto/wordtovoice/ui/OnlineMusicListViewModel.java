/*
 * Backs the online music list screen. It fetches music groups and paged tracks per group from the
 * server, unlocks a track through the server, and stores downloaded or imported tracks in the
 * background-music directory. Each stored track is recorded as a database row keyed by the current
 * user name and the server music id. Results go out through the public LiveData fields that the
 * screen observes. Network calls run on the network executor and database work on the database
 * executor, except importServerMusic, which runs on the caller's thread.
 */
package com.solneto.wordtovoice.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.solneto.wordtovoice.MyApplication;
import com.solneto.wordtovoice.database.MusicBean;
import com.solneto.wordtovoice.database.MusicBeanDao;
import com.solneto.wordtovoice.util.PathUtils;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.DownloadUtils;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.PagedList;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.textvoice.MusicByGroupDto;
import com.solneto.xbqcore.net.textvoice.MusicVO;
import com.solneto.xbqcore.net.textvoice.TextVoiceApiService;
import com.solneto.xbqcore.net.textvoice.UnlockMusicDto;
import com.solneto.xbqcore.utils.AudioInfo;
import com.solneto.xbqcore.utils.AudioUtils;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.FileUtils;

import java.io.File;
import java.util.List;

public class OnlineMusicListViewModel extends BaseViewModel {

    /**
     * Always set on the main thread through deliverDownload. On failure it carries a MusicBean
     * holding only the server id, so the observer can tell which item failed.
     */
    public final MutableLiveData<DataResponse<MusicBean>> downloadLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<MusicBean>> importServerMusicLiveData = new MutableLiveData<>();
    /**
     * Carries null when the current user has no row for the requested server id.
     */
    public final MutableLiveData<MusicBean> loadMusicForChooseLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<MusicBean>> unlockMusicForChooseLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<PagedList<MusicVO>>> musicByGroupLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<List<String>>> musicGroupsLiveData = new MutableLiveData<>();


    public OnlineMusicListViewModel() {
    }

    /**
     * 下载音乐
     */
    public void downloadMusic(Context activity, MusicVO musicVO, boolean unlocked) {
        // Downloads into a temp file first and only renames into the background-music directory on
        // success, so a failed download places nothing in that directory.
        AppExecutors.runNetworkIO(() -> {
            String fileExtension = FileUtils.getFileExtension(musicVO.getMusicUrl());
            File tempFile = PathUtils.newTempFile(activity, fileExtension);
            ApiResponse response = DownloadUtils.downloadFile(musicVO.getMusicUrl(), tempFile.getAbsolutePath());
            if (response.success()) {
                File newMusicFile = PathUtils.newBgmFile(fileExtension);
                String filePath = newMusicFile.getAbsolutePath();
                FileUtils.renameFile(tempFile, filePath);
                // The user name is read on the network thread before the database hop, so the row
                // belongs to whoever was logged in when the download finished.
                String userName = CacheUtils.getUserName();
                AppExecutors.runDbIO(() -> {
                    MusicBeanDao musicBeanDao = MyApplication.getAppDatabase().musicBeanDao();
                    MusicBean musicBean = musicBeanDao.findByUserNameAndServerId(userName, musicVO.getId());
                    // An existing row only gets its new file path. Its title, unlock flag and
                    // other fields are kept, so the unlocked argument affects new rows only.
                    if (musicBean != null) {
                        musicBean.setFilePath(filePath);
                        musicBeanDao.updateAll(musicBean);
                    } else {
                        musicBean = new MusicBean();
                        musicBean.setTitle(musicVO.getName());
                        musicBean.setFilePath(filePath);
                        musicBean.setLocalMusic(false);
                        musicBean.setFreeForVip(musicVO.isFreeForVip());
                        // Metadata is read from the renamed file, so it must run after renameFile.
                        AudioInfo audioInfo = AudioUtils.getAudioInfo(filePath);
                        musicBean.setAlbum(audioInfo.getAlbum());
                        musicBean.setDuration(audioInfo.getDuration());
                        musicBean.setSinger(audioInfo.getArtist());
                        musicBean.setSize(new File(filePath).length());
                        musicBean.setUrl(musicVO.getMusicUrl());
                        musicBean.setUnlocked(unlocked);
                        musicBean.setUserName(userName);
                        musicBean.setServerMusicId(musicVO.getId());
                        musicBeanDao.insertAll(musicBean);
                    }
                    // Posted from the database thread after the insert or update, so the observer
                    // sees the row as stored.
                    deliverDownload(DataResponse.success(musicBean));
                });
            } else {
                // The failure result keeps the server's code and message, plus the server id of
                // the track.
                MusicBean failed = new MusicBean();
                failed.setServerMusicId(musicVO.getId());
                deliverDownload(new DataResponse<>(response.getCode(), response.getMessage(), failed));
            }
        });
    }


    /**
     * 在主线程交出下载结果（postValue只保留最后一个，同时完成的下载会丢结果）
     */
    private void deliverDownload(DataResponse<MusicBean> response) {
        new Handler(Looper.getMainLooper()).post(() -> downloadLiveData.setValue(response));
    }

    /**
     * 把已下载的服务器音乐文件移到背景音乐目录并保存到数据库
     */
    public void importServerMusic(Context activity, MusicVO musicVO, File playFile, boolean unlocked) {
        File newMusicFile = PathUtils.newBgmFile(FileUtils.getFileExtension(playFile.getAbsolutePath()));
        String filePath = newMusicFile.getAbsolutePath();
        FileUtils.renameFile(playFile, filePath);
        String userName = CacheUtils.getUserName();
        MusicBeanDao musicBeanDao = MyApplication.getAppDatabase().musicBeanDao();
        MusicBean musicBean = musicBeanDao.findByUserNameAndServerId(userName, musicVO.getId());
        if (musicBean != null) {
            musicBean.setFilePath(filePath);
            musicBeanDao.updateAll(musicBean);
        } else {
            musicBean = new MusicBean();
            musicBean.setTitle(musicVO.getName());
            musicBean.setFilePath(filePath);
            musicBean.setLocalMusic(false);
            musicBean.setFreeForVip(musicVO.isFreeForVip());
            AudioInfo audioInfo = AudioUtils.getAudioInfo(filePath);
            musicBean.setAlbum(audioInfo.getAlbum());
            musicBean.setDuration(audioInfo.getDuration());
            musicBean.setSinger(audioInfo.getArtist());
            musicBean.setSize(new File(filePath).length());
            musicBean.setUrl(musicVO.getMusicUrl());
            musicBean.setUnlocked(unlocked);
            musicBean.setUserName(userName);
            musicBean.setServerMusicId(musicVO.getId());
            musicBeanDao.insertAll(musicBean);
        }
        importServerMusicLiveData.postValue(DataResponse.success(musicBean));
    }


    /**
     * 查找音乐实体
     *
     * @param serverId 服务器音乐ID
     */
    public void loadMusicBean(long serverId) {
        // Posts whatever the lookup returns, including null, so the observer must handle a missing
        // row.
        AppExecutors.runDbIO(() -> {
            MusicBeanDao musicBeanDao = MyApplication.getAppDatabase().musicBeanDao();
            MusicBean musicBean = musicBeanDao.findByUserNameAndServerId(CacheUtils.getUserName(), serverId);
            loadMusicForChooseLiveData.postValue(musicBean);
        });
    }


    /**
     * 解锁一个音乐实体
     */
    public void unlockMusic(MusicVO musicVO) {
        // Both server calls run on this database-executor thread. The request sends the stored
        // file path and server id of the user's row for this track.
        AppExecutors.runDbIO(() -> {
            MusicBeanDao musicBeanDao = MyApplication.getAppDatabase().musicBeanDao();
            MusicBean musicBean = musicBeanDao.findByUserNameAndServerId(CacheUtils.getUserName(), musicVO.getId());
            TextVoiceApiService textVoiceApiService = HttpUtils.getService(TextVoiceApiService.class);
            ApiResponse response = textVoiceApiService.unlockMusic(new UnlockMusicDto(true, musicBean.getFilePath(), musicBean.getServerMusicId()));
            // On success the local row is marked unlocked before the coin balance is refreshed. A
            // failed balance fetch leaves the cached login data unchanged and does not affect the
            // success result.
            if (response.success()) {
                musicBean.setUnlocked(true);
                musicBeanDao.updateAll(musicBean);
                CommonApiService commonApiService = HttpUtils.getService(CommonApiService.class);
                DataResponse<Integer> dataResponse = commonApiService.userGoldCoin(new BaseDto());
                if (dataResponse.success()) {
                    LoginVO loginVO = CacheUtils.getLoginData();
                    loginVO.setGoldCoin(dataResponse.getData());
                    CacheUtils.setLoginData(loginVO);
                }
                unlockMusicForChooseLiveData.postValue(DataResponse.success(musicBean));
            } else {
                unlockMusicForChooseLiveData.postValue(DataResponse.fail(response.getCode(), response.getMessage()));
            }
        });
    }

    /**
     * Posts the server response as is, success or failure; pageNum is passed through unchanged.
     */
    public void loadMusicByGroup(String group,int pageNum) {
        AppExecutors.runNetworkIO(()->{
            TextVoiceApiService textVoiceApiService = HttpUtils.getService(TextVoiceApiService.class);
            DataResponse<PagedList<MusicVO>> response = textVoiceApiService.musicByGroup(new MusicByGroupDto(group,pageNum));
            musicByGroupLiveData.postValue(response);
        });
    }

    /**
     * Posts the raw group-list response, success or failure, for the observer to check.
     */
    public void loadMusicGroups() {
        AppExecutors.runNetworkIO(()->{
            TextVoiceApiService textVoiceApiService = HttpUtils.getService(TextVoiceApiService.class);
            DataResponse<List<String>> response = textVoiceApiService.musicGroupList(new BaseDto());
            musicGroupsLiveData.postValue(response);
        });
    }
}

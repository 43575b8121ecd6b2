/*
 * Holds one load of the music store: the server's group list, the IDs the user has unlocked, and
 * the local files of tracks already downloaded.
 */
package com.solneto.wordtovoice.ui;

import com.solneto.xbqcore.net.textvoice.MusicListVO;

import java.util.List;
import java.util.Map;

public class MusicStoreBean {
    /**
     * Holds only the group names set by the view model. Pages and tab titles are built from it.
     */
    private MusicListVO musicListVO;
    /**
     * Stays null when the unlocked-ID request fails, even though the load still succeeds.
     */
    private List<Long> unlockedMusicIds;
    // musicId----文件路径
    private Map<Long, String> downloadMap;

    public MusicListVO getMusicListVO() {
        return musicListVO;
    }

    public void setMusicListVO(MusicListVO musicListVO) {
        this.musicListVO = musicListVO;
    }

    public List<Long> getUnlockedMusicIds() {
        return unlockedMusicIds;
    }

    public void setUnlockedMusicIds(List<Long> unlockedMusicIds) {
        this.unlockedMusicIds = unlockedMusicIds;
    }

    public Map<Long, String> getDownloadMap() {
        return downloadMap;
    }

    public void setDownloadMap(Map<Long, String> downloadMap) {
        this.downloadMap = downloadMap;
    }
}

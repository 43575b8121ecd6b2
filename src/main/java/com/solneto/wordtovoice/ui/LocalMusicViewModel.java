/*
 * Scans the device for music with MusicUtils on the database executor and publishes the list
 * through localMusics, which LocalMusicActivity observes.
 */
package com.solneto.wordtovoice.ui;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.utils.contentresolver.LocalMusic;
import com.solneto.xbqcore.utils.contentresolver.MusicUtils;

import java.util.List;

public class LocalMusicViewModel extends BaseViewModel {

    MutableLiveData<List<LocalMusic>> localMusics = new MutableLiveData<>();

    public MutableLiveData<List<LocalMusic>> getLocalMusics() {
        return localMusics;
    }

    /**
     * The background task holds the context until the scan finishes; postValue then delivers the
     * list to main-thread observers.
     */
    public void loadMusic(Context context) {
        AppExecutors.runDbIO(() -> {
            List<LocalMusic> music = MusicUtils.scanMusic(context);
            getLocalMusics().postValue(music);
        });
    }
}

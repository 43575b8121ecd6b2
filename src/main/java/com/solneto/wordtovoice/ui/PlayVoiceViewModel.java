/*
 * Holds the progress LiveData that the activity's poller posts to and its observer reads.
 */
package com.solneto.wordtovoice.ui;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.BaseViewModel;

public class PlayVoiceViewModel extends BaseViewModel {

    MutableLiveData<Bundle> audioProgressLiveData = new MutableLiveData<>();

    public PlayVoiceViewModel() {

    }

}

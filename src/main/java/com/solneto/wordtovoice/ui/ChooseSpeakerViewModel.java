/*
 * Fetches the speaker and scene lists from TextVoiceApiService on the network executor and
 * publishes the response through speakersLiveData, which ChooseSpeakerActivity observes.
 */
package com.solneto.wordtovoice.ui;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.textvoice.SpeakerListVO;
import com.solneto.xbqcore.net.textvoice.TextVoiceApiService;

public class ChooseSpeakerViewModel extends BaseViewModel {

    public final MutableLiveData<DataResponse<SpeakerListVO>> speakersLiveData = new MutableLiveData<>();

    public void loadSpeekers() {
        AppExecutors.runNetworkIO(() -> {
            // This is a blocking call, which is why it runs inside the background task.
            DataResponse<SpeakerListVO> response = HttpUtils.getService(TextVoiceApiService.class).speakers(new BaseDto());

            // postValue is used because this runs off the main thread; observers receive the value
            // on the main thread.
            speakersLiveData.postValue(response);
        });
    }
}

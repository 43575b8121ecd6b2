/*
 * Sends a registration request on the network executor and publishes the server's ApiResponse
 * through registerLiveData, which RegisterActivity observes.
 */
package com.solneto.xbqcore.ui;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.RegisterUserDto;

public class RegisterViewModel extends BaseViewModel {

    public final MutableLiveData<ApiResponse> registerLiveData = new MutableLiveData<>();

    public void register(String appName, String userName, String password) {
        AppExecutors.runNetworkIO(() -> {
            ApiResponse response = HttpUtils.getService(CommonApiService.class)
                    .register(new RegisterUserDto(appName, userName, password));
            // postValue is used because this runs off the main thread; the observer then receives
            // the value on the main thread.
            registerLiveData.postValue(response);
        });
    }
}

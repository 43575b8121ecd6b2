/*
 * Runs login requests on the network executor and posts each response to loginLiveData, which
 * LoginActivity observes. login uses the typed credentials. registLogin uses the device's unique
 * id as the user name, with a fixed password, through the register-and-login endpoint. Both
 * methods cache the credentials before the request and cache the login data only on success.
 */
package com.solneto.xbqcore.ui;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.RegisterUserDto;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.PublicUtils;

public class LoginViewModel extends BaseViewModel {

    public final MutableLiveData<DataResponse<LoginVO>> loginLiveData = new MutableLiveData<>();

    public void login(final String appName, final String userName, final String password) {

        AppExecutors.runNetworkIO(() -> {

            //缓存用户名和密码
            CacheUtils.setUserNamePassword(userName, password);

            DataResponse<LoginVO> loginRes = HttpUtils.getService(CommonApiService.class).login(new RegisterUserDto(appName, userName, password));
            if (loginRes.success()) {
                CacheUtils.setLoginData(loginRes.getData());
            }
            // postValue is used because this runs off the main thread; failed responses are posted
            // too, so the screen can show their message.
            loginLiveData.postValue(loginRes);
        });
    }

    public void registLogin(String appName) {
        AppExecutors.runNetworkIO(() -> {
            // The same device always gives the same id, so calling this again should reach the
            // same account.
            String uniqueId = PublicUtils.getUniqueId();
            String password = "123456";

            //缓存用户名和密码
            CacheUtils.setUserNamePassword(uniqueId, password);

            DataResponse<LoginVO> loginRes = HttpUtils.getService(CommonApiService.class).registerLogin(new RegisterUserDto(appName, uniqueId, password));
            if (loginRes.success()) {
                CacheUtils.setLoginData(loginRes.getData());
            }
            loginLiveData.postValue(loginRes);
        });
    }
}

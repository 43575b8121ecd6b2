/*
 * Loads products for the feature named in the launch extras, then, after payment, polls the order
 * status until it reaches a final state. On PAID it logs in again with the cached credentials and
 * replaces the cached login data. REFUNDED, CLOSED or a failed query each post a failure. The loop
 * runs on the network executor and continues while the shared shouldLoading flag stays true. Each
 * outcome reaches the screen through viewModel.orderStatusLiveData.
 */
package com.solneto.xbqcore.ui;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.OrderStatusDto;
import com.solneto.xbqcore.net.common.dto.RegisterUserDto;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.OrderVO;
import com.solneto.xbqcore.net.common.vo.UserPassword;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.PublicUtils;

/**
 * 会员商品购买（与金币购买同一流程），支付成功后重新登录以刷新会员信息
 */
@Route(path = "/common/act/common_productList")
public class CommonProductActivity extends GoldCoinActivity {

    /**
     * Filled from the intent extra by ARouter injection, which must run before loadProducts uses
     * it.
     */
    @Autowired
    public String featureName;

    @Override
    protected void loadProducts() {
        viewModel.loadProducts(featureName);
    }

    @Override
    protected void getOrderStatus(String orderNo) {
        showLoading("温馨提示", "正在同步支付数据,请稍后...", false);
        // Setting the flag before the task starts ensures the loop body runs at least once.
        shouldLoading.set(true);
        CommonApiService service = HttpUtils.getService(CommonApiService.class);
        // Service calls block, so the loop runs on the network executor rather than the main
        // thread.
        AppExecutors.runNetworkIO(() -> {
            while (shouldLoading.get()) {
                // The adapter never throws, so a network error arrives as a failed response and
                // ends the loop through the else branch.
                DataResponse<OrderVO> orderStatusRes = service.orderStatus(new OrderStatusDto(orderNo));
                if (orderStatusRes.success()) {
                    switch (orderStatusRes.getData().getPayStatus()) {
                        case PAID:
                            // Clearing the flag first makes this the last pass, even if the login
                            // below fails.
                            shouldLoading.set(false);
                            // 重新登录，获取更新的会员信息
                            UserPassword userPassword = CacheUtils.getUserPassword();
                            // Logs in again with the cached user name and password. Only a
                            // successful result replaces the cached login data.
                            DataResponse<LoginVO> loginRes = service.login(new RegisterUserDto(
                                    PublicUtils.getAppName(), userPassword.getUserName(), userPassword.getPassword()));
                            if (loginRes.success()) {
                                CacheUtils.setLoginData(loginRes.getData());
                                // postValue is used because this code runs off the main thread.
                                viewModel.orderStatusLiveData.postValue(ApiResponse.ok());
                            } else {
                                viewModel.orderStatusLiveData.postValue(ApiResponse.fail("支付成功,获取信息出错,请重启软件"));
                            }
                            break;
                        case PENDING:
                            try {
                                // Waits 3 seconds between polls. Ignoring request time, a payment
                                // that settles 10 seconds in is first seen by the fifth query, at
                                // about 12 seconds.
                                Thread.sleep(3000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            break;
                        case REFUNDED:
                            shouldLoading.set(false);
                            viewModel.orderStatusLiveData.postValue(ApiResponse.fail("已退款"));
                            break;
                        case CLOSED:
                            shouldLoading.set(false);
                            viewModel.orderStatusLiveData.postValue(ApiResponse.fail("交易已关闭"));
                            break;
                    }
                } else {
                    // A failed status query stops polling and posts the failure response
                    // unchanged.
                    shouldLoading.set(false);
                    viewModel.orderStatusLiveData.postValue(orderStatusRes);
                }
            }
        });
    }
}

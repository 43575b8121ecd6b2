/*
 * Fetches gold-coin products or one feature's products, and confirms orders, on the network IO
 * executor. Each response is posted into a LiveData field that the screen observes. Both product
 * loaders publish to the same list LiveData, so observers see whichever response arrives last.
 */
package com.solneto.xbqcore.ui;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.constants.PayTypeEnum;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.net.common.dto.ProductListDto;
import com.solneto.xbqcore.net.common.vo.ConfirmOrderVO;
import com.solneto.xbqcore.net.common.vo.ProductVO;

import java.util.List;
import java.util.Map;

public class GoldCoinViewModel extends BaseViewModel {

    /**
     * Shared by both loadProducts overloads. postValue is used because the write happens on a
     * background thread, and rapid successive posts may deliver only the latest value.
     */
    public final MutableLiveData<DataResponse<List<ProductVO>>> productListLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<ConfirmOrderVO>> confirmOrderLiveData = new MutableLiveData<>();
    public final MutableLiveData<Map<String, String>> alipayResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> orderStatusLiveData = new MutableLiveData<>();

    /**
     * 金币商品
     */
    public void loadProducts() {
        AppExecutors.runNetworkIO(() -> productListLiveData.postValue(
                HttpUtils.getService(CommonApiService.class).goldCoinProducts(new BaseDto())));
    }

    /**
     * 某功能的会员商品
     */
    public void loadProducts(String featureName) {
        AppExecutors.runNetworkIO(() -> productListLiveData.postValue(
                HttpUtils.getService(CommonApiService.class).productList(new ProductListDto(featureName))));
    }

    /**
     * Sends the order DTO and posts the server's DataResponse to confirmOrderLiveData for the
     * caller to act on.
     */
    public void confirmOrder(PayTypeEnum payType, ConfirmOrderDto dto) {
        AppExecutors.runNetworkIO(() -> confirmOrderLiveData.postValue(
                HttpUtils.getService(CommonApiService.class).confirmOrder(dto)));
    }
}

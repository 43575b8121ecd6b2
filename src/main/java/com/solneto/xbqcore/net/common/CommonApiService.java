/*
 * Retrofit interface for account, coin balance, product and order endpoints, all sent as POST with
 * a JSON body and paths relative to the base URL. Every method returns ApiResponse or
 * DataResponse, so the synchronous adapter in HttpUtils runs each call on the calling thread.
 * Network and HTTP errors become failure responses, so these methods neither return null nor throw
 * for those cases.
 */
package com.solneto.xbqcore.net.common;

import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.net.common.dto.OrderStatusDto;
import com.solneto.xbqcore.net.common.dto.ProductListDto;
import com.solneto.xbqcore.net.common.dto.RegisterUserDto;
import com.solneto.xbqcore.net.common.vo.ConfirmOrderVO;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.OrderVO;
import com.solneto.xbqcore.net.common.vo.ProductVO;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CommonApiService {
    @POST("common/register")
    ApiResponse register(@Body RegisterUserDto dto);

    @POST("common/login")
    DataResponse<LoginVO> login(@Body RegisterUserDto dto);

    @POST("common/registerLogin")
    DataResponse<LoginVO> registerLogin(@Body RegisterUserDto dto);

    /**
     * The coin balance arrives as the response data.
     */
    @POST("common/userGoldCoin")
    DataResponse<Integer> userGoldCoin(@Body BaseDto dto);

    @POST("common/goldCoinProducts")
    DataResponse<List<ProductVO>> goldCoinProducts(@Body BaseDto dto);

    @POST("common/productList")
    DataResponse<List<ProductVO>> productList(@Body ProductListDto dto);

    /**
     * Returns an order number and payment data for the chosen product and payment type.
     */
    @POST("common/confirmOrder")
    DataResponse<ConfirmOrderVO> confirmOrder(@Body ConfirmOrderDto dto);

    /**
     * Polled repeatedly by the product screen until the payment leaves the pending state.
     */
    @POST("common/orderStatus")
    DataResponse<OrderVO> orderStatus(@Body OrderStatusDto dto);
}

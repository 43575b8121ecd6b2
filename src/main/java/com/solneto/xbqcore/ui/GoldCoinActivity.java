/*
 * Lets the user pick a product, enter a contact phone and pay through the Alipay app, then waits
 * for the server to report the order as paid. initView wires the views and asks the view model for
 * products, and each step's result comes back through a view-model LiveData handled in
 * initObservers. The product list fills the adapter, a confirmed order starts the Alipay payment
 * on a background thread, and the payment result either shows a toast or starts getOrderStatus.
 * The final order status closes the screen with RESULT_OK or shows the error. confirmOrderVO is
 * shared between the order and payment-result steps, and shouldLoading controls the polling loop.
 */
package com.solneto.xbqcore.ui;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.xbqcore.R;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.CheckableBean;
import com.solneto.xbqcore.constants.PayTypeEnum;
import com.solneto.xbqcore.databinding.ActivityGoldCoinBinding;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.net.common.dto.OrderStatusDto;
import com.solneto.xbqcore.net.common.vo.ConfirmOrderVO;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.OrderVO;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.Linq;
import com.solneto.xbqcore.utils.PublicUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@Route(path = "/common/act/gold_coin")
public class GoldCoinActivity extends BaseActivity<ActivityGoldCoinBinding, GoldCoinViewModel> {

    /**
     * Registered in initView with the app id read from the WXAPP_ID metadata entry.
     */
    WxService wxService = new WxService();
    GoldCoinAdapter adapter;
    /**
     * Starts as ALIPAY_APP; changePayType replaces it together with the checkbox icons, and
     * confirmOrder reads it when building the order.
     */
    PayTypeEnum payType = PayTypeEnum.ALIPAY_APP;
    /**
     * Assigned when the server confirms an order, before the payment starts, so the payment-result
     * observer can read its order number afterwards.
     */
    ConfirmOrderVO confirmOrderVO;
    /**
     * Keeps the getOrderStatus polling loop running; set to true at each start and to false once a
     * paid, refunded or closed status is seen.
     */
    AtomicBoolean shouldLoading = new AtomicBoolean(true);

    /**
     * Filled by ARouter injection from the route's extras; a non-empty title replaces the title
     * bar text.
     */
    @Autowired
    public String title;
    /**
     * When empty, initView hides the section that shows it.
     */
    @Autowired
    public String buyDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_coin;
    }

    @Override
    protected void initObservers() {
        // On success each product is wrapped in a CheckableBean and the first one is pre-checked,
        // so confirmOrder finds a selection without a tap; an empty list leaves nothing checked.
        viewModel.productListLiveData.observe(this, data -> {
            if (data.success()) {
                List<CheckableBean<ProductVO>> list = Linq.of(data.getData()).map(CheckableBean::new).toList();
                if (list.size() > 0) {
                    list.get(0).setChecked(true);
                }
                adapter.setDatas(list);
            } else {
                GoldCoinActivity.this.showToast(data.getMessage());
            }
        });


        // The order is stored before the payment starts. PayTask then runs off the main thread
        // with the payment data from the server, and its result map is posted to
        // alipayResultLiveData so it is handled back on the main thread.
        viewModel.confirmOrderLiveData.observe(this, data -> {
            if (data.success()) {
                confirmOrderVO = data.getData();
                AppExecutors.runNetworkIO(() -> {
                    PayTask alipay = new PayTask(GoldCoinActivity.this);
                    Map<String, String> result = alipay.payV2(confirmOrderVO.getPaymentData(), true);
                    viewModel.alipayResultLiveData.postValue(result);
                });
            } else {
                GoldCoinActivity.this.showToast(data.getMessage());
            }
        });

        viewModel.alipayResultLiveData.observe(this, result -> {

            // Each listed status code ends with a toast only; any other status is handed to
            // getOrderStatus, which asks the server for the order's state.
            PayResult payResult = new PayResult(result);
            payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            if (TextUtils.equals(resultStatus, "4000")) {
                GoldCoinActivity.this.showToast("订单支付失败");
            } else if (TextUtils.equals(resultStatus, "5000")) {
                GoldCoinActivity.this.showToast("重复请求");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                GoldCoinActivity.this.showToast("用户取消");
            } else if (TextUtils.equals(resultStatus, "6002")) {
                GoldCoinActivity.this.showToast("网络错误");
            } else if (TextUtils.equals(resultStatus, "其它")) {
                GoldCoinActivity.this.showToast("其它支付错误");
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                getOrderStatus(confirmOrderVO.getOrderNo());
            }
        });

        viewModel.orderStatusLiveData.observe(this, res -> {
            // Hides the dialog opened by getOrderStatus for both outcomes; on success the caller
            // receives RESULT_OK and the screen closes.
            hideLoading();
            if (res.success()) {
                setResult(RESULT_OK);
                finish();
            } else {
                GoldCoinActivity.this.showToast(res.getMessage());
            }
        });
    }

    @Override
    protected void initView() {
        wxService.registToWx(this, PublicUtils.metadata("WXAPP_ID"));
        // Pans the window instead of resizing it when the soft keyboard opens over the phone
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        viewBinding.titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        if (!TextUtils.isEmpty(title)) {
            viewBinding.titlebar.getCenterTextView().setText(title);
        }

        // The text is set first; an empty description then hides its whole wrapper.
        viewBinding.tvBuyDesc.setText(buyDesc);
        if (TextUtils.isEmpty(buyDesc)) {
            viewBinding.llBuyDesc.setVisibility(View.GONE);
        }

        adapter = new GoldCoinAdapter(this);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerview.setAdapter(adapter);

        // The products arrive later through productListLiveData, which fills the adapter created
        // just above.
        loadProducts();


        viewBinding.flAlipay.setOnClickListener(view -> changePayType(PayTypeEnum.ALIPAY_APP));
        viewBinding.flWxPay.setOnClickListener(view -> changePayType(PayTypeEnum.WXPAY_APP));

        viewBinding.tvbtnPay.setOnClickListener(view -> confirmOrder());
    }

    protected void loadProducts() {
        viewModel.loadProducts();
    }

    /**
     * Sets the field and swaps the two checkbox icons so the chosen type shows checked and the
     * other unchecked.
     */
    private void changePayType(PayTypeEnum payType) {
        this.payType = payType;
        if (payType == PayTypeEnum.WXPAY_APP) {
            viewBinding.ivAlipayCheckbox.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_round_unchecked));
            viewBinding.ivWxPayCheckbox.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_round_checked));
        } else if (payType == PayTypeEnum.ALIPAY_APP) {
            viewBinding.ivAlipayCheckbox.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_round_checked));
            viewBinding.ivWxPayCheckbox.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_round_unchecked));
        }
    }

    /**
     * Checks come in order: first a non-blank trimmed phone, then a checked product, and the first
     * one missing shows a toast and returns. The order carries the product's SKU, the pay type,
     * the phone, the installed-apps note from getPaydesc, a zero amount and an empty string. The
     * switch sends ALIPAY_APP to aliAppPay.
     */
    private void confirmOrder() {
        String phone = viewBinding.etContactPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号码");
            return;
        }
        CheckableBean<ProductVO> first = Linq.of(adapter.getList()).first(item -> item.isChecked());
        // A null result means no product in the adapter is checked.
        if (first == null) {
            showToast("请选择商品");
            return;
        }

        ConfirmOrderDto confirmOrderDto = new ConfirmOrderDto(first.getData().getSku(), payType, phone, getPaydesc(), BigDecimal.ZERO, "");
        switch (payType) {
            case ALIPAY_APP:
                aliAppPay(confirmOrderDto);
                break;
        }
    }

    /**
     * Builds a query string with the URL-encoded token first, then each public field of the dto as
     * name=value, joined with "&". getFields returns public fields only, inherited ones included.
     * For example, a token "t" and a field sku holding "A&1" give "token=t&sku=A%261". A pair
     * whose value cannot be read or encoded is left out.
     */
    private String toQueryParam(ConfirmOrderDto dto) {
        Field[] fields = dto.getClass().getFields();
        List<String> list = new ArrayList<String>();
        try {
            // Every Java platform must support UTF-8, so the catch below is not expected to run;
            // if it did, the token pair would be missing.
            String token = URLEncoder.encode(CacheUtils.getToken(), "utf-8");
            list.add("token="+token);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        for(Field field : fields){
            try {
                String fieldName = field.getName();
                String value = field.get(dto).toString();
                String encodeValue = URLEncoder.encode(value, "utf-8");
                list.add(fieldName + "=" + encodeValue);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return Linq.of(list).join("&");
    }

    /**
     * The confirmed order comes back through confirmOrderLiveData, which starts the Alipay
     * payment.
     */
    private void aliAppPay(ConfirmOrderDto confirmOrderDto) {
        viewModel.confirmOrder(payType, confirmOrderDto);
    }

    /**
     * Builds a two-part note on whether the Alipay and WeChat apps are installed, checked by
     * package name; it is sent with the order.
     */
    private String getPaydesc() {
        StringBuffer paydesc = new StringBuffer();
        if (PublicUtils.checkApkExist("com.eg.android.AlipayGphone")) {
            paydesc.append("有支付宝；");
        } else {
            paydesc.append("无支付宝；");
        }

        if (PublicUtils.checkApkExist("com.tencent.mm")) {
            paydesc.append("有微信。");
        } else {
            paydesc.append("无微信。");
        }
        return paydesc.toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows a loading dialog and then polls the order status on a network thread while
     * shouldLoading is true. PENDING waits 3 seconds before the next request. PAID refreshes the
     * cached gold coin count and posts success, or posts a failure if that refresh fails. REFUNDED
     * and CLOSED post failures. Each result goes to orderStatusLiveData, whose observer hides the
     * dialog.
     */
    protected void getOrderStatus(String orderNo) {
        showLoading("温馨提示", "正在同步支付数据,请稍后...", false);
        // Reset on each call so that a loop ended by an earlier call runs again.
        shouldLoading.set(true);
        CommonApiService service = HttpUtils.getService(CommonApiService.class);
        AppExecutors.runNetworkIO(() -> {
            while (shouldLoading.get()) {
                DataResponse<OrderVO> orderStatusRes = service.orderStatus(new OrderStatusDto(orderNo));
                if (orderStatusRes.success()) {
                    switch (orderStatusRes.getData().getPayStatus()) {
                        case PAID:
                            // Cleared first, so the loop ends after this pass whatever the coin
                            // request returns.
                            shouldLoading.set(false);
                            //获取更新的金币数
                            DataResponse<Integer> userGoldCoinRes = service.userGoldCoin(new BaseDto());
                            if (userGoldCoinRes.success()) {
                                // Writes the new count back into the cached login data, so later
                                // reads of it see the updated balance.
                                LoginVO loginData = CacheUtils.getLoginData();
                                loginData.setGoldCoin(userGoldCoinRes.getData());
                                CacheUtils.setLoginData(loginData);
                                viewModel.orderStatusLiveData.postValue(ApiResponse.ok());
                            } else {
                                Log.d("lhp", "获取金币出错");
                                viewModel.orderStatusLiveData.postValue(ApiResponse.fail("支付成功,获取信息出错,请重启软件"));
                            }
                            break;
                        case PENDING:
                            try {
                                // Waits 3 seconds between polls while payment is pending; an
                                // interrupt only cuts this wait short, and the loop goes on.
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
                }
            }
        });

    }
}

package com.solneto.xbqcore.ui;

import android.text.TextUtils;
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
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto;
import com.solneto.xbqcore.net.common.dto.OrderStatusDto;
import com.solneto.xbqcore.net.common.dto.RegisterUserDto;
import com.solneto.xbqcore.net.common.vo.ConfirmOrderVO;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.OrderVO;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.net.common.vo.UserPassword;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.Linq;
import com.solneto.xbqcore.utils.PublicUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 会员商品购买，支付成功后重新登录以刷新会员信息
 */
@Route(path = "/common/act/common_productList")
public class CommonProductActivity extends BaseActivity<ActivityGoldCoinBinding, GoldCoinViewModel> {

    GoldCoinAdapter adapter;
    PayTypeEnum payType = PayTypeEnum.ALIPAY_APP;
    ConfirmOrderVO confirmOrderVO;
    AtomicBoolean shouldLoading = new AtomicBoolean(true);

    @Autowired
    public String buyDesc;
    @Autowired
    public String featureName;
    @Autowired
    public String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_coin;
    }

    @Override
    protected void initObservers() {
        viewModel.productListLiveData.observe(this, data -> {
            if (data.success()) {
                List<CheckableBean<ProductVO>> list = Linq.of(data.getData()).map(CheckableBean::new).toList();
                if (list.size() > 0) {
                    list.get(0).setChecked(true);
                }
                adapter.setDatas(list);
            } else {
                showToast(data.getMessage());
            }
        });

        viewModel.confirmOrderLiveData.observe(this, data -> {
            if (data.success()) {
                confirmOrderVO = data.getData();
                AppExecutors.runNetworkIO(() -> {
                    PayTask alipay = new PayTask(CommonProductActivity.this);
                    Map<String, String> result = alipay.payV2(confirmOrderVO.getPaymentData(), true);
                    viewModel.alipayResultLiveData.postValue(result);
                });
            } else {
                showToast(data.getMessage());
            }
        });

        viewModel.alipayResultLiveData.observe(this, result -> {
            String resultStatus = new PayResult(result).getResultStatus();
            if (TextUtils.equals(resultStatus, "4000")) {
                showToast("订单支付失败");
            } else if (TextUtils.equals(resultStatus, "5000")) {
                showToast("重复请求");
            } else if (TextUtils.equals(resultStatus, "6001")) {
                showToast("用户取消");
            } else if (TextUtils.equals(resultStatus, "6002")) {
                showToast("网络错误");
            } else if (TextUtils.equals(resultStatus, "其它")) {
                showToast("其它支付错误");
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                getOrderStatus(confirmOrderVO.getOrderNo());
            }
        });

        viewModel.orderStatusLiveData.observe(this, res -> {
            hideLoading();
            if (res.success()) {
                setResult(RESULT_OK);
                finish();
            } else {
                showToast(res.getMessage());
            }
        });
    }

    @Override
    protected void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        viewBinding.titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        if (!TextUtils.isEmpty(title)) {
            viewBinding.titlebar.getCenterTextView().setText(title);
        }

        viewBinding.tvBuyDesc.setText(buyDesc);
        if (TextUtils.isEmpty(buyDesc)) {
            viewBinding.llBuyDesc.setVisibility(View.GONE);
        }

        adapter = new GoldCoinAdapter(this);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerview.setAdapter(adapter);

        viewModel.loadProducts(featureName);

        viewBinding.flAlipay.setOnClickListener(view -> changePayType(PayTypeEnum.ALIPAY_APP));
        viewBinding.flWxPay.setOnClickListener(view -> changePayType(PayTypeEnum.WXPAY_APP));

        viewBinding.tvbtnPay.setOnClickListener(view -> confirmOrder());
    }

    private void changePayType(PayTypeEnum payType) {
        this.payType = payType;
        boolean alipay = payType == PayTypeEnum.ALIPAY_APP;
        viewBinding.ivAlipayCheckbox.setImageDrawable(ContextCompat.getDrawable(this,
                alipay ? R.drawable.ic_round_checked : R.drawable.ic_round_unchecked));
        viewBinding.ivWxPayCheckbox.setImageDrawable(ContextCompat.getDrawable(this,
                alipay ? R.drawable.ic_round_unchecked : R.drawable.ic_round_checked));
    }

    private void confirmOrder() {
        String phone = viewBinding.etContactPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号码");
            return;
        }
        CheckableBean<ProductVO> first = Linq.of(adapter.getList()).first(item -> item.isChecked());
        if (first == null) {
            showToast("请选择商品");
            return;
        }

        if (payType == PayTypeEnum.ALIPAY_APP) {
            viewModel.confirmOrder(payType, new ConfirmOrderDto(first.getData().getSku(), payType, phone, getPaydesc(), BigDecimal.ZERO, ""));
        }
    }

    private String getPaydesc() {
        return (PublicUtils.checkApkExist("com.eg.android.AlipayGphone") ? "有支付宝；" : "无支付宝；")
                + (PublicUtils.checkApkExist("com.tencent.mm") ? "有微信。" : "无微信。");
    }

    private void getOrderStatus(String orderNo) {
        showLoading("温馨提示", "正在同步支付数据,请稍后...", false);
        shouldLoading.set(true);
        CommonApiService service = HttpUtils.getService(CommonApiService.class);
        AppExecutors.runNetworkIO(() -> {
            while (shouldLoading.get()) {
                DataResponse<OrderVO> orderStatusRes = service.orderStatus(new OrderStatusDto(orderNo));
                if (orderStatusRes.success()) {
                    switch (orderStatusRes.getData().getPayStatus()) {
                        case PAID:
                            shouldLoading.set(false);
                            // 重新登录，获取更新的会员信息
                            UserPassword userPassword = CacheUtils.getUserPassword();
                            DataResponse<LoginVO> loginRes = service.login(new RegisterUserDto(
                                    PublicUtils.getAppName(), userPassword.getUserName(), userPassword.getPassword()));
                            if (loginRes.success()) {
                                CacheUtils.setLoginData(loginRes.getData());
                                viewModel.orderStatusLiveData.postValue(ApiResponse.ok());
                            } else {
                                viewModel.orderStatusLiveData.postValue(ApiResponse.fail("支付成功,获取信息出错,请重启软件"));
                            }
                            break;
                        case PENDING:
                            try {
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
                    shouldLoading.set(false);
                    viewModel.orderStatusLiveData.postValue(orderStatusRes);
                }
            }
        });
    }
}

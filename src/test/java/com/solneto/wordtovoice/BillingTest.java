/*
 * Robolectric tests that open the membership and gold-coin purchase pages after the start screen,
 * submit a payment that comes back unpaid, and check that nothing is credited. Both tests go
 * through payUnpaid. It reads the products the page's view model loaded, fills the contact phone
 * and taps pay. It then waits for the cancel toast and asks the order-status endpoint about the
 * confirmed order, expecting PENDING. Each test then checks its own balance: the membership
 * feature stays unusable, or the gold coins stay at zero both in the cache and on the server.
 */
package com.solneto.wordtovoice;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.wordtovoice.ui.StartActivity;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.PayStatusEnum;
import com.solneto.xbqcore.net.BaseDto;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.common.CommonApiService;
import com.solneto.xbqcore.net.common.dto.OrderStatusDto;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.ui.CommonProductActivity;
import com.solneto.xbqcore.ui.GoldCoinActivity;
import com.solneto.xbqcore.ui.GoldCoinViewModel;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.CommonNavigations;

import org.junit.Test;
import org.robolectric.Robolectric;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class BillingTest extends AppTestBase {

    /**
     * Building StartActivity through setup runs its whole lifecycle, and nextActivity then waits
     * for the MainActivity it starts, so the purchase pages open from the same start-up path the
     * app uses.
     */
    private void signIn() {
        Robolectric.buildActivity(StartActivity.class).setup();
        nextActivity(MainActivity.class);
    }

    /** Lists the products, pays with a phone number; the billing stand-in answers unpaid. Returns the skus shown. */
    private String payUnpaid(AppCompatActivity buy) {
        // ViewModelProvider on the activity returns the instance the page itself uses, so its
        // LiveData holds what the page loaded and confirmed.
        GoldCoinViewModel vm = new ViewModelProvider(buy).get(GoldCoinViewModel.class);
        RecyclerView list = buy.findViewById(R.id.recyclerview);
        // The product list arrives asynchronously; reading productListLiveData before the adapter
        // has rows could find no value yet.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        StringBuilder skus = new StringBuilder();
        // Skus are joined with a trailing space each and trimmed on return, so two products give
        // "VIP_MONTH VIP_YEAR".
        for (ProductVO p : vm.productListLiveData.getValue().getData()) skus.append(p.getSku()).append(' ');
        ((EditText) buy.findViewById(R.id.etContactPhone)).setText("13800000000");
        click(buy.findViewById(R.id.tvbtnPay));
        // The toast is the signal that the payment round trip has ended; waiting for it lets the
        // confirmed order be set before confirmOrderLiveData is read.
        waitFor(() -> "用户取消".equals(lastToast()));
        String orderNo = vm.confirmOrderLiveData.getValue().getData().getOrderNo();
        assertEquals(PayStatusEnum.PENDING, HttpUtils.getService(CommonApiService.class)
                .orderStatus(new OrderStatusDto(orderNo)).getData().getPayStatus());
        // An unpaid result leaves the purchase page open.
        assertFalse(buy.isFinishing());
        return skus.toString().trim();
    }

    @Test
    public void membershipUnpaidCreditsNothing() {
        signIn();
        CommonNavigations.goActCommonProductList(FeatureEnum.TEXT2VOICE, "购买会员", "");
        CommonProductActivity buy = nextActivity(CommonProductActivity.class);
        assertEquals("VIP_MONTH VIP_YEAR", payUnpaid(buy));
        // The unpaid order must not make the text-to-voice feature usable.
        assertFalse(CacheUtils.canUse(FeatureEnum.TEXT2VOICE));
    }

    @Test
    public void goldCoinsUnpaidCreditNothing() {
        signIn();
        CommonNavigations.goActGoldCoin("购买金币", "");
        GoldCoinActivity buy = nextActivity(GoldCoinActivity.class);
        // Tapping pay with the phone field still empty must be stopped with a toast before
        // payUnpaid fills the field.
        click(buy.findViewById(R.id.tvbtnPay));
        assertEquals("请填写手机号码", lastToast());
        assertEquals("COIN_100 COIN_600", payUnpaid(buy));
        // Both the cached login data and the server's coin balance must still read 0.
        assertEquals(0, CacheUtils.getLoginData().getGoldCoin().intValue());
        assertEquals(0, HttpUtils.getService(CommonApiService.class).userGoldCoin(new BaseDto()).getData().intValue());
    }
}

/*
 * Robolectric tests of the account pages. The first starts the app, opens the 'Me' tab and checks
 * the user name, coins and version. It checks which page each entry starts, that a paid membership
 * shows its expiry after a pause and resume, and that logging out resets the page and leads to
 * login. The second registers a fresh name under the password rules, then logs in with a wrong and
 * a right password and checks the cached login. started() takes the next queued activity start, so
 * the asserts follow the order of the clicks.
 */
package com.solneto.wordtovoice;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.ui.AboutActivity;
import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.wordtovoice.ui.MeFragment;
import com.solneto.wordtovoice.ui.StartActivity;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.ui.CommonProductActivity;
import com.solneto.xbqcore.ui.GoldCoinActivity;
import com.solneto.xbqcore.ui.LoginActivity;
import com.solneto.xbqcore.ui.RegisterActivity;
import com.solneto.xbqcore.ui.WebviewActivity;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.CommonNavigations;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeAndAccountTest extends AppTestBase {

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void type(android.app.Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void mePageLoggedInBuyingMembershipAndLoggedOut() {
        Robolectric.buildActivity(StartActivity.class).setup();
        // MainActivity is built by hand from the intent StartActivity queued, so this test holds
        // its controller and can pause and resume it later.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started()).setup();
        // Tab index 3 holds the 'Me' page.
        click(((ViewGroup) main.get().findViewById(R.id.tab)).getChildAt(3));
        View me = null;
        // Hidden fragments stay in the manager, so the visible MeFragment is the one picked; me
        // stays null if none is visible.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment && f.isVisible()) me = f.getView();
        }
        LoginVO login = CacheUtils.getLoginData();
        // The user id is shown as the name, the features line is hidden while nothing is bought,
        // and the coin count starts at 0.
        assertEquals(login.getUserId(), text(me, R.id.tvUserName));
        assertEquals(View.GONE, me.findViewById(R.id.tvUserFeatures).getVisibility());
        assertEquals("0", text(me, R.id.tvGoldCoin));
        assertEquals("v1.0.0", text(me, R.id.tvSoftVersion));

        click(me.findViewById(R.id.flShareApp));
        // Sharing starts a chooser whose wrapped send intent carries the download link from the
        // login's config.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(login.getConfig("APP_DOWNLOAD_URL", null), share.getStringExtra(Intent.EXTRA_TEXT));
        click(me.findViewById(R.id.flAbout));
        assertEquals(AboutActivity.class.getName(), started().getComponent().getClassName());
        click(me.findViewById(R.id.flUserAgreement));
        // The user agreement page gets a url extra pointing at the bundled asset.
        assertEquals("file:////android_asset/user_agreement.html", started().getStringExtra("url"));
        click(me.findViewById(R.id.flPrivacyPolicy));
        assertEquals(WebviewActivity.class.getName(), started().getComponent().getClassName());
        click(me.findViewById(R.id.flBuyGoldCoin));
        assertEquals(GoldCoinActivity.class.getName(), started().getComponent().getClassName());

        // membership bought and paid: the page shows it once back
        click(me.findViewById(R.id.flBuyVip));
        // After paying on the product page the membership feature becomes usable at once in the
        // cache.
        pay(nextActivity(CommonProductActivity.class));
        assertTrue(CacheUtils.canUse(FeatureEnum.TEXT2VOICE));
        // The page is read after a pause and resume of MainActivity, which is when it picks up the
        // new membership.
        main.pause().resume();
        assertTrue(text(me, R.id.tvUserFeatures).startsWith("文字转语音 有效期至 "));
        assertEquals(View.VISIBLE, me.findViewById(R.id.tvUserFeatures).getVisibility());

        // Logging out clears the login, empties the coin text, resets the name and starts
        // LoginActivity.
        click(me.findViewById(R.id.flExitLogin));
        assertFalse(CacheUtils.isLogin());
        assertEquals("未登录,点击登录", text(me, R.id.tvUserName));
        assertEquals("", text(me, R.id.tvGoldCoin));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
        // With no login, tapping the user block also leads to LoginActivity.
        click(me.findViewById(R.id.llUserInfo));
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void registerAndLogIn() {
        // A name from System.nanoTime keeps this account from clashing with ones registered by
        // earlier runs against the same server.
        String user = "tc" + System.nanoTime();
        CommonNavigations.goActLogin("TEXT_VOICE");
        LoginActivity login = nextActivity(LoginActivity.class);
        // Empty fields are refused with a toast.
        click(login.findViewById(R.id.tvLogin));
        assertEquals("账号不能为空", lastToast());

        click(login.findViewById(R.id.tvRegister));
        RegisterActivity register = nextActivity(RegisterActivity.class);
        // performClick toggles the checkbox's checked state even though no listener is set.
        register.findViewById(R.id.chkReadUserAgreement).performClick();  // ticks the box (no click listener)
        // Register is enabled once the agreement box is ticked.
        assertTrue(register.findViewById(R.id.tvRegister).isEnabled());
        type(register, R.id.etUserName, user);
        type(register, R.id.etPassword, "secret1");
        // Mismatched passwords are refused with a toast before registering.
        type(register, R.id.etConfirmPassword, "secret2");
        click(register.findViewById(R.id.tvRegister));
        assertEquals("两次密码不一致", lastToast());
        type(register, R.id.etConfirmPassword, "secret1");
        click(register.findViewById(R.id.tvRegister));
        // Finishing the register page marks success; the login page under it is still open and
        // reused below.
        waitFor(register::isFinishing);
        assertEquals("注册成功", lastToast());

        type(login, R.id.etUserName, user);
        type(login, R.id.etPassword, "wrong");
        click(login.findViewById(R.id.tvLogin));
        // A wrong password is reported by toast and leaves no login cached.
        waitFor(() -> "密码错误".equals(lastToast()));
        assertFalse(CacheUtils.isLogin());
        type(login, R.id.etPassword, "secret1");
        click(login.findViewById(R.id.tvLogin));
        // Success finishes the login page and caches the name both in the login data and on its
        // own.
        waitFor(login::isFinishing);
        assertTrue(CacheUtils.isLogin());
        assertEquals(user, CacheUtils.getLoginData().getUserName());
        assertEquals(user, CacheUtils.getUserName());
    }
}

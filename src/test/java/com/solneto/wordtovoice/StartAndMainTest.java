package com.solneto.wordtovoice;

import com.solneto.server.StubServer;
import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.wordtovoice.ui.StartActivity;
import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartAndMainTest extends AppTestBase {

    /** Sign-in fails while the server is down (toast, retry) and succeeds once it is up: MainActivity opens. */
    @Test
    public void startRetriesSignInUntilTheServerAnswersThenOpensMain() throws Exception {
        server.stop();
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        StartActivity start = controller.get();
        waitFor(() -> "登录失败，正在重新登录".equals(lastToast()));
        assertFalse(start.isFinishing());

        server = StubServer.start(18080);
        nextActivity(MainActivity.class);
        assertTrue(start.isFinishing());
        assertTrue(CacheUtils.isLogin());
        // onStart and onResume each began a sign-in loop: end them before the next test's app starts
        controller.pause().stop().destroy();
        Thread.sleep(500);
    }
}

package com.solneto.wordtovoice;

import android.os.Looper;

import com.solneto.server.StubServer;
import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.wordtovoice.ui.StartActivity;
import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartAndMainTest extends AppTestBase {

    /** Sign-in fails while the server is down (toast, retry a moment later) and succeeds once it is up: MainActivity opens once. */
    @Test
    public void startRetriesSignInUntilTheServerAnswersThenOpensMain() throws Exception {
        // The server set up by the base class is stopped so that sign-in fails.
        server.stop();
        // Only created and started; resume() comes later to check that it does not sign in again.
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).create().start();
        StartActivity start = controller.get();
        waitFor(() -> "登录失败，正在重新登录".equals(lastToast()));
        // Half a second on, there is still only one toast.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());  // no burst of sign-ins before the retry is due
        assertFalse(start.isFinishing());

        // Restarted on port 18080.
        server = StubServer.start(18080);
        // Advances the main looper's clock by 3 s so the pending retry runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        nextActivity(MainActivity.class);
        assertTrue(start.isFinishing());
        assertTrue(CacheUtils.isLogin());

        // onResume finds the permissions granted as onStart did: no second sign-in, MainActivity is not opened again
        controller.resume();
        // Gives any background sign-in a second to show up before checking.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).peekNextStartedActivity());
        controller.pause().stop().destroy();
    }
}

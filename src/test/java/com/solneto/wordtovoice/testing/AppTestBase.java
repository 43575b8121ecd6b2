package com.solneto.wordtovoice.testing;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.solneto.server.StubServer;
import com.solneto.wordtovoice.R;
import com.solneto.xbqcore.ui.GoldCoinActivity;
import com.solneto.xbqcore.ui.GoldCoinViewModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app as Robolectric hosts it from the manifest, with the server stand-in running on the manifest's port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;
    protected Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) server = StubServer.start(18080);
    }

    /** Each sandbox (e.g. native graphics) has its own statics: free the port for the next class. */
    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
        // Cleared so the next class's startServer binds afresh instead of reusing a stopped
        // server.
        server = null;
    }

    @Before
    public void setUpApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Done before anything else in the test, so routes resolve against this test's
        // Application.
        reinitRouter(app);
        // Robolectric then reports these as granted to checkSelfPermission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        // Set per test because Robolectric resets the media player shadow's static state after
        // each test.
        AudioProbe.installPlayerInfo(app);
    }

    /** FileProvider caches its roots (this test's temp dirs) in a static map the next test's app would reuse. */
    @After
    public void clearFileProviderCache() throws Exception {
        // Private androidx field: if a library update renames it, every test's teardown fails with
        // NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** ARouter's statics outlive a test in the shared sandbox, holding the first test's Application: init it for this one. */
    private static void reinitRouter(Application app) throws Exception {
        // Both classes keep a hasInit flag, and ARouter.init does nothing while it is set.
        for (String c : new String[]{"launcher.ARouter", "launcher._ARouter"}) {
            Field f = Class.forName("com.alibaba.android.arouter." + c).getDeclaredField("hasInit");
            f.setAccessible(true);
            f.setBoolean(null, false);
        }
        // Drops the route tables loaded for the previous Application.
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        ARouter.init(app);
    }

    /** Runs the main looper until the condition holds (background executors and the server keep working meanwhile). */
    public static void waitFor(BooleanSupplier condition) {
        // A 60 s budget for the whole wait; the 30 ms sleeps give background threads time.
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            // Idling first runs posted main-thread callbacks that may make the condition true.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // Checked after the condition, so a condition met right at the deadline still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The next activity the app started, created and shown as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T nextActivity(Class<T> type) {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // This consumes the intent, so the next call waits for the following start.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void click(View view) {
        // performClick returns false when the view has no click listener.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pays for the first product of a purchase page (the order is marked paid as the payment service would). */
    protected static void pay(GoldCoinActivity page) {
        GoldCoinViewModel vm = new ViewModelProvider(page).get(GoldCoinViewModel.class);
        waitFor(() -> vm.productListLiveData.getValue() != null);
        ((EditText) page.findViewById(R.id.etContactPhone)).setText("13800000000");
        // 9000 makes payV2 report success; the finally block restores the default.
        PayTask.setTestResultStatus("9000");
        try {
            click(page.findViewById(R.id.tvbtnPay));
            waitFor(() -> vm.confirmOrderLiveData.getValue() != null);
            // markPaid returns false for an unknown order or one already paid.
            assertTrue(server.markPaid(vm.confirmOrderLiveData.getValue().getData().getOrderNo()));
            waitFor(page::isFinishing);
        } finally {
            PayTask.setTestResultStatus(null);
        }
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

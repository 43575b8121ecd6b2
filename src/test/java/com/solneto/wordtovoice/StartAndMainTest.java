package com.solneto.wordtovoice;

import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.wordtovoice.ui.StartActivity;
import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

public class StartAndMainTest extends AppTestBase {

    @Test
    public void startSignsInAndOpensMain() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        MainActivity main = nextActivity(MainActivity.class);
        assertTrue(start.isFinishing());
        assertTrue(CacheUtils.isLogin());
    }
}

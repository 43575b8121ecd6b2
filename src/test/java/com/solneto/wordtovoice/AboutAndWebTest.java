/*
 * Robolectric tests of the About screen text and of the user-agreement web page reached from the
 * main screen. The second test walks the real navigation path from the start screen. It checks
 * that the web view loads a bundled asset page and shows the expected title. It also checks that
 * the page exposes a JavaScript bridge named DuanZiObject that returns the app name.
 */
package com.solneto.wordtovoice;

import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.solneto.wordtovoice.testing.AppTestBase;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.wordtovoice.ui.AboutActivity;
import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.wordtovoice.ui.StartActivity;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.xbqcore.ui.WebviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class AboutAndWebTest extends AppTestBase {

    @Test
    public void aboutShowsDescriptionAndContact() {
        Navigations.goActAbout();
        AboutActivity about = nextActivity(AboutActivity.class);
        assertTrue(((TextView) about.findViewById(R.id.tvAppDesc)).getText().toString().startsWith("文字转语音 v"));
        assertTrue(((TextView) about.findViewById(R.id.tvKefuqq)).getText().toString().startsWith("客服QQ："));
    }

    @Test
    public void userAgreementLoadsAssetPageWithJsInterface() throws Exception {
        Robolectric.buildActivity(StartActivity.class).setup();
        MainActivity main = nextActivity(MainActivity.class);
        // Clicks the fourth tab, then the user-agreement row in the second attached fragment. Both
        // indices depend on the main screen's layout.
        click(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(3));
        click(main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.flUserAgreement));
        WebviewActivity web = nextActivity(WebviewActivity.class);
        WebView view = web.findViewById(R.id.webview);
        String url = shadowOf(view).getLastLoadedUrl();
        assertEquals("用户协议", ((CommonTitleBar) web.findViewById(R.id.titlebar)).getCenterTextView().getText());
        // The loaded URL's last path segment is opened as an asset name, so the page must sit at
        // the root of the assets.
        try (InputStream page = app.getAssets().open(Uri.parse(url).getLastPathSegment())) {
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("DuanZiObject.getAppName()"));
        }
        Object js = shadowOf(view).getJavascriptInterface("DuanZiObject");
        assertEquals("文字转语音", ((WebviewActivity.JsInterface) js).getAppName());
        assertTrue(view.getSettings().getJavaScriptEnabled());
    }
}

/*
 * Shows the page from the "url" extra in a WebView, puts the "title" extra in the title bar, and
 * closes when the left title button is pressed. Page scripts get a bridge object named
 * "DuanZiObject". Its annotated methods return the app name from PublicUtils and the injected
 * "data" extra. Extras are injected by ARouter under the names given in each annotation.
 */
package com.solneto.xbqcore.ui;

import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.xbqcore.R;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;
import com.solneto.xbqcore.databinding.ActivityWebviewBinding;
import com.solneto.xbqcore.utils.PublicUtils;

@Route(path = "/common/act/webview")
public class WebviewActivity extends BaseActivity<ActivityWebviewBinding, EmptyViewModel> {
    public @Autowired(name = "title") String title;
    public @Autowired(name = "url") String url;
    /**
     * Typed as Object and handed to the JS bridge unchanged.
     */
    public @Autowired(name = "data") Object data;

    @Override
    protected void initView() {
        viewBinding.titlebar.getCenterTextView().setText(title);
        viewBinding.titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        // Scripts must be enabled, or the page cannot call the bridge at all.
        viewBinding.webview.getSettings().setJavaScriptEnabled(true);

        // The bridge is added before loadUrl, because WebView exposes an added interface only to
        // pages loaded after the call.
        viewBinding.webview.addJavascriptInterface(
                new JsInterface(WebviewActivity.this, PublicUtils.getAppName(), data),
                "DuanZiObject"
        );

        viewBinding.webview.loadUrl(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initObservers() {

    }

    public static class JsInterface {
        private Context mContext;
        private String appName;
        private Object data;

        public JsInterface(Context mContext, String appName, Object data) {
            this.mContext = mContext;
            this.appName = appName;
            this.data = data;
        }

        /**
         * This constructor leaves data null, so getData returns null to the page.
         */
        public JsInterface(Context mContext, String appName) {
            this.mContext = mContext;
            this.appName = appName;
        }

        /**
         * 定义JS需要调用的方法
         * 被JS调用的方法必须加入@JavascriptInterface注解
         */
        @JavascriptInterface
        public String getAppName() {
            return appName;
        }

        @JavascriptInterface
        public Object getData() {
            return data;
        }

    }
}

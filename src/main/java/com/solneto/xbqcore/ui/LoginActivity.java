/*
 * Login screen: checks that the trimmed user name and password are not empty, then asks
 * LoginViewModel to log in under appName, which ARouter injects from the route's extras. On
 * success the observer stores the login data and closes with RESULT_OK; on failure it shows the
 * server's message. The register link opens the registration screen with the same appName.
 */
package com.solneto.xbqcore.ui;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.xbqcore.R;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.databinding.ActivityLoginBinding;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.CommonNavigations;

@Route(path = "/common/act/login")
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Autowired(name = "appName")
    public String appName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initObservers() {
        viewModel.loginLiveData.observe(this, res -> {
            if (res.success()) {
                // The view model already cached this data before posting it; this call stores it
                // again on the main thread.
                CacheUtils.setLoginData(res.getData());
                LoginActivity.this.setResult(RESULT_OK);
                LoginActivity.this.finish();
            } else {
                LoginActivity.this.showToast(res.getMessage());
            }
        });
    }

    @Override
    protected void initView() {
        viewBinding.titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                LoginActivity.this.finish();
            }
        });

        viewBinding.tvLogin.setOnClickListener(v -> login());
        viewBinding.tvRegister.setOnClickListener(v -> register());
    }

    private void login() {
        final String userName = viewBinding.etUserName.getText().toString().trim();
        // The password is trimmed too, so leading and trailing spaces are never sent.
        final String password = viewBinding.etPassword.getText().toString().trim();

        if (TextUtils.isEmpty(userName)) {
            showToast("账号不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }

        viewModel.login(appName, userName, password);
    }


    private void register() {
        // Passes appName along so the new account is registered under the same app.
        CommonNavigations.goActRegister(appName);
    }


}

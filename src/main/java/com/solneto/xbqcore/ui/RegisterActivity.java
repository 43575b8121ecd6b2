/*
 * Runs the account registration screen: the user fills in a name and a password twice, local
 * checks run, and the request goes to RegisterViewModel together with appName, which ARouter
 * injects from the "appName" intent extra. The view model's result comes back through
 * registerLiveData. On success the screen shows a toast and closes; on failure it shows the server
 * message. The register button's enabled state follows the user agreement checkbox, and the
 * agreement text opens the bundled HTML page in the web view screen.
 */
package com.solneto.xbqcore.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.xbqcore.R;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.databinding.ActivityRegisterBinding;
import com.solneto.xbqcore.net.ApiResponse;
import com.solneto.xbqcore.utils.CommonNavigations;

@Route(path = "/common/act/register")
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    /**
     * Filled from the "appName" extra; stays null when the extra is absent and is then passed to
     * register as null.
     */
    @Autowired()
    public String appName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initObservers() {
        // The observer is bound to this activity's lifecycle, so results posted after it is
        // destroyed are not delivered here.
        viewModel.registerLiveData.observe(this, new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse apiResponse) {
                if (apiResponse.success()) {
                    showToast("注册成功");
                    finish();
                } else {
                    showToast(apiResponse.getMessage());
                }
            }
        });
    }

    @Override
    protected void initView() {
        viewBinding.titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });
        viewBinding.tvRegister.setOnClickListener(view -> {
            register();
        });
        viewBinding.tvUserAgreement.setOnClickListener(view -> {
            CommonNavigations.goActWebview("file:////android_asset/user_agreement.html", "用户使用协议", null);
        });
        // Each check or uncheck sets the button's enabled state; before the first toggle, the
        // layout's own initial state applies.
        viewBinding.chkReadUserAgreement.setOnCheckedChangeListener((compoundButton, b) -> {
            viewBinding.tvRegister.setEnabled(b);
        });
    }

    /**
     * The fields are trimmed, then checked in order: empty name, empty password, mismatched
     * confirmation. The first failure shows its toast and stops, and only input that passes all
     * three reaches the view model.
     */
    private void register() {
        String userName = viewBinding.etUserName.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString().trim();
        String confirmPassword = viewBinding.etConfirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showToast("账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("密码不能为空");
            return;
        }
        // The comparison uses the trimmed values, so " abc " and "abc" count as equal.
        if (!password.equals(confirmPassword)) {
            showToast("两次密码不一致");
            return;
        }
        viewModel.register(appName, userName, password);
    }
}

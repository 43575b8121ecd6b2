/*
 * Splash screen that asks for permissions on each start and logs in once all of them are granted,
 * then opens the main screen and finishes. onResume covers the case where the permissions are
 * already granted, such as returning from settings, and the loginStarted flag lets only the first
 * of these paths call login. A failed login retries every 3 seconds until it succeeds. Copying the
 * default background music runs in the background when the view is set up.
 */
package com.solneto.wordtovoice.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.databinding.ActivityStartBinding;
import com.solneto.wordtovoice.util.BgmUtils;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.ui.LoginViewModel;
import com.solneto.xbqcore.utils.Linq;
import com.solneto.xbqcore.utils.PermissionPageUtils;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.HashMap;

/**
 * 启动页
 */
@Route(path = "/app/act/start")
public class StartActivity extends BaseActivity<ActivityStartBinding, LoginViewModel> {
    private static final int PERMISSION_REQUEST_CODE = 264;
    static final HashMap<String, String> permissionDescMap = new HashMap<>();
    String[] allPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
    };

    static {
        permissionDescMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写入外部存储");
        permissionDescMap.put(Manifest.permission.READ_PHONE_STATE, "读取手机状态");
        permissionDescMap.put(Manifest.permission.READ_EXTERNAL_STORAGE, "读取外部存储");
        permissionDescMap.put(Manifest.permission.INTERNET, "访问网络");
    }

    /**
     * The field initializer builds RxPermissions with this activity before onStart asks for any
     * permission.
     */
    final RxPermissions rxPermissions = new RxPermissions(this);
    // onStart 和 onResume 都会尝试登录，只登录一次
    private boolean loginStarted = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initObservers() {
        viewModel.loginLiveData.observe(this, new Observer<DataResponse<LoginVO>>() {
            @Override
            public void onChanged(DataResponse<LoginVO> r) {
                if (r.success()) {
                    Navigations.goActMain();
                    StartActivity.this.finish();
                } else {
                    ToastUtils.showToast("登录失败，正在重新登录");
                    // 稍后重试，不连续请求
                    new Handler(Looper.getMainLooper()).postDelayed(() -> viewModel.registLogin("TEXT_VOICE"), 3000);
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This is done before super.onCreate because requestWindowFeature has to come before any
        // content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        viewBinding.tvAppName.setText(PublicUtils.getAppName());

        // The copy runs on the IO executor so the splash screen does not block while files are
        // written.
        AppExecutors.runDbIO(() -> BgmUtils.copyDefaultBgm(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Below Android M, permissions are granted at install time, so login starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This is true only when every permission in the list is already granted.
            if (Linq.of(allPermissions)
                    .all(s -> ContextCompat.checkSelfPermission(this, s) == PackageManager.PERMISSION_GRANTED)) {
                startAfterPermissionGranted();
            }
        } else {
            startAfterPermissionGranted();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Permissions are asked for on every start, so returning from settings checks them again.
        requestPermission();
    }

    private void requestPermission() {
        rxPermissions
                .requestEachCombined(allPermissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 所有权限都已授权，尝试登录
                        startAfterPermissionGranted();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了权限请求，但并未选择“下次不再询问”。
                        showToast("应用需要授权才能进入,请重新授权");
                        // The request is repeated at once until the user grants it or picks "never
                        // ask again".
                        requestPermission();
                    } else {
                        // 用户从权限询问对话框中选择了“下次不再询问”。
                        // 将用户引导到设置界面以启用该权限。
                        new AlertDialog.Builder(this)
                                .setTitle("温馨提示")
                                .setMessage("应用需要授权才能进入,请重新授权")
                                .setNegativeButton("去设置", (dialog, which) -> {
                                    PermissionPageUtils.jumpPermissionPage();
                                    dialog.dismiss();
                                })
                                .setCancelable(false)
                                .show();
                    }
                });
    }

    void startAfterPermissionGranted() {
        // onStart, onResume and the permission callback can all reach this method, and the flag
        // lets only the first call start login.
        if (loginStarted) return;
        loginStarted = true;
        viewModel.registLogin("TEXT_VOICE");
    }
}

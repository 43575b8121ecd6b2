/*
 * Base activity that sets up a data-binding layout and a ViewModel before subclasses run, and
 * offers toast, loading-dialog and fragment-switching helpers. onCreate binds the layout from
 * getLayoutId and injects router extras. It then resolves the ViewModel class from the subclass's
 * second type argument through viewModelClass, and calls initView followed by initObservers.
 * BaseFragment reuses viewModelClass for the same lookup.
 */
package com.solneto.xbqcore.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected B viewBinding;
    protected VM viewModel;
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before initView runs, since subclasses reach their views
        // through viewBinding.
        viewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        ARouter.getInstance().inject(this);
        // ViewModelProviders keeps the instance in the activity's store, so a configuration change
        // gets back the same ViewModel.
        viewModel = ViewModelProviders.of(this).get(BaseActivity.<VM>viewModelClass(getClass(), BaseActivity.class));
        initView();
        initObservers();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initObservers();

    /**
     * 从子类声明的泛型参数中取出 ViewModel 的类型
     */
    @SuppressWarnings("unchecked")
    static <VM> Class<VM> viewModelClass(Class<?> clazz, Class<?> base) {
        // Walks up from clazz until its generic superclass is base with type arguments. For
        // MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> it stops at once,
        // and index 1 yields MainViewModel.class; a subclass of MainActivity takes one extra step.
        Type type = clazz.getGenericSuperclass();
        while (!(type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base)) {
            clazz = clazz.getSuperclass();
            type = clazz.getGenericSuperclass();
        }
        return (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading(String title, String message, boolean cancelable) {
        // Dismissing any dialog still shown keeps at most one loading dialog referenced, so
        // hideLoading can always close it.
        hideLoading();
        loadingDialog = ProgressDialog.show(this, title, message, true, cancelable);
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 在容器中显示 fragment, 隐藏其它 fragment
     */
    public void showFragment(int containerId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hides every fragment the manager holds, not only those in containerId.
        for (Fragment f : fragmentManager.getFragments()) {
            if (f != fragment) {
                transaction.hide(f);
            }
        }
        if (!fragment.isAdded()) {
            transaction.add(containerId, fragment);
        }
        // The commit runs synchronously and is allowed after state is saved, where the change may
        // be lost on restore.
        transaction.show(fragment).commitNowAllowingStateLoss();
    }
}

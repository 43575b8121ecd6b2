/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the layout without attaching it and
 * injects router extras. It then gets the ViewModel whose class is the subclass's second type
 * argument, via BaseActivity.viewModelClass, runs initView then initObservers, and returns the
 * binding's root.
 */
package com.solneto.xbqcore.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;

public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected B viewBinding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        ARouter.getInstance().inject(this);
        // Scoped to this fragment, so the same ViewModel comes back each time the view is
        // recreated.
        viewModel = ViewModelProviders.of(this).get(BaseActivity.<VM>viewModelClass(getClass(), BaseFragment.class));
        initView();
        initObservers();
        return viewBinding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initObservers();
}

/*
 * Home screen whose title shows the app name. The tvMakeVoice view and the title bar's right
 * button both open the content editor through Navigations.goActEditContent. There is no LiveData
 * to observe, so initObservers is empty.
 */
package com.solneto.wordtovoice.ui;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.databinding.FragmentHomeBinding;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.utils.PublicUtils;

@Route(path = "/app/frag/home")
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    @Override
    protected void initObservers() {

    }

    @Override
    protected void initView() {
        viewBinding.titlebar.getCenterTextView().setText(PublicUtils.getAppName());

        viewBinding.tvMakeVoice.setOnClickListener(v -> Navigations.goActEditContent());

        viewBinding.titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the right-button action navigates; other title-bar clicks are ignored.
                if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                    Navigations.goActEditContent();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }
}

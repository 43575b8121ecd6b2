/*
 * Hosts the app's four main pages behind a bottom tab bar and swaps them into one container as
 * tabs change. initView creates each page fragment once. It builds the tab bar so that each tab's
 * position matches a case in the selection listener, then selects and shows the home page. The
 * newNormalItem overloads build each tab's view, with separate idle and selected icons and text
 * colours.
 */
package com.solneto.wordtovoice.ui;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.databinding.ActivityMainBinding;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.wordtovoice.view.OnlyIconItemView;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.base.EmptyViewModel;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

@Route(path = "/app/act/main")
public class MainActivity extends BaseActivity<ActivityMainBinding, EmptyViewModel> {
    /**
     * Created once in initView and handed to showFragment on every tab switch, so each tab reuses
     * the same fragment instance instead of building a new one.
     */
    Fragment homeFragment, sampleFragment, myVoiceFragment, meFragment;
    /**
     * Kept after initView so the selection listener and the default selection use the same
     * controller.
     */
    NavigationController navigationController;

    @Override
    protected void initObservers() {

    }

    @Override
    protected void initView() {
        // All four pages are fetched up front and before the tab bar exists, so the listener never
        // sees a null fragment.
        homeFragment = Navigations.goFragHome();
        sampleFragment = Navigations.goFragExampleList();
        myVoiceFragment = Navigations.goFragMylist();
        meFragment = Navigations.goFragMe();

        // The order of addItem calls fixes the tab indexes 0 to 3 that the switch below maps to
        // fragments. Reordering items here without changing the switch would show the wrong page.
        navigationController = viewBinding.tab.custom()
                .addItem(newNormalItem(R.drawable.ic_circle_home_line_black,
                        R.drawable.ic_circle_home_line_primary ,R.string.ac_main_menu_home))
                .addItem(newNormalItem(R.drawable.ic_circle_voice_wave_line_black,
                        R.drawable.ic_circle_voice_wave_line_primary,"样音示例"))
                .addItem(newNormalItem(R.drawable.ic_pencil_round_black,
                        R.drawable.ic_pencil_round_primary,"我的作品"))
                .addItem(newNormalItem(R.drawable.ic_circle_me_line_black,
                        R.drawable.ic_circle_me_line_primary ,R.string.ac_main_menu_user_center))
                .build();

        navigationController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Tapping the tab that is already selected does nothing, so the current fragment
                // is not shown again.
                if (index == old) {
                    return;
                }

                // Indexes 0 to 3 are the only ones handled. Any other index leaves the container
                // unchanged.
                switch (index) {
                    case 0: showFragment(R.id.fragmentContainer, homeFragment); break;
                    case 1: showFragment(R.id.fragmentContainer, sampleFragment); break;
                    case 2: showFragment(R.id.fragmentContainer, myVoiceFragment); break;
                    case 3: showFragment(R.id.fragmentContainer, meFragment); break;
                }
            }
        });
        // 默认主页
        navigationController.setSelect(0);
        // The listener ignores a selection that equals the old index, so the home page is shown
        // directly here and does not depend on the listener being called by setSelect.
        showFragment(R.id.fragmentContainer, homeFragment);
    }

    /** 创建中间按钮 */
    public BaseTabItem newCenterItem() {
        OnlyIconItemView view = new OnlyIconItemView(this);
        view.initialize(R.drawable.ic_add_checked, R.drawable.ic_add_checked);
        return view;
    }

    /**
     * 创建带图标、文字的按钮
     * @param defaultDrawableRes 正常情况的图标
     * @param selectedDrawableRes 选中的图标
     * @param titleRes 文字
     */
    public BaseTabItem newNormalItem(@DrawableRes int defaultDrawableRes,
                                     @DrawableRes int selectedDrawableRes,
                                     @StringRes int titleRes) {
        // Resolves the title from a string resource, then sets both icons and the primary and dark
        // gray text colours used for the selected and idle states.
        NormalItemView view = new NormalItemView(this);
        view.setTitle(getResources().getString(titleRes));
        view.setDefaultDrawable(ContextCompat.getDrawable(this, defaultDrawableRes));
        view.setSelectedDrawable(ContextCompat.getDrawable(this, selectedDrawableRes));
        view.setTextCheckedColor(ContextCompat.getColor(this, R.color.primary));
        view.setTextDefaultColor(ContextCompat.getColor(this, R.color.darkGray));
        return view;
    }

    /**
     * Same setup as the resource overload, but takes literal title text. The middle two tabs use
     * it.
     */
    public BaseTabItem newNormalItem(@DrawableRes int defaultDrawableRes,
                                     @DrawableRes int selectedDrawableRes,
                                     String title) {
        NormalItemView view = new NormalItemView(this);
        view.setTitle(title);
        view.setDefaultDrawable(ContextCompat.getDrawable(this, defaultDrawableRes));
        view.setSelectedDrawable(ContextCompat.getDrawable(this, selectedDrawableRes));
        view.setTextCheckedColor(ContextCompat.getColor(this, R.color.primary));
        view.setTextDefaultColor(ContextCompat.getColor(this, R.color.darkGray));
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}

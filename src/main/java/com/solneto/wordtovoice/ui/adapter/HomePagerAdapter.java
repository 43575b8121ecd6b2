/*
 * Supplies the two home tabs: the example list fragment at position 0 and the user's own list
 * fragment at position 1, with titles read from string resources. Both fragments are created once
 * in the constructor and kept in a list, so getItem returns the same instances each time instead
 * of building new ones.
 */
package com.solneto.wordtovoice.ui.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.util.Navigations;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragmentList = new ArrayList<>();
    private Context context;

    public HomePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        // The order of these adds must match the position cases in getItem and getPageTitle.
        fragmentList.add(Navigations.goFragExampleList());
        fragmentList.add(Navigations.goFragMylist());
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
            case 1:
                return fragmentList.get(position);
            default:
                // Not reached while getCount returns 2.
                return null;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.frag_home_tab_title_example);
            case 1:
                return context.getResources().getString(R.string.frag_home_tab_title_mine);
            default:
                return "";
        }
    }

    @Override
    public int getCount() {
        // Fixed count that has to stay in step with fragmentList and the title cases.
        return 2;
    }
}

/*
 * Builds one online music list fragment page for each group name in the store bean's music list,
 * in list order. getItem creates a new fragment for a position through Navigations, and the page
 * count follows the size of the group list read at construction.
 */
package com.solneto.wordtovoice.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solneto.wordtovoice.ui.MusicStoreBean;
import com.solneto.wordtovoice.util.Navigations;

import java.util.List;

public class MusicGroupAdapter extends FragmentPagerAdapter {
    private List<String> data;
    private Context context;
    private MusicStoreBean musicStoreBean;

    public MusicGroupAdapter(FragmentManager fm, Context context, MusicStoreBean musicStoreBean) {
        super(fm);
        this.context = context;
        this.data = musicStoreBean.getMusicListVO().getGroups();
        this.musicStoreBean = musicStoreBean;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Fragment getItem(int position) {
        return Navigations.goFragOnlineMusiclist(data.get(position));
    }
}

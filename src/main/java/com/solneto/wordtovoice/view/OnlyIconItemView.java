/*
 * Bottom tab item that shows only a centered icon and swaps between two drawables according to its
 * checked state. initialize stores both resource ids and reapplies the current state; until it
 * runs, both ids are 0.
 */
package com.solneto.wordtovoice.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 只有图标的底部导航按钮
 */
public class OnlyIconItemView extends BaseTabItem {
    private final ImageView icon;
    private int defaultRes;
    private int checkedRes;
    private boolean checked;

    public OnlyIconItemView(Context context) {
        super(context);
        icon = new ImageView(context);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void initialize(@DrawableRes int defaultRes, @DrawableRes int checkedRes) {
        this.defaultRes = defaultRes;
        this.checkedRes = checkedRes;
        // Reapplies the stored state, so the correct drawable shows without another setChecked
        // call.
        setChecked(checked);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Every call sets the image again, even when the state is unchanged.
        icon.setImageResource(checked ? checkedRes : defaultRes);
    }
}

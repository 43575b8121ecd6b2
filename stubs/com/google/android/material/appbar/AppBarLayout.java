// 替身 (stand-in)：com.google.android.material 未提供；SmartRefreshLayout 的 DesignUtil 引用 AppBarLayout.OnOffsetChangedListener，
// JVM 校验器会加载它（ART 不会），只含被引用的成员
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}

// 替身 (stand-in)：代替未提供的库 me.majiajie:pager-bottom-tab-strip 的 BaseTabItem，只含本工程调用的成员
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    /**
     * Only setChecked is abstract here, while the library's class declares more abstract members.
     */
    public abstract void setChecked(boolean checked);
}

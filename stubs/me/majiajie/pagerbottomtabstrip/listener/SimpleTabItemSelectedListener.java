// 替身 (stand-in)：代替未提供的库 me.majiajie:pager-bottom-tab-strip 的 SimpleTabItemSelectedListener
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}

/*
 * RecyclerView adapter base that keeps items in a growing list and uses BindingViewHolder for
 * rows. Subclasses create and fill rows, while setDatas appends one page and refreshes the whole
 * list.
 */
package com.solneto.xbqcore.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBindingAdapter<B extends ViewDataBinding, T> extends RecyclerView.Adapter<BindingViewHolder<B>> {
    protected Context context;
    protected LayoutInflater layoutInflater;
    protected List<T> list = new ArrayList<>();

    public BaseBindingAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * 追加数据 (分页加载更多时逐页追加)
     */
    public void setDatas(List<T> datas) {
        // A null page adds nothing but still triggers a full refresh; nothing here clears or
        // replaces earlier items.
        if (datas != null) {
            list.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so a caller that edits it directly must notify the adapter itself.
     */
    public List<T> getList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemListener<B, T> {
    }
}

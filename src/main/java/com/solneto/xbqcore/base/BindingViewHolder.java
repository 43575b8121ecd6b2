/*
 * Row holder that binds the item view once at construction and keeps that binding for the adapter
 * to fill.
 */
package com.solneto.xbqcore.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public B viewBinding;

    public BindingViewHolder(@NonNull View itemView) {
        super(itemView);
        // The item view must be inflated from a data-binding layout for a binding to come back
        // here.
        viewBinding = DataBindingUtil.bind(itemView);
    }
}

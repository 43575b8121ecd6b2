/*
 * Shows a single-selection speaker list in which the checked row gets the accent background and a
 * check mark, and all other rows are black. Each row binds a name, a bracketed scene and an icon
 * resolved through SpeekerUtil. A tap on the row's mask layer unchecks every item, checks the
 * tapped one, redraws the list and tells the listener. Selection is stored in each
 * CheckableSpeeker's checked flag, so the list passed to setItems holds the state.
 */
package com.solneto.wordtovoice.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.databinding.RvSpeekerBinding;
import com.solneto.wordtovoice.model.CheckableSpeeker;
import com.solneto.wordtovoice.util.SpeekerUtil;
import com.solneto.xbqcore.base.BindingViewHolder;
import com.solneto.xbqcore.utils.Linq;

import java.util.ArrayList;
import java.util.List;

public class SpeekerListAdapter extends RecyclerView.Adapter<BindingViewHolder<RvSpeekerBinding>> {

    LayoutInflater layoutInflater;

    List<CheckableSpeeker> items = new ArrayList<>();
    private Context context;
    OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public BindingViewHolder<RvSpeekerBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The view is inflated without being attached, because RecyclerView adds it itself.
        View view = layoutInflater.inflate(R.layout.rv_speeker, viewGroup, false );
        return new BindingViewHolder<>(view);
    }

    public SpeekerListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setItems(List<CheckableSpeeker> items) {
        // The caller's list is kept, not copied, so check changes are visible to the caller.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<RvSpeekerBinding> holder, int position) {
        CheckableSpeeker speeker = items.get(position);
        final RvSpeekerBinding viewBinding = holder.viewBinding;
        viewBinding.tvSpeekerName.setText(speeker.getSpeeker().getName());
        // The scene is shown inside brackets, so "story" becomes "[story]".
        viewBinding.tvScene.setText("[" + speeker.getSpeeker().getScene() + "]");
        viewBinding.ivSpeekerIcon.setImageResource(SpeekerUtil.getSpeekerIconRes(context,speeker.getSpeeker().getIcon()));
        if (speeker.isChecked()) {
            // Both branches set the background, so a recycled row never keeps a highlight from
            // another item.
            viewBinding.rlItem.setBackgroundColor(context.getResources().getColor(R.color.accent));
            viewBinding.ivChecked.setVisibility(View.VISIBLE);
        } else {
            viewBinding.rlItem.setBackgroundColor(context.getResources().getColor(R.color.black));
            // INVISIBLE keeps the check mark's space in the layout.
            viewBinding.ivChecked.setVisibility(View.INVISIBLE);
        }
        // Clicks are taken on vMaskLayer, not on rlItem. Every item is unchecked before the tapped
        // one is checked, so at most one stays checked, and the whole list is redrawn because the
        // old checked row's position is not tracked.
        viewBinding.vMaskLayer.setOnClickListener((v) -> {
            //设置全都取消选中
            Linq.of(items).forEach((item) -> item.setChecked(false));
            //设置选中
            speeker.setChecked(true);
            notifyDataSetChanged();
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(position,speeker);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position,CheckableSpeeker data);
    }
}

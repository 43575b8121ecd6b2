/*
 * Shows the user's own generated voice tasks with their speaker icon, title, speaker line,
 * background music name and creation time. Tapping a row opens the playback screen for the mixed
 * voice-and-music file only when that file still exists; otherwise a toast is shown. The more
 * button passes the item and its position to the OnItemListener. delete and setItems change the
 * list and rebind every row.
 */
package com.solneto.wordtovoice.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.database.TextVoiceTask;
import com.solneto.wordtovoice.databinding.RvVoiceMineBinding;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.wordtovoice.util.SpeekerUtil;
import com.solneto.xbqcore.base.BaseBindingAdapter;
import com.solneto.xbqcore.base.BindingViewHolder;
import com.solneto.xbqcore.utils.FileUtils;
import com.solneto.xbqcore.utils.FormatUtils;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyVoiceListAdapter extends RecyclerView.Adapter<BindingViewHolder<RvVoiceMineBinding>> {

    List<TextVoiceTask> items = new ArrayList<>();
    private Context context;

    LayoutInflater layoutInflater;

    OnItemListener onItemListener;

    public MyVoiceListAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public @NonNull
    BindingViewHolder<RvVoiceMineBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.rv_voice_mine, parent, false);
        return new BindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<RvVoiceMineBinding> holder, int position) {
        TextVoiceTask item = items.get(position);
        RvVoiceMineBinding viewBinding = holder.viewBinding;
        Drawable speekerDrawable = ContextCompat.getDrawable(context, SpeekerUtil.getSpeekerIconRes(context, item.getSpeekerIcon()));
        viewBinding.ivUser.setImageDrawable(speekerDrawable);
        viewBinding.tvTitle.setText(item.getTitle());
        // Without a title, up to the first ten characters of the content are shown, so "Hello
        // there world" becomes "Hello ther" and content of 4 characters is shown in full.
        if (TextUtils.isEmpty(item.getTitle())) {
            viewBinding.tvTitle.setText(item.getContent().substring(0, Math.min(10, item.getContent().length())));
        }
        viewBinding.tvSpeeker.setText(item.getSpeekerName());
        // Replaces the raw name set just above with the formatted speaker string.
        String speeker = context.getString(R.string.frag_example_list_speeker, item.getSpeekerName());
        viewBinding.tvSpeeker.setText(speeker);

        String bgm;
        // A null or empty background music value shows a fixed placeholder label instead of a
        // blank.
        if (TextUtils.isEmpty(item.getBackgroundMusic())) {
            bgm = "无";
        } else {
            bgm = item.getBackgroundMusic();
        }
        viewBinding.tvBackgroundMusic.setText(bgm);

        // createTime is formatted to year, month, day, hour and minute by FormatUtils.
        viewBinding.tvTime.setText(FormatUtils.formatYMDHM(item.getCreateTime()));

        viewBinding.clItem.setOnClickListener(v -> {
            // Checked at tap time, since the file can disappear after the row was bound.
            if (FileUtils.exists(item.getVoiceWithMusicFilePath())) {
                Navigations.goActPlayVoice(item.getTitle(), item.getContent(), item.getVoiceWithMusicFilePath());
            } else {
                ToastUtils.showToast("语音文件已不存在");
            }
        });
        viewBinding.llMore.setOnClickListener(view -> {
            onItemListener.onMore(item, position);
        });
    }

    public void setItems(List<TextVoiceTask> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Removes by index, so position must be within 0..size-1 or List.remove throws.
     */
    public void delete(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    public OnItemListener getOnItemListener() {
        return onItemListener;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Extends the base listener with onMore, whose default does nothing, so implementers override
     * only what they need.
     */
    public interface OnItemListener extends BaseBindingAdapter.OnItemListener<RvVoiceMineBinding, TextVoiceTask> {
        default void onMore(TextVoiceTask item, int position) {

        }
    }
}

/*
 * Lists imported music with its name, unlock label, VIP tag, duration and size, and previews one
 * track at a time through a single shared MediaPlayer. The fields mediaPlayer, currentPlayItem and
 * currentPlayView record what is playing and which row shows the stop icon. playMp3 fills them,
 * stopMp3 releases the player and resets that icon, and binding checks them again because rows are
 * recycled. A row tap, and the delete entry of a long-press popup menu, are passed on to the
 * registered OnItemClickListener.
 */
package com.solneto.wordtovoice.ui.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.database.MusicBean;
import com.solneto.wordtovoice.databinding.RvImportedMusicBinding;
import com.solneto.xbqcore.base.BindingViewHolder;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ImportedMusicListAdapter extends RecyclerView.Adapter<BindingViewHolder<RvImportedMusicBinding>> {

    /**
     * setItems replaces this with the caller's list, so removeMusic edits whatever list was handed
     * in.
     */
    List<MusicBean> items = new ArrayList<>();
    private Context context;

    LayoutInflater layoutInflater;

    /**
     * Null whenever no track is loaded; every play and stop goes through this one instance.
     */
    MediaPlayer mediaPlayer;
    /**
     * Binding of the row last set to show the stop icon, reset by stopMp3 and by the completion
     * listener.
     */
    RvImportedMusicBinding currentPlayView;
    MusicBean currentPlayItem;

    OnItemClickListener onItemClickListener;

    public ImportedMusicListAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public @NonNull
    BindingViewHolder<RvImportedMusicBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.rv_imported_music, parent, false);
        return new BindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<RvImportedMusicBinding> holder, int position) {
        MusicBean item = items.get(position);
        final RvImportedMusicBinding viewBinding = holder.viewBinding;
        viewBinding.tvMusicName.setText(item.getTitle());
        // The label depends only on isUnlocked.
        String unlockStatus = item.isUnlocked() ? "已解锁" : "50金币解锁";
        viewBinding.tvUnlockStatus.setText(unlockStatus);
        viewBinding.tvMusicDuration.setText(FormatUtil.formatDuration(item.getDuration()));
        viewBinding.tvMusicSize.setText(FormatUtil.formatSize(item.getSize()));
        //播放图标按这一行的音乐设置（行会被复用）
        if (mediaPlayer != null && currentPlayItem == item) {
            // Points currentPlayView at this reused row so that later icon resets reach the row
            // now showing the playing item.
            currentPlayView = viewBinding;
            viewBinding.ivPlayButtonIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stop_line));
        } else {
            viewBinding.ivPlayButtonIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_line));
        }

        if (item.isFreeForVip()) {
            viewBinding.tvFreeForVip.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvFreeForVip.setVisibility(View.GONE);
        }

        // Reads the playing state before stopMp3 nulls the player, then starts this item unless it
        // was the one already playing. Tapping the playing row therefore only stops it, and
        // tapping another row switches tracks.
        viewBinding.ivPlayButtonIcon.setOnClickListener(itemView -> {
            boolean isPlayingBeforeClick = false;
            if (mediaPlayer != null) {
                isPlayingBeforeClick = mediaPlayer.isPlaying();
            }

            stopMp3();

            //当前的音频已经点击播放，不继续操作了
            if (currentPlayItem != item || !isPlayingBeforeClick) {
                playMp3(item, viewBinding);
            }

        });

        viewBinding.itemMusic.setOnClickListener(itemView -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, item, viewBinding.getRoot());
            }
        });

        viewBinding.itemMusic.setOnLongClickListener(itemView -> {
            //弹出menu popup
            PopupMenu popupMenu = new PopupMenu(context, itemView);
            // The popup is anchored to the long-pressed row and inflated from menu_imported_music;
            // only the deleteMusic entry is acted on.
            MenuInflater menuInflater = popupMenu.getMenuInflater();
            menuInflater.inflate(R.menu.menu_imported_music, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(menuItem -> {
                int itemId = menuItem.getItemId();
                if (itemId == R.id.deleteMusic) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onDeleteClick(position, item, viewBinding.getRoot());
                    }
                }
                // Returns true for every menu item, marking the click as handled.
                return true;
            });
            popupMenu.show();
            // Returning true consumes the long press, so the plain click listener does not fire as
            // well.
            return true;
        });
    }

    /**
     * MediaPlayer.create prepares the source synchronously and returns null when it cannot load
     * it; in that case only a toast is shown and the tracking fields stay as they were. On
     * completion the player releases itself, clears mediaPlayer only if that field still holds
     * this player so a newer one is kept, and resets the icon.
     */
    private void playMp3(MusicBean item, RvImportedMusicBinding viewBinding) {
        mediaPlayer = MediaPlayer.create(context, Uri.parse(item.getFilePath()));
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.release();
                if (mediaPlayer == mp) {
                    mediaPlayer = null;
                }
                currentPlayView.ivPlayButtonIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_line));
            });
            mediaPlayer.start();
            currentPlayView = viewBinding;
            currentPlayItem = item;
            currentPlayView.ivPlayButtonIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stop_line));
        } else {
            ToastUtils.showToast("播放失败");
        }
    }

    /**
     * Removes the item by equality and rebinds every row.
     */
    public void removeMusic(MusicBean item) {
        items.remove(item);
        notifyDataSetChanged();
    }

    /**
     * stop() is called only while the player is playing or looping, and release always follows.
     * currentPlayItem is left set, and the click handler combines it with the saved playing flag.
     * The icon reset runs even when no player existed.
     */
    public void stopMp3() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying() || mediaPlayer.isLooping()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (currentPlayView != null) {
            currentPlayView.ivPlayButtonIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_line));
        }
    }

    /**
     * Keeps the given list reference as the adapter's data.
     */
    public void setItems(List<MusicBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick reports a row tap; onDeleteClick reports the delete entry chosen in the
     * long-press menu.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, MusicBean item, View itemView);

        void onDeleteClick(int position, MusicBean item, View itemView);
    }

}

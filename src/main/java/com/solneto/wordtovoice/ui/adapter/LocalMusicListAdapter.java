/*
 * Lists music found on the device, dropping tracks shorter than twenty seconds, and shows each
 * track's name, duration and size. Preview playback uses a single shared player: mediaPlayer,
 * currentPlayItem and currentPlayView record the playing track and the row that shows the stop
 * icon. playMp3 fills these fields and stopMp3 releases the player and resets that icon. A row tap
 * is passed on to OnItemClickListener.
 */
package com.solneto.wordtovoice.ui.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.databinding.RvLocalMusicBinding;
import com.solneto.xbqcore.base.BindingViewHolder;
import com.solneto.xbqcore.utils.Linq;
import com.solneto.xbqcore.utils.ToastUtils;
import com.solneto.xbqcore.utils.contentresolver.LocalMusic;

import java.util.ArrayList;
import java.util.List;

public class LocalMusicListAdapter extends RecyclerView.Adapter<BindingViewHolder<RvLocalMusicBinding>> {

    List<LocalMusic> items = new ArrayList<>();
    private Context context;

    LayoutInflater layoutInflater;

    MediaPlayer mediaPlayer;
    RvLocalMusicBinding currentPlayView;
    LocalMusic currentPlayItem;

    OnItemClickListener onItemClickListener;

    public LocalMusicListAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public @NonNull
    BindingViewHolder<RvLocalMusicBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.rv_local_music, parent, false);
        return new BindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<RvLocalMusicBinding> holder, int position) {
        LocalMusic item = items.get(position);
        final RvLocalMusicBinding viewBinding = holder.viewBinding;
        viewBinding.tvMusicName.setText(item.getTitle());
        viewBinding.tvMusicDuration.setText(FormatUtil.formatDuration(item.getDuration()));
        viewBinding.tvMusicSize.setText(FormatUtil.formatSize(item.getSize()));
        //播放图标按这一行的音乐设置（行会被复用）
        if (mediaPlayer != null && currentPlayItem == item) {
            // Rebinds currentPlayView to this reused row so later icon resets reach the row now
            // showing the playing item.
            currentPlayView = viewBinding;
            viewBinding.ivPlayButtonIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stop_line));
        } else {
            viewBinding.ivPlayButtonIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_line));
        }

        // Captures whether the player was playing before stopMp3 clears it, then restarts playback
        // only if another item was tapped or nothing was playing. Tapping the playing item's
        // button therefore just stops it.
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
    }

    /**
     * Filters on milliseconds: 20 * 1000 = 20000, so a 19999 ms track is dropped and a 20000 ms
     * track is kept.
     */
    public void setItems(List<LocalMusic> items) {
        //20 second
        this.items = Linq.of(items).where(o -> o.getDuration() >= 20 * 1000).toList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Loads the player from the item's url as a Uri; a null result from MediaPlayer.create leads
     * only to a toast. The completion listener releases the finished player and nulls the field
     * only when it still points to that player, so a newer player is not lost, then resets the
     * icon of currentPlayView.
     */
    private void playMp3(LocalMusic item, RvLocalMusicBinding viewBinding) {
        mediaPlayer = MediaPlayer.create(context, Uri.parse(item.getUrl()));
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
     * Releases and nulls the player if one exists, calling stop() first only while it is playing
     * or looping. currentPlayItem is kept for the click handler's check. The stop icon is reset
     * even when there was no player.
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Reports only row taps; this list has no delete callback.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, LocalMusic item, View itemView);
    }

}

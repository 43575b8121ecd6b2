/*
 * Shows a list of online music items with a preview player, unlock status and a download-or-use
 * button on each row. Each row's state is rebuilt on bind from three collections: unlocked ids,
 * downloaded paths keyed by music id, and ids still downloading. A download tap marks the id as
 * downloading and hands the work to the listener, and the host must later call
 * markDownloadComplete or markDownloadFailed to settle the row. Playback runs through one
 * ExoPlayer that is shared by all rows, with currentPlayView and currentPlayMusicId marking the
 * playing row. relasePlayer must be called when the adapter is no longer used.
 */
package com.solneto.wordtovoice.ui.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.databinding.RvOnlineMusicItemBinding;
import com.solneto.xbqcore.base.BaseBindingAdapter;
import com.solneto.xbqcore.base.BindingViewHolder;
import com.solneto.xbqcore.net.textvoice.MusicVO;
import com.solneto.xbqcore.utils.FormatUtils;
import com.solneto.xbqcore.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OnlineMusicAdapter extends BaseBindingAdapter<RvOnlineMusicItemBinding, MusicVO> {
    private OnItemListener onItemListener;
    private RvOnlineMusicItemBinding currentPlayView;
    /**
     * Only meaningful while currentPlayView is non-null, because stopping clears the view but
     * keeps this id.
     */
    private long currentPlayMusicId;
    /**
     * 已解锁的音乐id
     */
    private List<Long> unlockMusicIds = new ArrayList<>();
    /**
     * key musicId
     * value 下载到本地的音乐路径
     */
    private Map<Long, String> downloadMap = new HashMap<>();
    /**
     * 正在下载的音乐id
     */
    private Set<Long> downloadingIds = new HashSet<>();
    private MediaPlayer mediaPlayer;
    SimpleExoPlayer exoPlayer;

    public OnlineMusicAdapter(
            Context context,
            List<Long> unlockMusicIds,
            Map<Long, String> downloadMap) {
        super(context);
        // Both collections are kept by reference, so markDownloadComplete also writes into the
        // caller's map.
        this.unlockMusicIds = unlockMusicIds;
        this.downloadMap = downloadMap;
        // One player is built per adapter and reused for every row.
        exoPlayer = new SimpleExoPlayer.Builder(context).build();
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    // When the track ends, the playing row gets its play icon back, and clearing
                    // currentPlayView lets the next tap on that row start playback again.
                    case Player.STATE_ENDED:
                        //播放结束，修改图标
                        currentPlayView.ivPlayButtonIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_line));
                        currentPlayView = null;
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                ToastUtils.showToast(error.getMessage());
            }
        });
    }

    @NonNull
    @Override
    public BindingViewHolder<RvOnlineMusicItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.rv_online_music_item, parent, false);
        return new BindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<RvOnlineMusicItemBinding> holder, int position) {
        MusicVO vo = list.get(position);
        final RvOnlineMusicItemBinding viewBinding = holder.viewBinding;
        viewBinding.tvMusicName.setText(vo.getName());
        // The duration is cast to int before it is formatted.
        viewBinding.tvMusicDuration.setText(FormatUtils.formatTime((int) vo.getDuration()));
        viewBinding.tvMusicSize.setText(FormatUtils.formatFileSize(vo.getFileSize()));
        viewBinding.tvMood.setText(vo.getMood());
        if (!TextUtils.isEmpty(vo.getCopyright())) {
            viewBinding.tvCopyRight.setVisibility(View.VISIBLE);
            viewBinding.tvCopyRight.setText(vo.getCopyright());
        } else {
            viewBinding.tvCopyRight.setVisibility(View.GONE);
        }
        if (vo.isFreeForVip()) {
            viewBinding.tvFreeForVip.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvFreeForVip.setVisibility(View.GONE);
        }
        //按钮事件 下载 使用
        viewBinding.tvDownload.setOnClickListener(view -> downloadMusic(viewBinding, vo, position));
        viewBinding.tvUseThisMusic.setOnClickListener(view -> useThisMusic(vo, position));
        viewBinding.ivPlayButtonIcon.setOnClickListener(view -> playMusic(vo, position, viewBinding));
        //播放图标按这一行的音乐设置（行会被复用）
        if (currentPlayView != null && currentPlayMusicId == vo.getId()) {
            currentPlayView = viewBinding;
            viewBinding.ivPlayButtonIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stop_line));
        } else {
            viewBinding.ivPlayButtonIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_line));
        }
        //设置解锁状态
        if (unlockMusicIds.contains(vo.getId())) {
            viewBinding.tvUnlockStatus.setText("已解锁");
        } else {
            viewBinding.tvUnlockStatus.setText("未解锁");
        }
        //设置按钮可见性
        if (downloadMap.containsKey(vo.getId())) {
            viewBinding.tvUseThisMusic.setVisibility(View.VISIBLE);
            viewBinding.tvDownload.setVisibility(View.GONE);
        } else {
            viewBinding.tvUseThisMusic.setVisibility(View.GONE);
            viewBinding.tvDownload.setVisibility(View.VISIBLE);
        }
        //是否正在下载
        if (downloadingIds.contains(vo.getId())) {
            viewBinding.progressbarDownload.setVisibility(View.VISIBLE);
            viewBinding.tvDownload.setVisibility(View.GONE);
        } else {
            viewBinding.progressbarDownload.setVisibility(View.GONE);
        }
    }

    /**
     * 播放音乐
     */
    private void playMusic(MusicVO vo, int position, RvOnlineMusicItemBinding binding) {
        // Tapping the playing row only stops it. Any other tap first stops the current track,
        // which restores the old row's icon, and then starts the new one.
        if (currentPlayView != null && currentPlayMusicId == vo.getId()) {//点击同一个，停止播放
            stopMp3();
            return;
        } else {//点击不同的。播放新的音乐
            stopMp3();
            playMp3(vo, binding);
        }
    }

    /**
     * 使用这个音乐
     */
    private void useThisMusic(MusicVO vo, int position) {
        if (null != onItemListener) {
            onItemListener.onUseMusicClick(vo, position);
        }
    }

    /**
     * 下载音乐
     */
    private void downloadMusic(RvOnlineMusicItemBinding binding, MusicVO vo, int position) {
        // The id is added before the refresh so the row switches to the progress bar straight
        // away.
        downloadingIds.add(vo.getId());
        if (null != onItemListener) {
            onItemListener.onDownloadClick(binding, vo, position);
        }
        notifyDataSetChanged();
    }

    /**
     * 标记下载失败
     */
    public void markDownloadFailed(long musicId) {
        // With the id out of downloadingIds and no entry in downloadMap, the row shows the
        // download button again.
        downloadingIds.remove(musicId);
        notifyDataSetChanged();
    }

    /**
     * 标记下载完成
     */
    public void markDownloadComplete(long musicId, String downloadMp3Path) {
        // Storing the path makes the row show "use", and later playback of this id reads the local
        // file.
        downloadingIds.remove(musicId);
        downloadMap.put(musicId, downloadMp3Path);
        notifyDataSetChanged();
    }

    public OnItemListener getOnItemListener() {
        return onItemListener;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public interface OnItemListener {
        void onDownloadClick(RvOnlineMusicItemBinding rvItemBinding, MusicVO vo, int position);

        void onUseMusicClick(MusicVO vo, int position);
    }

    /**
     * The local file is preferred over the network URL. An id with an entry in downloadMap plays
     * from that path, and any other id streams from getMusicUrl.
     */
    private void playMp3(MusicVO vo, RvOnlineMusicItemBinding binding) {
        exoPlayer.stop();
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "textvoice"));
        Uri netUri = Uri.parse(vo.getMusicUrl());
        Uri playUri = netUri;
        //判断有没有同名音频已经下载
        if (downloadMap.containsKey(vo.getId())) {
            playUri = Uri.parse(downloadMap.get(vo.getId()));
        }
        MediaSource audioSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(playUri));
        // Play-when-ready is set before prepare, so playback starts as soon as enough data is
        // buffered.
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.setMediaSource(audioSource);
        exoPlayer.prepare();

        // These two fields must be set together, because bind and the toggle check both of them.
        this.currentPlayView = binding;
        this.currentPlayMusicId = vo.getId();
        //改变图标状态
        currentPlayView.ivPlayButtonIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stop_line));
    }

    /**
     * 停止播放
     */
    public void stopMp3() {
        // This can be called from outside the adapter. It stops the player, then puts the play
        // icon back on the row that was playing, if there is one.
        exoPlayer.stop();
        if (null != currentPlayView) {
            //改变图标状态
            currentPlayView.ivPlayButtonIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_play_line));
            currentPlayView = null;
        }
    }

    /**
     * 释放播放器内存
     */
    public void relasePlayer() {
        // A released ExoPlayer cannot be used again, so no playback may start after this call.
        exoPlayer.release();
    }
}

/*
 * Plays one audio file given by filePath and shows its title and text, with line breaks after
 * punctuation. It also shows elapsed and total time, a seek bar and a play/pause button, and can
 * share the file. Playback starts in initView. A SeekBarThread runnable polls the player every 80
 * ms while isStop is false and posts a progress Bundle to the view model, which initObservers
 * applies to the seek bar and time label. Pausing, completion and onDestroy set isStop to end the
 * poller, and each resume starts a new one.
 */
package com.solneto.wordtovoice.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.databinding.ActivityPlayVoiceBinding;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.utils.AudioInfo;
import com.solneto.xbqcore.utils.AudioUtils;
import com.solneto.xbqcore.utils.ShareFileUtils;

import java.io.File;
import java.text.DecimalFormat;

@Route(path = "/app/act/play_voice")
public class PlayVoiceActivity extends BaseActivity<ActivityPlayVoiceBinding, PlayVoiceViewModel> {

    @Autowired(name = "title")
    String title;

    @Autowired(name = "content")
    String content;

    @Autowired(name = "filePath")
    String filePath;

    /**
     * Both fields are volatile because the poller thread reads them while the UI thread changes
     * them.
     */
    volatile MediaPlayer mediaPlayer;
    volatile boolean isStop = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_voice;
    }

    @Override
    protected void initObservers() {
        // Reads the two Bundle keys written by both the poller and the completion listener.
        viewModel.audioProgressLiveData.observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                int seekBarPosition = bundle.getInt("seekBarPosition");
                int currentPosition = bundle.getInt("currentPosition");
                viewBinding.seekbarPlayProgress.setProgress(seekBarPosition);
                viewBinding.tvCurrentTime.setText(millionSecondsToStr(currentPosition));

            }
        });
    }

    @Override
    protected void initView() {
        viewBinding.titlebar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }else if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                shareAudio();
            }
        });
        viewBinding.titlebar.getCenterTextView().setText(title);
        viewBinding.tvContent.setText(newLines(content));
        viewBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The total time label comes from the file's metadata, not from the player.
        AudioInfo audioInfo = AudioUtils.getAudioInfo(filePath);
        viewBinding.tvTotalTime.setText(millionSecondsToStr(audioInfo.getDuration()));
        mediaPlayer = MediaPlayer.create(this, Uri.fromFile(new File(filePath)));
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Stops the poller and posts the final position itself, so the seek bar and time
                // label show the end even if the poller exited before its last update.
                isStop = true;
                setPlayButtonDrawable(false);
                int currentPosition = mediaPlayer.getCurrentPosition();
                // Scales to 0–1000, for example 30000 ms of 120000 ms gives 250. The multiply is
                // done in long to avoid int overflow.
                int seekPosition = (int) (currentPosition * 1000L / mediaPlayer.getDuration());
                Bundle bundle = new Bundle();
                bundle.putInt("seekBarPosition", seekPosition);
                bundle.putInt("currentPosition", currentPosition);
                viewModel.audioProgressLiveData.postValue(bundle);
            }
        });
        mediaPlayer.start();
        isStop = false;
        setPlayButtonDrawable(true);
        // Each start launches a fresh poller. It runs until isStop turns true or mediaPlayer
        // becomes null.
        AppExecutors.runNetworkIO(new SeekBarThread());
        viewBinding.ivPlay.setOnClickListener(view -> {
            playOrPause();
        });
        viewBinding.seekbarPlayProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Maps the bar back to milliseconds, for example progress 500 of max 1000 on a
                // 120000 ms track seeks to 60000. The multiply is done in long to avoid overflow.
                int position = (int) ((long) seekBar.getProgress() * mediaPlayer.getDuration() / seekBar.getMax());
                mediaPlayer.seekTo(position);
            }
        });
    }

    /**
     * 分享音乐
     */
    private void shareAudio() {
        ShareFileUtils.shareFile(this, filePath);
   }

    private void setPlayButtonDrawable(boolean isPlaying) {
        if (isPlaying) {
            viewBinding.ivPlay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_stop_fill));
        } else {
            viewBinding.ivPlay.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play));
        }
    }

    private void playOrPause() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                isStop = true;
                setPlayButtonDrawable(false);
            } else {
                mediaPlayer.start();
                isStop = false;
                setPlayButtonDrawable(true);
                // The previous poller ended when paused, so a new one is needed to resume progress
                // updates.
                AppExecutors.runNetworkIO(new SeekBarThread());
            }
        }
    }

    class SeekBarThread implements Runnable {
        @Override
        public void run() {
            // Each pass posts the position and sleeps 80 ms. An interrupt is only printed, and the
            // loop keeps checking its condition.
            while (mediaPlayer != null && !isStop) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                int seekPosition = (int) (currentPosition * 1000L / mediaPlayer.getDuration());
                Bundle bundle = new Bundle();
                bundle.putInt("seekBarPosition", seekPosition);
                bundle.putInt("currentPosition", currentPosition);
                viewModel.audioProgressLiveData.postValue(bundle);
                try {
                    Thread.sleep(80);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Formats milliseconds as hh:mm:ss, for example 3725000 ms is 3725 s and gives 01:02:05.
     */
    private String millionSecondsToStr(long mills) {
        long second = mills / 1000;
        long hours = second / 3600;
        long minutes = second % 3600 / 60;
        long seconds = second % 3600 % 60;

        DecimalFormat df = new DecimalFormat("00");

        String h = df.format(hours);
        String m = df.format(minutes);
        String s = df.format(seconds);

        return h + ":" + m + ":" + s;
    }

    /**
     * Puts a line break after each listed ASCII or full-width punctuation mark and turns each
     * space into a line break, for example "你好，世界" becomes "你好，\n世界".
     */
    private String newLines(String str) {
        return str.replace(",", ",\n")
                .replace("，", "，\n").replace("．", "．\n")
                .replace("。", "。\n").replace(" ", "\n")
                .replace(";", ";\n").replace("；", "；\n")
                .replace("?", "?\n").replace("!", "!\n")
                .replace("！", "！\n");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // isStop is set, and later mediaPlayer is nulled, so the poller loop exits around the
            // release.
            isStop = true;
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

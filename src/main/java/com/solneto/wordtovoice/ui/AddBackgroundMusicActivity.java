/*
 * Lets the user mix a synthesized voice with background music, preview the result and save the
 * task. The task and an optional starting track arrive through routed fields; initView chooses the
 * output file, builds a VoiceMixParam and wires +/- buttons, a switch and two seek bars that edit
 * it. Previewing or saving calls the view model's mixAudio; the observer on onMixAudioLiveData
 * reads saveAfterMix, set in mix, to decide between saving the task and playing the mixed file. A
 * single MediaPlayer is released before each new playback and on pause.
 */
package com.solneto.wordtovoice.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.database.MusicBean;
import com.solneto.wordtovoice.database.TextVoiceTask;
import com.solneto.wordtovoice.databinding.ActivityAddBackgroundMusicBinding;
import com.solneto.wordtovoice.model.VoiceMixParam;
import com.solneto.wordtovoice.util.BgmUtils;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.wordtovoice.util.PathUtils;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.utils.FileUtils;
import com.solneto.xbqcore.utils.gson.GsonUtil;

import java.io.File;

/**
 * 添加背景音乐并合成
 */
@Route(path = "/app/act/add_backgroundmusic")
public class AddBackgroundMusicActivity extends BaseActivity<ActivityAddBackgroundMusicBinding, EditContentViewModel> {
    /**
     * Must match the request code passed to the music picker, because onActivityResult filters on
     * it.
     */
    private static final int REQUEST_CODE_CHOOSE_MUSIC = 905;

    @Autowired
    public TextVoiceTask textVoiceTask;
    @Autowired
    public MusicBean backgroundMusic;

    /**
     * Current mix settings; isChanged reports edits made since the last successful preview mix,
     * which decides whether the mixed file can be reused.
     */
    VoiceMixParam mixParam;
    /**
     * Set by mix and read by the mix observer: true saves the task after mixing, and false plays a
     * preview.
     */
    private boolean saveAfterMix = false;
    private MediaPlayer mediaPlayer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_background_music;
    }

    @Override
    protected void initObservers() {
        // Any result dismisses the loading dialog first, so a failed mix does not leave it
        // showing.
        viewModel.onMixAudioLiveData.observe(this, response -> {
            hideLoading();
            if (!response.success()) {
                showToast("合成背景音乐失败。");
            } else if (saveAfterMix) {
                // Only the track title is stored on the task; the mixed audio is already at
                // getVoiceWithMusicFilePath.
                textVoiceTask.setBackgroundMusic(backgroundMusic.getTitle());
                viewModel.saveVoiceTask(textVoiceTask);
            } else {
                // Marks the settings as matching the file just written, so the next play tap
                // reuses it instead of mixing again.
                mixParam.markUnchanged();
                playMp3(textVoiceTask.getVoiceWithMusicFilePath());
            }
        });

        // Fires after either save path (mixed or plain voice) and closes the screen.
        viewModel.saveTaskLiveData.observe(this, result -> {
            showToast("保存成功");
            finish();
        });
    }

    @Override
    protected void initView() {
        viewBinding.titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // 没有合成文件，或保存时未使用背景音乐（合成文件就是原语音）：合成到新文件，不覆盖原语音
        if (TextUtils.isEmpty(textVoiceTask.getVoiceWithMusicFilePath())
                || textVoiceTask.getVoiceWithMusicFilePath().equals(textVoiceTask.getFilePath())) {
            // The temporary file gets the .mp3 extension and is the target that every later
            // mixAudio call writes to.
            textVoiceTask.setVoiceWithMusicFilePath(PathUtils.newTempFile(this, ".mp3").getAbsolutePath());
        }
        mixParam = new VoiceMixParam();
        // The voice source is always the original recording, never the mixed file.
        mixParam.setVoiceFile(textVoiceTask.getFilePath());
        // Falls back to the default track when none was passed; setMusic also triggers the first
        // update.
        setMusic(backgroundMusic != null ? backgroundMusic : BgmUtils.getDefaultBgmMusic());

        // Each setter's return value is passed to update, so the setters must return the
        // VoiceMixParam. Repeat count stops at 1: at 1, a minus tap gives max(1, 0) = 1.
        viewBinding.tvMinusRepeatCount.setOnClickListener(v -> update(mixParam.setRepeatCount(Math.max(1, mixParam.getRepeatCount() - 1))));
        viewBinding.tvAddRepeatCount.setOnClickListener(v -> update(mixParam.setRepeatCount(mixParam.getRepeatCount() + 1)));
        // Interval, delay and continue time stop at 0 instead; at 0, a minus tap gives max(0, -1)
        // = 0.
        viewBinding.tvMinusRepeatInterval.setOnClickListener(v -> update(mixParam.setRepeatInterval(Math.max(0, mixParam.getRepeatInterval() - 1))));
        viewBinding.tvAddRepeatInterval.setOnClickListener(v -> update(mixParam.setRepeatInterval(mixParam.getRepeatInterval() + 1)));
        viewBinding.tvMinusPlayDelay.setOnClickListener(v -> update(mixParam.setPlayDelay(Math.max(0, mixParam.getPlayDelay() - 1))));
        viewBinding.tvAddPlayDelay.setOnClickListener(v -> update(mixParam.setPlayDelay(mixParam.getPlayDelay() + 1)));
        viewBinding.tvMinusBgmContinueTime.setOnClickListener(v -> update(mixParam.setBgmContinueTime(Math.max(0, mixParam.getBgmContinueTime() - 1))));
        viewBinding.tvAddBgmContinueTime.setOnClickListener(v -> update(mixParam.setBgmContinueTime(mixParam.getBgmContinueTime() + 1)));
        viewBinding.scPlayBgmAfterText.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Writes and rebinds only when the new state differs from mixParam, so a call with an
            // unchanged value does nothing.
            if (isChecked != mixParam.isPlayEndBgmAfterText()) {
                mixParam.setPlayEndBgmAfterText(isChecked);
                update(mixParam);
            }
        });
        // The seek bars start from mixParam's volumes; their listeners only write mixParam and do
        // not call update.
        viewBinding.seebarBgmVolume.setProgress(mixParam.getMusicVolume());
        viewBinding.seebarBgmVolume.setOnProgressChangedListener((bubbleSeekBar, progress, progressFloat, fromUser) -> mixParam.setMusicVolume(progress));
        viewBinding.seekbarTextVolume.setProgress(mixParam.getTextVolume());
        viewBinding.seekbarTextVolume.setOnProgressChangedListener((bubbleSeekBar, progress, progressFloat, fromUser) -> mixParam.setTextVolume(progress));

        // The chosen track comes back through onActivityResult under REQUEST_CODE_CHOOSE_MUSIC.
        viewBinding.itemSelectBgm.setOnClickListener(v -> Navigations.goActSelectBackgroundMusicForResult(this, REQUEST_CODE_CHOOSE_MUSIC));
        // There are three cases: no track plays the raw voice; unchanged settings with an existing
        // mixed file replay that file; anything else mixes first and plays in the observer.
        viewBinding.btnPlayVoice.setOnClickListener(v -> {
            if (backgroundMusic == null) {
                playMp3(textVoiceTask.getFilePath());
            } else if (!mixParam.isChanged() && !FileUtils.notExists(textVoiceTask.getVoiceWithMusicFilePath())) {
                playMp3(textVoiceTask.getVoiceWithMusicFilePath());
            } else {
                mix(false);
            }
        });
        viewBinding.btnSave.setOnClickListener(v -> {
            // Saving with a track always mixes again, even if the settings are unchanged.
            if (backgroundMusic != null) {
                mix(true);
            } else {
                // 不使用背景音乐：保存原语音
                textVoiceTask.setBackgroundMusic(null);
                // The mixed path points at the original voice, which initView later treats as "no
                // mixed file yet".
                textVoiceTask.setVoiceWithMusicFilePath(textVoiceTask.getFilePath());
                viewModel.saveVoiceTask(textVoiceTask);
            }
        });
    }

    /**
     * A null track leaves the previous bgmFile in mixParam and shows the label "无" ("none"); the
     * binding receives the track either way.
     */
    private void setMusic(MusicBean music) {
        backgroundMusic = music;
        if (music != null) {
            mixParam.setBgmFile(music.getFilePath());
        }
        viewBinding.tvBgm.setText(music != null ? music.getTitle() : "无");
        viewBinding.setBgm(music);
        update(mixParam);
    }

    private void update(VoiceMixParam param) {
        // Pushes the parameters into the layout binding so that the displayed values refresh.
        viewBinding.setMixParam(param);
    }

    private void mix(boolean save) {
        // Stops any preview before the output file is written again.
        stopMp3();
        saveAfterMix = save;
        showLoading("温馨提示", "正在合成背景音乐，请稍后", false);
        // The result arrives on onMixAudioLiveData and is handled in initObservers.
        viewModel.mixAudio(this, mixParam, textVoiceTask.getVoiceWithMusicFilePath());
    }

    private void playMp3(String filePath) {
        stopMp3();
        // MediaPlayer.create returns null when the file cannot be opened or prepared, which leads
        // to the toast below.
        mediaPlayer = MediaPlayer.create(this, Uri.fromFile(new File(filePath)));
        if (mediaPlayer != null) {
            mediaPlayer.start();
        } else {
            showToast("播放失败");
        }
    }

    private void stopMp3() {
        // Releasing and then nulling ensures a released player is never started or released twice.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback does not continue while the screen is paused.
        stopMp3();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for another request, leaves the current track unchanged;
        // for a match, data is expected to carry a "music" JSON extra.
        if (requestCode == REQUEST_CODE_CHOOSE_MUSIC && resultCode == RESULT_OK) {
            setMusic(GsonUtil.fromJson(data.getStringExtra("music"), MusicBean.class));
        }
    }
}

/*
 * Turns typed text into speech through a server task, then plays it, mixes it with background
 * music, or hands it to the next screen. tryGenerateVoice records the follow-up action and checks
 * the content and the login. doAfterVoiceParamIsComplete then either reuses the existing audio
 * file or enforces the non-member quota and calls newTask. The newTaskLiveData observer fills
 * textVoiceTask and starts pollingAndDownload, which polls on a network thread until the task
 * finishes. The downloadTaskFileData observer then runs doAfterDownloadVoice. VoiceParam.changed
 * decides whether a new task is needed, and textVoiceTask is shared between the UI thread and the
 * polling thread.
 */
package com.solneto.wordtovoice.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.database.MusicBean;
import com.solneto.wordtovoice.database.TextVoiceTask;
import com.solneto.wordtovoice.databinding.ActivityEditContentBinding;
import com.solneto.wordtovoice.databinding.DlgSpeechRateBinding;
import com.solneto.wordtovoice.databinding.KeyboardTopToolBinding;
import com.solneto.wordtovoice.model.VoiceMixParam;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.wordtovoice.util.PathUtils;
import com.solneto.wordtovoice.util.SpeekerUtil;
import com.solneto.wordtovoice.util.VipUtils;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.constants.SysConfigEnum;
import com.solneto.xbqcore.constants.TaskStatusEnum;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.textvoice.NewTextVoiceDto;
import com.solneto.xbqcore.net.textvoice.SpeakerVO;
import com.solneto.xbqcore.net.textvoice.TextVoiceApiService;
import com.solneto.xbqcore.net.textvoice.TextVoiceTaskDto;
import com.solneto.xbqcore.net.textvoice.TextVoiceTaskVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.CommonNavigations;
import com.solneto.xbqcore.utils.FileUtils;
import com.solneto.xbqcore.utils.TimeUtils;
import com.solneto.xbqcore.utils.ToastUtils;
import com.solneto.xbqcore.utils.UIUtils;
import com.solneto.xbqcore.utils.VoiceIconUpdator;
import com.solneto.xbqcore.utils.gson.GsonUtil;

import java.io.File;

/**
 * Registered under this path so ARouter can open it and inject the editTask extra.
 */
@Route(path = "/app/act/edit_content")
public class EditContentActivity extends BaseActivity<ActivityEditContentBinding, EditContentViewModel> {

    /**
     * Request codes for the login, speaker-picker and music-picker screens, matched in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_LOGIN_FOR_PLAY_VOICE = 902;
    private static final int REQUEST_CODE_CHOOSE_SPEAKER = 903;
    private static final int REQUEST_CODE_LOGIN_FOR_SELECT_BACKGROUND_MUSIC = 904;
    private static final int REQUEST_CODE_CHOOSE_MUSIC = 905;
    /**
     * Prefix of the cache key that stores a non-member's daily conversion count; the full key
     * comes from getTodayCountKey.
     */
    private static final String USER_DAY_COUNT_PREFIX = "user_day_count_";

    /**
     * Filled by ARouter from the "editTask" extra; when non-null, initView loads it so an existing
     * work can be edited.
     */
    @Autowired(name = "editTask")
    TextVoiceTask editTask;
    private KeyboardTopToolBinding keyboardTopToolBinding;
    private PopupWindow mSoftKeyboardTopPopupWindow;

    /**
     * Volatile because it is written on the UI thread and read by the polling loop on the network
     * executor.
     */
    volatile TextVoiceTask textVoiceTask;

    private boolean mIsSoftKeyBoardShowing = false;
    /**
     * Tracks whether the text box was empty when the keyboard toolbar last checked it; it starts
     * true and is reset to true when the popup closes.
     */
    private boolean mInputViewIsNull = true;

    VoiceParam voiceParam = new VoiceParam();
    MusicBean musicBean = null;
    private MediaPlayer mediaPlayer;
    VoiceIconUpdator voiceIconUpdator = new VoiceIconUpdator();

    /**
     * Chooses what doAfterDownloadVoice does once audio is ready; tryGenerateVoice overwrites it
     * before every generation.
     */
    AfterDownloadVoiceAction afterDownloadVoiceAction = AfterDownloadVoiceAction.GO_NEXT_STEP;

    enum AfterDownloadVoiceAction {
        PLAY_VOICE,
        GO_NEXT_STEP,
        SAVE,
        MIX_VOICE
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_content;
    }

    @Override
    protected void initObservers() {
        // 监听创建任务情况
        viewModel.newTaskLiveData.observe(this, dataResponse -> {
            // Success reuses textVoiceTask when editing or regenerating, so the server id and
            // speaker are updated on the same object; otherwise a new task is created for the
            // logged-in user.
            if (dataResponse.success()) {
                TextVoiceTaskVO vo = dataResponse.getData();
                if(textVoiceTask == null) {
                    textVoiceTask = new TextVoiceTask();
                    textVoiceTask.setUserName(CacheUtils.getUserPassword().getUserName());
                    textVoiceTask.setCreateTime(TimeUtils.now().getTime());
                }
                textVoiceTask.setServerTaskId(vo.getId());
                textVoiceTask.setSpeekerApiName(vo.getSpeekerApiName());
                textVoiceTask.setSpeekerName(vo.getSpeekerName());
                textVoiceTask.setSpeekerIcon(vo.getSpeekerIcon());
                textVoiceTask.setContent(vo.getContent());
                // The title is the first 10 characters with newlines removed after cutting, so
                // "Hello\nworld, again" becomes "Hello\nworl" and then "Helloworl", which has 9
                // characters.
                String title = vo.getContent().substring(0, Math.min(10, vo.getContent().length())).replace("\n", "");
                textVoiceTask.setTitle(title);
                viewBinding.tvSpeakerName.setText(vo.getSpeekerName());
                viewBinding.ivSpeakerIcon.setImageDrawable(ContextCompat.getDrawable(this, SpeekerUtil.getSpeekerIconRes(this, vo.getSpeekerIcon())));
                viewBinding.titlebar.getCenterTextView().setText(title);
                // The loading dialog from newTask stays up while polling; the downloadTaskFileData
                // observer hides it.
                pollingAndDownload();
            }
            else {
                hideLoading();
                showToast(dataResponse.getMessage());
            }
        });

        // 监听下载文件
        viewModel.downloadTaskFileData.observe(this, resp->{
            if(resp.success()) {
                // After a successful download the current text and parameters match the file, so
                // the next play or next step reuses it instead of creating a new task.
                voiceParam.markUnchanged();
                textVoiceTask.setFilePath(resp.getData());
                textVoiceTask.setDownloaded(true);
                hideLoading();
                doAfterDownloadVoice();
            }
            else {
                hideLoading();
                showToast(resp.getMessage());
            }
        });

        // Fires after saveVoiceTask from the SAVE action; it shows a toast and closes the screen.
        viewModel.saveTaskLiveData.observe(this, result -> {
            showToast("保存成功");
            finish();
        });

        viewModel.onMixAudioLiveData.observe(this, response -> {
            hideLoading();
            if(response.success()) {
                // Plays the mixed output path that pollingAndDownload assigned when the voice
                // finished.
                playMp3(textVoiceTask.getVoiceWithMusicFilePath());
            }
            else {
                showToast("合成背景音乐失败。");
            }
        });
    }


    @Override
    protected void initView() {

        viewBinding.titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                switch (action) {
                    case CommonTitleBar.ACTION_LEFT_BUTTON:
                        finish();
                        break;
                }
            }
        });

        // Watches every layout pass of the decor view to detect the soft keyboard and show or hide
        // the toolbar above it.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardOnGlobalChangeListener());
        viewBinding.btnPlayVoice.setOnClickListener(this::onVoiceClick);
        viewBinding.btnNextStep.setOnClickListener(this::onNextStepClick);
        // 内容改变后需要重新合成语音
        viewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit, including programmatic setText and the inserted pause markers, forces
                // a new synthesis.
                voiceParam.changed = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 默认发音人
        voiceParam.setSpeeker(SpeakerVO.getDefaultSpeaker());
        viewBinding.tvSpeakerName.setText(voiceParam.getSpeeker().getName());

        // 选择发音人，必须先登录
        viewBinding.llSpeaker.setOnClickListener(v -> {
            if (!CacheUtils.isLogin()) {
                showToast("请先登录");
                CommonNavigations.goActLoginForResult("TEXT_VOICE", this, REQUEST_CODE_LOGIN_FOR_PLAY_VOICE);
                return;
            }
            Navigations.goActChooseSpeakerForResult(this, REQUEST_CODE_CHOOSE_SPEAKER, voiceParam.getSpeeker());
        });

        // 调整语速、音调
        viewBinding.llSpeechRate.setOnClickListener(v -> configSpeechRateDlg());

        // 选择背景音乐
        viewBinding.llBgmMusic.setOnClickListener(v ->{
            if(CacheUtils.isLogin()) {
                Navigations.goActSelectBackgroundMusicForResult(this, REQUEST_CODE_CHOOSE_MUSIC);
            }
            else {
                showToast("还未登录，请先登录");
                CommonNavigations.goActLoginForResult("TEXT_VOICE",
                        this,
                        REQUEST_CODE_LOGIN_FOR_SELECT_BACKGROUND_MUSIC);
            }
        });


        // 编辑任务
        if(editTask != null) {
            textVoiceTask = editTask;
            viewBinding.titlebar.getCenterTextView().setText(editTask.getTitle());
            viewBinding.etContent.setText(editTask.getContent());
            // 作品已有这段内容的语音，未修改时不重新合成
            voiceParam.markUnchanged();
            viewBinding.tvSpeakerName.setText(editTask.getSpeekerName());
            viewBinding.ivSpeakerIcon.setImageDrawable(ContextCompat.getDrawable(this,
                    SpeekerUtil.getSpeekerIconRes(this,editTask.getSpeekerIcon())));
        }
    }

    // 已选背景音乐时合成后播放，否则直接播放
    private void onVoiceClick(View v) {
        if (musicBean != null) {
            tryGenerateVoice(AfterDownloadVoiceAction.MIX_VOICE);
        } else {
            tryGenerateVoice(AfterDownloadVoiceAction.PLAY_VOICE);
        }
    }

    private void onNextStepClick(View v) {
        if (!CacheUtils.isLogin()) {
            showToast("请先登录");
            CommonNavigations.goActLoginForResult("TEXT_VOICE", this, REQUEST_CODE_LOGIN_FOR_PLAY_VOICE);
            return;
        }
        // Skips generation only if a task exists, nothing changed and its audio file is still on
        // disk; otherwise the GO_NEXT_STEP action runs after a new download.
        if (textVoiceTask != null && !voiceParam.isChanged() && !FileUtils.notExists(textVoiceTask.getFilePath())) {
            Navigations.goActAddBackgroundMusic(textVoiceTask, musicBean);
        } else {
            tryGenerateVoice(AfterDownloadVoiceAction.GO_NEXT_STEP);
        }
    }

    /**
     * Reached either from the download observer or directly from doAfterVoiceParamIsComplete when
     * the existing file can be reused.
     */
    public void doAfterDownloadVoice() {
        switch (afterDownloadVoiceAction) {
            case PLAY_VOICE:
                if(textVoiceTask != null){
                    playMp3(textVoiceTask.getFilePath());
                }
                break;
            case GO_NEXT_STEP:
                // Passes the task and any chosen music on and closes this screen.
                Navigations.goActAddBackgroundMusic(textVoiceTask, musicBean);
                finish();
                break;
            case SAVE:
                viewModel.saveVoiceTask(textVoiceTask);
                break;
            case MIX_VOICE:
                // A loading dialog may still be up from the reuse path, so it is hidden before a
                // new one is shown for mixing.
                hideLoading();
                if(musicBean == null) {
                    showToast("请选择背景音乐");
                    return;
                }
                showLoading("温馨提示", "正在合成背景音乐，请稍后", false);
                // Mixing runs on the database IO executor; its result comes back through
                // onMixAudioLiveData.
                AppExecutors.runDbIO(()->{
                    viewModel.mixAudio(this,
                            new VoiceMixParam(textVoiceTask.getFilePath(), musicBean.getFilePath()),
                            textVoiceTask.getVoiceWithMusicFilePath());
                });
                break;
        }
    }


    /**
     * Any current playback is released first, so only one MediaPlayer exists at a time.
     * MediaPlayer.create returns null when the file cannot be prepared, which leads to the failure
     * toast.
     */
    public void playMp3(String filePath)
    {
        stopMp3();
        mediaPlayer = MediaPlayer.create(this, Uri.fromFile(new File(filePath)));
        if(mediaPlayer != null) {
            // On natural completion the player frees itself and clears the field, so a later
            // stopMp3 does not touch a released player.
            mediaPlayer.setOnCompletionListener(player -> {
                player.release();
                mediaPlayer = null;
                voiceIconUpdator.stop();
            });
            mediaPlayer.start();
            voiceIconUpdator.start(viewBinding.ivPlayButtonIcon, R.drawable.ic_voice1);
        }
        else {
            ToastUtils.showToast("播放失败");
        }

    }

    /**
     * Does nothing when nothing is loaded; otherwise it stops the icon animation, stops the player
     * if it is playing, and releases it.
     */
    public void stopMp3()
    {
        if(mediaPlayer != null){
            voiceIconUpdator.stop();
            if(mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // 轮询任务状态，任务结束后下载语音文件
    public void pollingAndDownload() {
        PathUtils.getDownloadDir(EditContentActivity.this);
        AppExecutors.runNetworkIO(()->{
            TextVoiceTaskDto dto = new TextVoiceTaskDto(textVoiceTask.getServerTaskId());
            TextVoiceApiService service = HttpUtils.getService(TextVoiceApiService.class);
            while (true) {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                DataResponse<TextVoiceTaskVO> taskResp = service.taskdetail(dto);
                if(taskResp.success()) {
                    TextVoiceTaskVO vo = taskResp.getData();
                    if(vo.getTaskStatus() != null  && vo.getTaskStatus() != TaskStatusEnum.PENDING) {
                        if(vo.getTaskStatus() == TaskStatusEnum.SUCCESS) {
                            // Fresh temp files are allocated each time: the voice keeps the
                            // extension of the server's file, and the mixed output is always .mp3.
                            String filePath = PathUtils.newTempFile(this, FileUtils.getFileExtension(vo.getFilePath()))
                                    .getAbsolutePath();
                            String fileWithMusicPath =  PathUtils.newTempFile(this, ".mp3")
                                    .getAbsolutePath();
                            // 删除切换了语速的原来的语音文件。
                            FileUtils.deleteFile(textVoiceTask.getFilePath());
                            // 删除背景音乐语音文件
                            FileUtils.deleteFile(textVoiceTask.getVoiceWithMusicFilePath());
                            textVoiceTask.setFilePath(filePath);
                            textVoiceTask.setVoiceWithMusicFilePath(fileWithMusicPath);
                            // The id comes from the dto built from the server task id captured
                            // when polling began.
                            viewModel.downloadVoiceTaskFile(dto.id, filePath);
                        }
                        else {
                            // Any finished status other than SUCCESS counts as a failed
                            // conversion.
                            viewModel.downloadTaskFileData.postValue(DataResponse.fail("转换失败，请重试"));
                        }
                        break;
                    }
                }
                else {
                    viewModel.downloadTaskFileData.postValue(DataResponse.fail(taskResp.getMessage()));
                    break;
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops and releases playback.
        stopMp3();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 登录后，选择发音人。
        if (requestCode == REQUEST_CODE_LOGIN_FOR_PLAY_VOICE) {
            if (resultCode == RESULT_OK) {
                Navigations.goActChooseSpeakerForResult(this, REQUEST_CODE_CHOOSE_SPEAKER, voiceParam.getSpeeker());
            }
        }
        // 重新选择发音人
        else if (requestCode == REQUEST_CODE_CHOOSE_SPEAKER) {
            if (resultCode == RESULT_OK) {

                SpeakerVO speaker = data.getParcelableExtra("speaker");
                viewBinding.ivSpeakerIcon.setImageDrawable(
                        ContextCompat.getDrawable(this, SpeekerUtil.getSpeekerIconRes(this,speaker.getIcon())));
                viewBinding.tvSpeakerName.setText(speaker.getName());
                // Keeps the task's speaker fields in step with the UI, so a later task or the next
                // screen sees the new choice.
                if(textVoiceTask != null) {
                    textVoiceTask.setSpeekerName(speaker.getName());
                    textVoiceTask.setSpeekerIcon(speaker.getIcon());
                    textVoiceTask.setSpeekerApiName(speaker.getApiName());
                }

                // Marks the parameters changed only if the API name differs from the current
                // speaker's.
                voiceParam.setSpeeker(speaker);
            }
        }
        else if (requestCode == REQUEST_CODE_LOGIN_FOR_SELECT_BACKGROUND_MUSIC) {
            if(resultCode == RESULT_OK) {
                Navigations.goActSelectBackgroundMusicForResult(this, REQUEST_CODE_CHOOSE_MUSIC);
            }
            else {
                showToast("请先登录。");
            }
        }
        else if(requestCode == REQUEST_CODE_CHOOSE_MUSIC) {
            if(resultCode == RESULT_OK) {
                // Cleared first, so an empty extra or JSON that fails to parse leaves no music
                // selected and shows "no music".
                musicBean = null;
                String musicJson = data.getStringExtra("music");
                if(!TextUtils.isEmpty(musicJson)) {
                    musicBean = GsonUtil.fromJson(musicJson, MusicBean.class);
                    if(musicBean != null) {
                        viewBinding.tvMusicName.setText(musicBean.getTitle());
                    }
                    else {
                        viewBinding.tvMusicName.setText("无音乐");
                    }
                }
                else {
                    viewBinding.tvMusicName.setText("无音乐");
                }
            }
        }
    }

    /**
     * The action is stored before validation, so it is the one doAfterDownloadVoice uses once
     * audio is ready.
     */
    public void tryGenerateVoice(AfterDownloadVoiceAction action) {
        afterDownloadVoiceAction = action;

        // Trimmed only for the emptiness check, so whitespace-only text is rejected.
        String content = viewBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请先输入内容");
            return;
        }
        if (!CacheUtils.isLogin()) {
            showToast("请先登录");
            CommonNavigations.goActLoginForResult("TEXT_VOICE", this, REQUEST_CODE_LOGIN_FOR_PLAY_VOICE);
            return;
        }

        doAfterVoiceParamIsComplete();
    }

    private void doAfterVoiceParamIsComplete() {
        // Regenerates when a parameter or the text changed, or when the current file is missing.
        // textVoiceTask is non-null whenever changed is false, because only download or edit mode
        // clear the flag.
        if (voiceParam.isChanged() || FileUtils.notExists(textVoiceTask.getFilePath())) {
            String content = viewBinding.etContent.getText().toString().trim();
            int todayCount = CacheUtils.get(getTodayCountKey(), 0);
            // Limits come from cached server config, falling back to the enum defaults.
            int novipDayCount = CacheUtils.getConfigInt(SysConfigEnum.NOVIP_DAY_COUNT.getName(),
                    SysConfigEnum.NOVIP_DAY_COUNT.getValueInt());
            // Applies only to users without the TEXT2VOICE feature. For example, with a limit of 3
            // and a count of 3 the buy-VIP dialog shows and nothing is generated.
            if (!CacheUtils.canUse(FeatureEnum.TEXT2VOICE)) {
                if (todayCount >= novipDayCount) {
                    VipUtils.showBuyVipDialog(this, "温馨提示", "非会员每天只能免费转"+novipDayCount+"次，是否购买会员?");
                    return;
                }

                int novipMaxWords = CacheUtils.getConfigInt(SysConfigEnum.NOVIP_MAX_WORDS.getName(),
                        SysConfigEnum.NOVIP_MAX_WORDS.getValueInt());
                // Measured on the trimmed text, while newTask sends the text as typed.
                if (content.length() > novipMaxWords) {
                    VipUtils.showBuyVipDialog(this, "温馨提示", "非会员最大只能转换"+novipMaxWords+"字，是否购买会员?");
                    return;
                }
            }
            newTask();
        }
        else {
            // Nothing changed and the file exists, so the stored action runs on the existing
            // audio.
            doAfterDownloadVoice();
        }
    }

    /**
     * Both seekbars start at the current values. OK applies both, and each setter marks the
     * parameters changed only if its value differs. Cancel keeps the old values, and the dialog
     * cannot be dismissed without pressing a button.
     */
    public void configSpeechRateDlg() {
        DlgSpeechRateBinding mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dlg_speech_rate, null, false);
        mBinding.seebarPitchRate.setProgress(voiceParam.getPitchRate());
        mBinding.seekbarSpeechRate.setProgress(voiceParam.getSpeechRate());

        new AlertDialog.Builder(EditContentActivity.this)
                .setTitle("设置语音参数")
                .setView(mBinding.getRoot())
                .setPositiveButton("确定", (dialog, which) -> {
                    voiceParam.setPitchRate(mBinding.seebarPitchRate.getProgress());
                    voiceParam.setSpeechRate(mBinding.seekbarSpeechRate.getProgress());
                    dialog.dismiss();
                }).setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        }).setCancelable(false).show();
    }


    public void newTask() {

        // Non-cancelable; one of the observers hides it when the task fails, the download
        // finishes, or mixing starts.
        showLoading("温馨提示", "正在合成语音，请稍候...", false);

        String content = viewBinding.etContent.getText().toString();
        NewTextVoiceDto newTextVoiceDto = new NewTextVoiceDto(voiceParam.getSpeeker(), voiceParam.getPitchRate(), voiceParam.getSpeechRate(), content);
        viewModel.newTextVoiceTask(newTextVoiceDto);

        // The quota is counted when the request is sent, before the server reports success.
        increaseUserDayCount();
    }

    /**
     * Removes every key with the prefix, including today's, then writes today's value plus one, so
     * only the current day's counter remains and earlier days are dropped. For example, a stored 2
     * becomes 3.
     */
    private void increaseUserDayCount() {
        // 非会员才累计
        if (!CacheUtils.canUse(FeatureEnum.TEXT2VOICE)) {
            String key = getTodayCountKey();
            int value = CacheUtils.get(key, 0);

            // 清空
            CacheUtils.removeByPrefix(USER_DAY_COUNT_PREFIX);
            // 新增
            CacheUtils.save(key, value + 1);
        }
    }

    public void insertHalfSecondPause() {
        // Appends at the end of the text, not at the cursor; the TextWatcher then marks the
        // parameters changed.
        viewBinding.etContent.getText().append("[停顿0.5秒]");
    }

    public void insertOneSecondPause() {
        viewBinding.etContent.getText().append("[停顿1秒]");
    }

    /**
     * Holds the synthesis settings for the next task. changed starts true, so the first play
     * always creates a server task.
     */
    public class VoiceParam {
        SpeakerVO speeker;
        int pitchRate = 0;
        int speechRate = 0;
        // 参数变化后需要重新合成语音
        boolean changed = true;

        public SpeakerVO getSpeeker() {
            return speeker;
        }

        public void setSpeeker(SpeakerVO speeker) {
            // Compared by API name, so selecting the same speaker again does not force a new
            // synthesis.
            if (this.speeker == null || !this.speeker.getApiName().equals(speeker.getApiName())) {
                changed = true;
            }
            this.speeker = speeker;
        }

        public int getPitchRate() {
            return pitchRate;
        }

        public void setPitchRate(int pitchRate) {
            if (pitchRate != this.pitchRate) {
                changed = true;
            }
            this.pitchRate = pitchRate;
        }

        public int getSpeechRate() {
            return speechRate;
        }

        public void setSpeechRate(int speechRate) {
            if (speechRate != this.speechRate) {
                changed = true;
            }
            this.speechRate = speechRate;
        }

        public boolean isChanged() {
            return changed;
        }

        public void markUnchanged() {
            changed = false;
        }
    }

    /**
     * Treats the keyboard as open when the visible frame ends more than a fifth of the display
     * height above the bottom. For example, with a height of 2000 and r.bottom of 1200, the
     * difference is 800, which is more than 400, so the toolbar is shown with a y offset of 800.
     */
    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            EditContentActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = getScreenHeight();
            int heightDiff = screenHeight - (r.bottom);
            boolean isShow = mIsSoftKeyBoardShowing;
            if (Math.abs(heightDiff) > screenHeight / 5) {
                mIsSoftKeyBoardShowing = true;
                showKeyboardTopPopupWindow(getScreenWidth() / 2, heightDiff);
            } else {
                // Closes the popup only on the change from shown to hidden, not on every layout
                // pass.
                if (isShow) {
                    closePopupWindow();
                }
                mIsSoftKeyBoardShowing = false;
            }
        }

        private int getScreenHeight() {
            return ((WindowManager) EditContentActivity.this.getSystemService(EditContentActivity.this.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        }

        private int getScreenWidth() {
            return ((WindowManager) EditContentActivity.this.getSystemService(EditContentActivity.this.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        }
    }

    private void showKeyboardTopPopupWindow(int offsetX, int offsetY) {
        // Already visible: only its position is moved, and no new view is inflated.
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            updateKeyboardTopPopupWindow(offsetX, offsetY);
            return;
        }
        keyboardTopToolBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.keyboard_top_tool, null, false);
        // This play button always uses PLAY_VOICE, even when background music is selected.
        keyboardTopToolBinding.keyboardToolPlayVoice.setOnClickListener(v -> tryGenerateVoice(AfterDownloadVoiceAction.PLAY_VOICE));
        keyboardTopToolBinding.keyboardToolPauseHalfSecond.setOnClickListener(v -> insertHalfSecondPause());
        keyboardTopToolBinding.keyboardToolPauseOneSecond.setOnClickListener(v -> insertOneSecondPause());
        mSoftKeyboardTopPopupWindow = new PopupWindow(keyboardTopToolBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        mSoftKeyboardTopPopupWindow.setTouchable(true);
        mSoftKeyboardTopPopupWindow.setOutsideTouchable(false);
        // Not focusable, so the EditText keeps focus and the keyboard stays open; this overrides
        // the true passed to the constructor.
        mSoftKeyboardTopPopupWindow.setFocusable(false);
        mSoftKeyboardTopPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Anchored to the bottom and lifted by the keyboard height plus 40 dp so it sits above the
        // keyboard.
        mSoftKeyboardTopPopupWindow.showAtLocation(viewBinding.container, Gravity.BOTTOM, offsetX, offsetY + UIUtils.dp2px(this, 40));

        updateKeyboardTopViewTips(TextUtils.isEmpty(viewBinding.etContent.getText()));
    }

    private void updateKeyboardTopPopupWindow(int offsetX, int offsetY) {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            mSoftKeyboardTopPopupWindow.update(offsetX, offsetY,
                    mSoftKeyboardTopPopupWindow.getWidth(), mSoftKeyboardTopPopupWindow.getHeight());
        }
    }

    private void updateKeyboardTopViewTips(boolean inputEtIsNull) {
        //如果当前状态都没有发生变化就直接返回，不需要更新UI
        if (mInputViewIsNull == inputEtIsNull) return;

        if (inputEtIsNull) {//EditText输入为空
            mInputViewIsNull = true;
        } else {//EditText输入不为空
            mInputViewIsNull = false;
        }

    }

    private void closePopupWindow() {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            mSoftKeyboardTopPopupWindow.dismiss();
            // Cleared so the next show inflates a new toolbar and binds its listeners again.
            mSoftKeyboardTopPopupWindow = null;
            mInputViewIsNull = true;
        }
    }

    /**
     * The date is formatted as yyyyMMdd, so the daily counter starts again with each new local
     * calendar day.
     */
    private String getTodayCountKey() {
        return USER_DAY_COUNT_PREFIX + android.text.format.DateFormat.format("yyyyMMdd", TimeUtils.now());
    }
}

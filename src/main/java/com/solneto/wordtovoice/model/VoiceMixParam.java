package com.solneto.wordtovoice.model;

import android.content.Context;
import android.text.TextUtils;

import com.solneto.wordtovoice.util.PathUtils;
import com.solneto.xbqcore.utils.AudioInfo;
import com.solneto.xbqcore.utils.AudioUtils;
import com.solneto.xbqcore.utils.CollectionUtils;
import com.solneto.xbqcore.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VoiceMixParam {

    //原始语音文件
    private String voiceFile;
    //原始背景音文件
    private String bgmFile;
    // 重复次数
    public int repeatCount = 1;
    //重复间隔时间（秒）
    public int repeatInterval = 10;
    //播放延迟时间（秒）
    public int playDelay = 5;
    //语音播完后播放剩余背景音乐
    public boolean playEndBgmAfterText = false;
    //背景音乐持续时间（秒）playEndBgmAfterText=false有效
    public int bgmContinueTime = 5;
    //背景音乐音量
    public int musicVolume = 40;
    //语音音量
    public int textVolume = 60;

    //语音文件信息
    private AudioInfo voiceInfo;
    //背景音文件信息
    private AudioInfo bgmInfo;

    //处理后的背景音文件
    private String bgmAcodecPath;
    //背景音编码命令
    private String[] acodecBgmCommand;
    //是否需要截取背景音
    private boolean shouldCutBgm;
    //处理后的背景音文件(截取后)
    private String cutBgmPath;
    //剪裁背景音命令
    private String[] cutBgmCommand;
    //是否需要拼接背景音
    private boolean shouldConcatBgm;
    //处理后的背景音文件(拼接后）
    private String concatBgmPath;
    //背景音拼接命令
    private String[] concatBgmCommand;
    //背景音文件路径(最终使用的)
    private String finalBgmPath;
    //混音命令
    private String[] mixCommand;

    //标记是否需要重新生成命令
    private boolean changed = true;

    private boolean shouldAcodecBgm;


    public VoiceMixParam() {
    }

    public VoiceMixParam(String voiceFile, String bgmFile) {
        this.voiceFile = voiceFile;
        this.bgmFile = bgmFile;

        // Both AudioInfo values are read at construction time, and getCommands depends on their
        // durations and the background sample rate.
        voiceInfo = AudioUtils.getAudioInfo(voiceFile);
        bgmInfo = AudioUtils.getAudioInfo(bgmFile);

    }


    public void getCommands(Context context, String outputFilePath) throws Exception {
        if (TextUtils.isEmpty(voiceFile)) {
            throw new Exception("没有设置语音文件");
        }
        if (TextUtils.isEmpty(bgmFile)) {
            throw new Exception("没有设置背景音乐");
        }
        // A zero-length track would make both copy-count loops below run forever, because n * 0
        // never exceeds the target.
        if (bgmInfo.getDurationSeconds() <= 0) {
            throw new Exception("背景音乐不足1秒");
        }
        // The flags are reset because one instance can be reused for several getCommands calls.
        shouldCutBgm = shouldConcatBgm = false;

        // Total speech span: with 20 s of voice, 3 repeats and a 10 s gap, this is 20*3 + 10*2 =
        // 80 s.
        int audioPlaySeconds = voiceInfo.getDurationSeconds() * repeatCount + repeatInterval * (repeatCount - 1);
        int bgmDurationSeconds;
        //背景音需要播放的遍数：第一个总时长超过所需时长的遍数
        int requiredBgmTimes;

        // This loop finds the smallest n whole copies strictly longer than delay plus speech. With
        // a 30 s track, a 5 s delay and 80 s of speech the target is 85, so n = 3 and the
        // background runs 3*30 - 5 = 85 s.
        if (playEndBgmAfterText) {
            //播完文字后继续播放背景音
            for (requiredBgmTimes = 1; requiredBgmTimes * bgmInfo.getDurationSeconds() <= playDelay + audioPlaySeconds; requiredBgmTimes++) {
            }
            bgmDurationSeconds = requiredBgmTimes * bgmInfo.getDurationSeconds() - playDelay;
        } else {
            // In this branch the background runs speech plus bgmContinueTime, so 80 + 5 = 85.
            // Copies must then exceed 5 + 85 = 90, and the <= test rounds a 30 s track up to n =
            // 4, because 90 is not greater than 90.
            bgmDurationSeconds = audioPlaySeconds + bgmContinueTime;
            for (requiredBgmTimes = 1; requiredBgmTimes * bgmInfo.getDurationSeconds() <= playDelay + bgmDurationSeconds; requiredBgmTimes++) {
            }
        }
        //---------mp3文件处理------------
        //ffmpeg -y -i 1.mp3 -vn -acodec libmp3lame -ar 16000 -ss 00:00:00 -t 00:00:44 2.mp3
        bgmAcodecPath = PathUtils.newTempFile(context, ".mp3").getAbsolutePath();
        //应该处理背景音
        shouldAcodecBgm = true;
        String arString = "";
        //需要重采样
        if (bgmInfo.getSampleRate() > 16000) {
            //处理背景音
            shouldAcodecBgm = true;
            // Tracks above 16000 Hz are resampled to 16000; lower rates keep their own rate.
            arString = "-ar 16000";
        }
        String ssString = "";
        //需要截断？ 走cutPath:
        if (!playEndBgmAfterText && requiredBgmTimes <= 1) {
            //需要截断
            shouldAcodecBgm = true;
            // When one copy is enough, the formula reduces to delay + bgmDurationSeconds. For
            // example, a 120 s track with 5 + 85 is trimmed to "-t 00:01:30".
            ssString = "-ss 00:00:00 -t " + formatTime(bgmInfo.getDurationSeconds() - (bgmInfo.getDurationSeconds() * requiredBgmTimes - playDelay - bgmDurationSeconds));
        }

        // The first format call turns %%s into a literal %s token. command() then swaps those
        // tokens, in order, for bgmFile and bgmAcodecPath.
        acodecBgmCommand = command(String.format("ffmpeg -y -i %%s -vn %s %s %s %%s"
                , "-acodec libmp3lame"
                , arString
                , ssString)
                , this.bgmFile
                , bgmAcodecPath);

        // The re-encoded file is the default track for the mix, and the cut and concat steps below
        // replace it in turn.
        finalBgmPath = bgmAcodecPath;

        if (!shouldAcodecBgm) {
            bgmAcodecPath = bgmFile;
        }

        //---------mp3文件截取----------
        if (!playEndBgmAfterText && requiredBgmTimes > 1) {
            //需要截断
            String duration = formatTime(bgmInfo.getDurationSeconds() - (bgmInfo.getDurationSeconds() * requiredBgmTimes - playDelay - bgmDurationSeconds));
            // When several copies are needed, only the last copy is trimmed to the leftover
            // length. With a 40 s track, n = 3 and a target of 90, the cut is 40 - (120 - 90) = 10
            // s, so the copies total 40 + 40 + 10 = 90.
            shouldCutBgm = true;

            cutBgmPath = PathUtils.newTempFile(context, ".mp3").getAbsolutePath();
            // The cut copies the stream from the re-encoded file without re-encoding it.
            cutBgmCommand = command(String.format("ffmpeg -y -i %%s -ss 00:00:00 -t %s -acodec copy %%s", duration)
                    , bgmAcodecPath//需要截取背景音文件
                    , cutBgmPath);

            finalBgmPath = cutBgmPath;
        }

        //--------音频拼接----------
        if (requiredBgmTimes > 1) {
            shouldConcatBgm = true;
            String inputs = StringUtils.repeat("-i %s", requiredBgmTimes, " ");
            // Every concat input starts as the re-encoded file, so the first n-1 copies are always
            // full length.
            List<String> inputPaths = new ArrayList<>(Collections.nCopies(requiredBgmTimes, bgmAcodecPath));
            if (shouldCutBgm) {//有截取，前n-1段使用原音频文件，最后一段使用截取后的文件
                inputPaths.set(requiredBgmTimes - 1, cutBgmPath);
            }// 没截取，全部使用原音频文件
            StringBuffer concatFlag = new StringBuffer();
            //[0:0] [1:0]
            for (int i = 0; i < requiredBgmTimes; i++) {
                // [i:0] picks the first stream of input i. For n = 3 this builds
                // "[0:0][1:0][2:0]".
                concatFlag.append(String.format("[%d:0]", i));
            }
            concatBgmPath = PathUtils.newTempFile(context, ".mp3").getAbsolutePath();
            // The output path is appended last, so it fills the final %s after the n input
            // placeholders.
            inputPaths.add(concatBgmPath);
            concatBgmCommand = command(String.format("ffmpeg -y %s -filter_complex %sconcat=n=%d:v=0:a=1[a] -map [a] %%s"
                    , inputs
                    , concatFlag
                    , requiredBgmTimes)
                    , inputPaths.toArray(new String[0]));

            finalBgmPath = concatBgmPath;
        }

        //---------语音合成------------
        String voiceCommands = StringUtils.repeat("-i %s", this.repeatCount, " ");
        // Slot 0 holds the background track and slots 1..repeatCount hold the voice file, which
        // lines up with "-i %s" followed by voiceCommands. The output path is added at the end.
        List<String> mixPaths = new ArrayList<>(Collections.nCopies(1 + repeatCount, this.voiceFile));
        mixPaths.set(0, finalBgmPath);
        mixPaths.add(outputFilePath);
        DecimalFormat df = new DecimalFormat("0.00");
        StringBuffer eVol = new StringBuffer();
        StringBuffer aPads = new StringBuffer();
        StringBuffer amixInputs = new StringBuffer("[0]");

        for (int i = 1; i <= repeatCount; i++) {

            // Start time in milliseconds for repeat i. With a 5 s delay, 20 s of voice and a 10 s
            // gap, i = 2 starts at 5000 + 20000 + 10000 = 35000.
            int delay = playDelay * 1000 + voiceInfo.getDurationSeconds() * (i - 1) * 1000 + repeatInterval * (i - 1) * 1000;
            // Volume is the percentage as a fraction, so 60 becomes "0.60". apad pads each voice
            // stream with endless silence, which leaves the background as the shortest input.
            eVol.append(String.format("[%d]volume=%s,adelay=%d,apad[a%d];", i, df.format(textVolume / 100d), delay, i));
            amixInputs.append("[a" + i + "]");
        }

        // The background gets musicVolume / 100 and is labelled [0]. amix mixes it with every [ai]
        // stream, and duration=shortest ends the output when the background ends.
        mixCommand = command("ffmpeg -y " +
                "-i %s " +
                voiceCommands +

                //背景音音量
                " -filter_complex " +
                "[0:a]volume=" + df.format(musicVolume / 100d) + "[0];" +

                eVol.toString() +

                //混音：一路背景音加每一遍语音
                amixInputs.toString() +
                "amix=inputs=" + (1 + repeatCount) + ":duration=shortest:dropout_transition=2 " +

                //输出对象
                "%s", mixPaths.toArray(new String[0]));
    }

    /**
     * 命令按空格拆分成参数，每个 %s 参数依次换成一个文件路径（路径中可能有空格，不能再拆分）
     */
    private static String[] command(String format, String... paths) {
        // The number of %s tokens must match paths.length. Fewer paths than tokens throws
        // ArrayIndexOutOfBoundsException, and extra paths are ignored.
        String[] args = CollectionUtils.splitWithRemoveEmpty(format, " ");
        for (int i = 0, p = 0; i < args.length; i++) {
            if (args[i].equals("%s")) {
                args[i] = paths[p++];
            }
        }
        return args;
    }

    private String formatTime(int seconds) {
        // For example, 3725 seconds gives "01:02:05". Hours above 99 simply print more digits.
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;

        DecimalFormat df = new DecimalFormat("00");

        return df.format(hour) + ":" + df.format(minute) + ":" + df.format(second);
    }

    /**
     * 语音文件
     */
    public String getVoiceFile() {
        return voiceFile;
    }

    public VoiceMixParam setVoiceFile(String voiceFile) {
        this.voiceFile = voiceFile;
        // The setter reloads AudioInfo for the new path so that later durations and sample rates
        // match it.
        voiceInfo = AudioUtils.getAudioInfo(this.voiceFile);
        changed = true;
        return this;
    }

    /**
     * 背景音文件
     */
    public String getBgmFile() {
        return bgmFile;
    }

    public VoiceMixParam setBgmFile(String bgmFile) {
        this.bgmFile = bgmFile;
        bgmInfo = AudioUtils.getAudioInfo(this.bgmFile);
        changed = true;
        return this;
    }

    /**
     * 重复播放次数
     */
    public int getRepeatCount() {
        return repeatCount;
    }

    public VoiceMixParam setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        changed = true;

        return this;
    }

    /**
     * 重复播放间隔时间
     */
    public int getRepeatInterval() {
        return repeatInterval;
    }

    public VoiceMixParam setRepeatInterval(int repeatInterval) {
        this.repeatInterval = repeatInterval;
        changed = true;
        return this;
    }

    /**
     * 背景音响播放延迟时间
     */
    public int getPlayDelay() {
        return playDelay;
    }

    public VoiceMixParam setPlayDelay(int playDelay) {
        this.playDelay = playDelay;
        changed = true;
        return this;
    }

    /**
     * 语音播完后播放剩余背景音
     */
    public boolean isPlayEndBgmAfterText() {
        return playEndBgmAfterText;
    }

    /**
     * Unlike the other setters, this one returns void, so it cannot be chained.
     */
    public void setPlayEndBgmAfterText(boolean playEndBgmAfterText) {
        this.playEndBgmAfterText = playEndBgmAfterText;
        changed = true;
    }

    /**
     * 背景音乐持续播放时间
     */
    public int getBgmContinueTime() {
        return bgmContinueTime;
    }

    public VoiceMixParam setBgmContinueTime(int bgmContinueTime) {
        this.bgmContinueTime = bgmContinueTime;
        changed = true;
        return this;
    }

    /**
     * 背景音乐音量大小
     */
    public int getMusicVolume() {
        return musicVolume;
    }

    public VoiceMixParam setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
        changed = true;
        return this;
    }

    /**
     * 语音音量大小
     */
    public int getTextVolume() {
        return textVolume;
    }

    public VoiceMixParam setTextVolume(int textVolume) {
        this.textVolume = textVolume;
        changed = true;
        return this;
    }

    /**
     * 语音文件信息
     */
    public AudioInfo getVoiceInfo() {
        return voiceInfo;
    }

    /**
     * 背景音文件信息
     */
    public AudioInfo getBgmInfo() {
        return bgmInfo;
    }

    /**
     * 处理后的背景音文件
     */
    public String getBgmAcodecPath() {
        return bgmAcodecPath;
    }

    /**
     * 背景音文件，处理命令
     */
    public String[] getAcodecBgmCommand() {
        return acodecBgmCommand;
    }

    public boolean isShouldCutBgm() {
        return shouldCutBgm;
    }

    /**
     * 处理后的背景音文件（截取后）
     */
    public String getCutBgmPath() {
        return cutBgmPath;
    }

    /**
     * 背景音文件，截取命令
     */
    public String[] getCutBgmCommand() {
        return cutBgmCommand;
    }

    public boolean isShouldConcatBgm() {
        return shouldConcatBgm;
    }

    /**
     * 处理后的背景音文件（拼接后）
     */
    public String getConcatBgmPath() {
        return concatBgmPath;
    }

    /**
     * 背景音文件，拼接命令
     */
    public String[] getConcatBgmCommand() {
        return concatBgmCommand;
    }

    /**
     * 最终使用的背景音，文件路径
     */
    public String getFinalBgmPath() {
        return finalBgmPath;
    }

    /**
     * 混合命令
     */
    public String[] getMixCommand() {
        return mixCommand;
    }

    public boolean isShouldAcodecBgm() {
        return shouldAcodecBgm;
    }

    public boolean isChanged() {
        return changed;
    }

    /**
     * 标记已设置过（可通过{@link #getCommands(Context, String)}获取命令)
     */
    public void markUnchanged() {
        // Only this method clears changed, and every setter sets it again.
        changed = false;
    }


}

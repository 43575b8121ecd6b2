/*
 * Mixes spoken audio with background music by running a fixed chain of ffmpeg commands on a
 * background executor. The parameter object builds every command first. Then the optional
 * transcode, cut and concat steps on the background music run in that order, and the final mix
 * runs last. A nonzero exit code from any step stops the chain and reports that step's failure, so
 * each mixAudio call posts exactly one ok or fail result.
 */
package com.solneto.wordtovoice.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.solneto.wordtovoice.model.VoiceMixParam;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.net.ApiResponse;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public class MixAudioViewModel extends BaseViewModel {
    /**
     * Filled with postValue from the worker thread. The observer gets one result per mixAudio
     * call.
     */
    public final MutableLiveData<ApiResponse> onMixAudioLiveData = new MutableLiveData<>();

    /**
     * Returns at once. Completion is reported only through onMixAudioLiveData.
     */
    public void mixAudio(Context context, VoiceMixParam param, String outMergeVoiceFilePath) {

        // ffmpeg calls block, so the whole chain runs off the main thread.
        AppExecutors.runDbIO(() -> {
            try {
                // 初始化命令行
                param.getCommands(context, outMergeVoiceFilePath);

                // 先转码背景音乐
                if (param.isShouldAcodecBgm()) {
                    Log.d("lhp", "exec command:\n" + TextUtils.join(" ", param.getAcodecBgmCommand()));
                    // 执行转码
                    int i = RxFFmpegInvoke.getInstance().runCommand(param.getAcodecBgmCommand(), null);
                    // ffmpeg returns 0 on success. Any other code aborts the chain before the
                    // later steps run.
                    if (i != 0) {
                        throw new Exception("转码背景音乐失败");
                    }
                }

                if (param.isShouldCutBgm()) {
                    Log.d("lhp", "exec command:\n" + TextUtils.join(" ", param.getCutBgmCommand()));
                    // 执行剪切
                    int i = RxFFmpegInvoke.getInstance().runCommand(param.getCutBgmCommand(), null);
                    if (i != 0) {
                        throw new Exception("剪切背景音乐失败");
                    }
                }

                if (param.isShouldConcatBgm()) {
                    Log.d("lhp", "exec command:\n" + TextUtils.join(" ", param.getConcatBgmCommand()));
                    // 执行拼接
                    int i = RxFFmpegInvoke.getInstance().runCommand(param.getConcatBgmCommand(), null);
                    if (i != 0) {
                        throw new Exception("拼接背景音乐失败");
                    }
                }

                Log.d("lhp", "exec command:\n" + TextUtils.join(" ", param.getMixCommand()));
                // 执行混合
                int i = RxFFmpegInvoke.getInstance().runCommand(param.getMixCommand(), null);
                // The mix runs whatever background-music steps were enabled, and its failure gets
                // its own message.
                if (i != 0) {
                    throw new Exception("混合背景和文字语音失败");
                }
                onMixAudioLiveData.postValue(ApiResponse.ok());
            } catch (Exception e) {
                e.printStackTrace();
                // The exception message becomes the failure text, so each step's message tells the
                // observer which stage failed.
                onMixAudioLiveData.postValue(ApiResponse.fail(e.getMessage()));
            }
        });
    }

}

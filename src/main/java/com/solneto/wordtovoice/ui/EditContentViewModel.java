/*
 * Adds task operations on top of MixAudioViewModel: creating a text-to-voice task on the server,
 * downloading a task's file to a local path, and inserting a TextVoiceTask into the local
 * database. Each operation runs on a background executor and reports through its own LiveData.
 * Callers observe newTaskLiveData, downloadTaskFileData or saveTaskLiveData and then call the
 * matching method.
 */
package com.solneto.wordtovoice.ui;

import androidx.lifecycle.MutableLiveData;

import com.solneto.wordtovoice.MyApplication;
import com.solneto.wordtovoice.database.TextVoiceTask;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.HttpUtils;
import com.solneto.xbqcore.net.textvoice.NewTextVoiceDto;
import com.solneto.xbqcore.net.textvoice.TextVoiceApiService;
import com.solneto.xbqcore.net.textvoice.TextVoiceTaskDto;
import com.solneto.xbqcore.net.textvoice.TextVoiceTaskVO;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditContentViewModel extends MixAudioViewModel {

    public final MutableLiveData<DataResponse<TextVoiceTaskVO>> newTaskLiveData = new MutableLiveData<>();

    public void newTextVoiceTask(NewTextVoiceDto dto) {
        // The blocking request runs on the database executor, and the DataResponse is posted
        // unchanged, so the observer decides between success and failure.
        AppExecutors.runDbIO(() -> {
            DataResponse<TextVoiceTaskVO> vo = HttpUtils.getService(TextVoiceApiService.class).newtask(dto);
            newTaskLiveData.postValue(vo);
        });
    }

    public final MutableLiveData<DataResponse<String>> downloadTaskFileData = new MutableLiveData<>();

    public void downloadVoiceTaskFile(long taskId, String filePath) {
        AppExecutors.runNetworkIO(() -> {
            // enqueue makes the call asynchronous, so the callbacks run on Retrofit's callback
            // executor rather than this worker thread; postValue works from either thread.
            HttpUtils.getService(TextVoiceApiService.class).taskfile(new TextVoiceTaskDto(taskId)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        // A success posts filePath as its data, so the observer gets the local
                        // path; a non-2xx status or a failed disk write posts a failure instead.
                        if (HttpUtils.writeResponseBodyToDisk(response.body(), filePath)) {
                            downloadTaskFileData.postValue(DataResponse.success(filePath));
                        } else {
                            downloadTaskFileData.postValue(DataResponse.fail("下载文件失败"));
                        }
                    } else {
                        downloadTaskFileData.postValue(DataResponse.fail("下载文件失败。"));
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network errors append the throwable's message to the failure text.
                    downloadTaskFileData.postValue(DataResponse.fail("下载文件失败。" + t.getMessage()));
                }
            });
        });
    }

    /**
     * Only signals that an insert finished; the value is the wall-clock time in milliseconds at
     * completion.
     */
    public final MutableLiveData<Long> saveTaskLiveData = new MutableLiveData<>();

    public void saveVoiceTask(TextVoiceTask task) {
        // A null task is ignored, and then no value is posted.
        if (task != null) {
            AppExecutors.runDbIO(() -> {
                MyApplication.getAppDatabase().taskDao().insertAll(task);
                saveTaskLiveData.postValue(System.currentTimeMillis());
            });
        }
    }
}

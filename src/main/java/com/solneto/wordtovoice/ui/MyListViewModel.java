/*
 * Loads, deletes and updates the current user's TextVoiceTask records, each on AppExecutors'
 * database executor instead of the caller's thread. Only loadMyTasks reports back, by posting to
 * myVoiceList. Removals and updates do not trigger a reload.
 */
package com.solneto.wordtovoice.ui;

import androidx.lifecycle.MutableLiveData;

import com.solneto.wordtovoice.MyApplication;
import com.solneto.wordtovoice.database.TextVoiceTask;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.utils.CacheUtils;

import java.util.List;

public class MyListViewModel extends BaseViewModel {
    public final MutableLiveData<List<TextVoiceTask>> myVoiceList = new MutableLiveData<>();

    public void loadMyTasks() {
        AppExecutors.runDbIO(() -> {
            // Only tasks stored under the cached user name are returned; postValue is used because
            // this runs off the main thread.
            List<TextVoiceTask> tasks = MyApplication.getAppDatabase().taskDao().findByUserName(CacheUtils.getUserName());
            myVoiceList.postValue(tasks);
        });
    }

    public void removeTask(TextVoiceTask task) {
        AppExecutors.runDbIO(() -> {
            MyApplication.getAppDatabase().taskDao().delete(task);
        });
    }

    public void updateTask(TextVoiceTask task) {
        AppExecutors.runDbIO(() -> {
            MyApplication.getAppDatabase().taskDao().updateAll(task);
        });
    }
}

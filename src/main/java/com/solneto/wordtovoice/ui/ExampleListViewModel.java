/*
 * Holds the parsed example task list, which ExampleListFragment posts from its background read and
 * then observes to fill its adapter.
 */
package com.solneto.wordtovoice.ui;

import androidx.lifecycle.MutableLiveData;

import com.solneto.wordtovoice.database.TextVoiceTask;
import com.solneto.xbqcore.base.BaseViewModel;

import java.util.List;

public class ExampleListViewModel extends BaseViewModel {

    public final MutableLiveData<List<TextVoiceTask>> exampleList = new MutableLiveData<>();
}

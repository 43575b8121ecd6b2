/*
 * Lists example TextVoiceTask entries read from the bundled example.json asset. initView sets up
 * the RecyclerView, then reads and parses the asset on a background executor and posts the list
 * into ExampleListViewModel.exampleList. The observer from initObservers passes each posted list
 * to the adapter.
 */
package com.solneto.wordtovoice.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.database.TextVoiceTask;
import com.solneto.wordtovoice.databinding.FragmentExampleListBinding;
import com.solneto.wordtovoice.ui.adapter.ExampleListAdapter;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.utils.gson.GsonUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.List;

@Route(path = "/app/frag/examplelist")
public class ExampleListFragment extends BaseFragment<FragmentExampleListBinding, ExampleListViewModel> {
    ExampleListAdapter adapter;

    @Override
    protected void initView() {
        adapter = new ExampleListAdapter(getContext());
        viewBinding.rvlist.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvlist.setAdapter(adapter);

        // Reading the asset and parsing the JSON run off the main thread; postValue hands the list
        // back to the main-thread observer.
        AppExecutors.runNetworkIO(()->{
            String json = readExampleJson();
            // TypeToken keeps the List<TextVoiceTask> generic type so Gson builds task objects
            // rather than plain maps.
            Type type = new TypeToken<List<TextVoiceTask>>() {
            }.getType();
            List<TextVoiceTask> list = GsonUtil.fromJson(json, type);
            viewModel.exampleList.postValue(list);
        });
    }

    /**
     * 读取 assets 中的 example.json
     */
    public String readExampleJson() {
        // Reads the asset into one buffer sized by available() and decodes it as UTF-8; returns
        // null when opening or reading throws IOException.
        String result = null;
        InputStream is = null;
        try {
            is = getContext().getResources().getAssets().open("example.json");
            int lenght = is.available();
            byte[] buffer = new byte[lenght];
            is.read(buffer);
            result = new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether or not reading succeeded; errors while
            // closing are only printed.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    @Override
    protected void initObservers() {
        viewModel.exampleList.observe(this, new Observer<List<TextVoiceTask>>() {
            @Override
            public void onChanged(List<TextVoiceTask> tasks) {
                // Each posted list replaces the adapter's data.
                adapter.setDatas(tasks);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_example_list;
    }
}

/*
 * Shows one tab per speaker scene and a list of the speakers in the selected scene, and returns
 * the tapped speaker to the caller as an activity result. initView wires the title bar, list and
 * tabs, then asks ChooseSpeakerViewModel to load speakers. The observer installed in initObservers
 * fills speekers and sceneLinq, builds the tabs and binds the first scene. Both the first load and
 * later tab selections go through bindList, which filters speekers by scene and marks the speaker
 * whose API name matches the injected speakerApiName.
 */
package com.solneto.wordtovoice.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.databinding.ActivityChooseSpeakerBinding;
import com.solneto.wordtovoice.model.CheckableSpeeker;
import com.solneto.wordtovoice.ui.adapter.SimpleSpeekerListAdapter;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.net.DataResponse;
import com.solneto.xbqcore.net.textvoice.SpeakerListVO;
import com.solneto.xbqcore.utils.CollectionUtils;
import com.solneto.xbqcore.utils.Linq;

@Route(path = "/app/act/choose_speaker")
public class ChooseSpeakerActivity extends BaseActivity<ActivityChooseSpeakerBinding, ChooseSpeakerViewModel>
        implements SimpleSpeekerListAdapter.OnItemClickListener {

    @Override
    protected void initObservers() {
        // Receives the response the view model posts from its network thread; bindList leaves the
        // list alone while adapter is still null.
        viewModel.speakersLiveData.observe(this, new Observer<DataResponse<SpeakerListVO>>() {
            @Override
            public void onChanged(DataResponse<SpeakerListVO> response) {
                if (response.success()) {
                    // Each SpeakerListVO speaker is wrapped so the list rows can carry a checked
                    // flag.
                    speekers = Linq.of(response.getData().getSpeakers()).map(vo -> new CheckableSpeeker(vo));
                    sceneLinq = Linq.of(response.getData().getScenes());
                    if (sceneLinq.size() > 0) {
                        // Checks the first speaker of the first scene as a default; bindList
                        // replaces this mark when speakerApiName is non-empty.
                        CheckableSpeeker speeker = speekers.first((s)-> s.getSpeeker().getScene().equals(sceneLinq.get(0)));
                        if (speeker != null){
                            speeker.setChecked(true);
                        }
                        // Tabs are built from the scene names in the order returned, so tab
                        // position i maps to sceneLinq.get(i) in onTabSelect.
                        viewBinding.stSpeakerGroup.setTabData(CollectionUtils.toArray(sceneLinq.toList()));
                        bindList(sceneLinq.get(0));
                    } else {
                        // An empty scene list leaves the tabs and the list untouched and only
                        // shows a toast.
                        showToast("没有数据");
                    }
                } else {
                    // On a failed response the server's message is shown and nothing is bound.
                    showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * API name of the speaker to preselect; null or empty means the default check from the load
     * stays.
     */
    @Autowired(name = "speakerApiName")
    String speakerApiName;

    /**
     * Filters speekers down to one scene and hands that list to the adapter. When speakerApiName
     * is non-empty, every speaker in the scene is unchecked and only the one whose API name equals
     * it is checked, so if nothing in this scene matches, no row is checked. The flags live on the
     * shared CheckableSpeeker objects, so they carry over between tab switches.
     */
    private void bindList(String scene) {
        if (adapter != null) {
            Linq<CheckableSpeeker> linq = speekers.where(s -> s.getSpeeker().getScene().equals(scene));

            if (!TextUtils.isEmpty(speakerApiName)){
                linq.forEach(s -> s.setChecked(false));
                CheckableSpeeker speeker = linq.first(s -> s.getSpeeker().getApiName().equals(speakerApiName));
                if (speeker != null){
                    speeker.setChecked(true);
                }
            }

            adapter.setItems(linq.toList());
        }
    }

    SimpleSpeekerListAdapter adapter;
    /**
     * speekers and sceneLinq are set only after a successful load and are null before it, which is
     * why onTabSelect checks sceneLinq.
     */
    Linq<CheckableSpeeker> speekers;
    Linq<String> sceneLinq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_speaker;
    }


    @Override
    protected void initView() {

        viewBinding.titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                    finish();
                }
            }
        });

        adapter = new SimpleSpeekerListAdapter(this);

        viewBinding.rvSpeakers.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.rvSpeakers.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        viewBinding.rvSpeakers.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        viewBinding.stSpeakerGroup.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (sceneLinq != null) {
                    String scene = sceneLinq.get(position);
                    bindList(scene);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Starts the asynchronous fetch; the result reaches the observer registered in
        // initObservers.
        viewModel.loadSpeekers();
    }

    @Override
    public void onItemClick(int position, CheckableSpeeker speeker) {

        Intent intent = new Intent();
        // The plain speaker value object is returned under "speaker", not the CheckableSpeeker
        // wrapper.
        intent.putExtra("speaker", speeker.getSpeeker());
        setResult(RESULT_OK, intent);
        finish();
    }
}

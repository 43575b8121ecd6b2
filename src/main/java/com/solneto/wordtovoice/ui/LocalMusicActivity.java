/*
 * Lets the user pick a music file found on the device and returns it, with a title, to the calling
 * activity. initView sets up the title bar and list and asks LocalMusicViewModel to scan for
 * music. The scan result reaches the adapter through the LiveData observed in initObservers.
 * Tapping a row opens a confirmation dialog whose import button puts the LocalMusic and the title
 * into the result Intent and finishes the activity.
 */
package com.solneto.wordtovoice.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.databinding.ActivityLocalMusicBinding;
import com.solneto.wordtovoice.databinding.DlgImportLocalMusicBinding;
import com.solneto.wordtovoice.ui.adapter.LocalMusicListAdapter;
import com.solneto.xbqcore.base.BaseActivity;
import com.solneto.xbqcore.utils.DialogUtils;
import com.solneto.xbqcore.utils.contentresolver.LocalMusic;

@Route(path = "/app/act/local_music")
public class LocalMusicActivity extends BaseActivity<ActivityLocalMusicBinding, LocalMusicViewModel>
        implements LocalMusicListAdapter.OnItemClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_music;
    }


    @Override
    protected void initObservers() {

        // Each scan result replaces the adapter's items.
        viewModel.getLocalMusics().observe(this, list -> adapter.setItems(list));
    }

    LocalMusicListAdapter adapter;

    @Override
    protected void initView() {

        viewBinding.titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            } else if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                // The right title-bar button only shows a fixed hint dialog and returns nothing.
                DialogUtils.showAlter(LocalMusicActivity.this, "您可以通过\"QQ音乐\"下载标准品质的音乐到本地。");
            }
        });

        viewBinding.rvMusicList.setLayoutManager(new LinearLayoutManager(this));

        adapter = new LocalMusicListAdapter(this);
        adapter.setOnItemClickListener(this);
        viewBinding.rvMusicList.setAdapter(adapter);

        // The scan runs on a background executor, with this activity passed as the Context.
        viewModel.loadMusic(this);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Runs on every onStop, including after an import finishes the activity, so the adapter's
        // stopMp3 is always called on the way out.
        adapter.stopMp3();
    }

    @Override
    public void onItemClick(int position, LocalMusic music, View v) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog view is inflated without a parent because AlertDialog attaches it through
        // setView.
        DlgImportLocalMusicBinding dlgImportLocalMusicBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.dlg_import_local_music, null, false);
        dlgImportLocalMusicBinding.tvMusicTitle.setText(music.getTitle());

        builder.setView(dlgImportLocalMusicBinding.getRoot());

        builder.setPositiveButton("导入", (dialog, which) -> {
            // The title is read back from the dialog's text view at click time and trimmed, so the
            // result uses whatever that view shows then.
            String title = dlgImportLocalMusicBinding.tvMusicTitle.getText().toString().trim();
            System.out.println(music);
            Intent intent = new Intent();
            // LocalMusic goes into the Intent directly as an extra, so it must be Parcelable or
            // Serializable for putExtra to accept it.
            intent.putExtra("music", music);
            intent.putExtra("title", title);
            setResult(RESULT_OK, intent);
            finish();
        });

        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });

        // Not cancelable, so the dialog closes only through its two buttons.
        builder.setCancelable(false);

        AlertDialog dlg = builder.create();
        dlg.show();
    }
}

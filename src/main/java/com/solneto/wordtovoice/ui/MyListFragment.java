/*
 * Shows the current user's saved text-to-voice tasks in a list and offers four per-item actions
 * from a bottom popup: delete, edit a copy, change the remark and share. The list is reloaded
 * through MyListViewModel whenever the fragment resumes or is shown again. The observer in
 * initObservers pushes each loaded list into the adapter. Each action first closes the popup held
 * in popupWindow. Delete and remark changes update the adapter at once and are saved to the
 * database on a background thread.
 */
package com.solneto.wordtovoice.ui;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.database.TextVoiceTask;
import com.solneto.wordtovoice.databinding.DlgImportLocalMusicBinding;
import com.solneto.wordtovoice.databinding.DlgVoiceMoreOperationBinding;
import com.solneto.wordtovoice.databinding.FragmentMyListBinding;
import com.solneto.wordtovoice.ui.adapter.MyVoiceListAdapter;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.wordtovoice.util.PathUtils;
import com.solneto.xbqcore.base.BaseFragment;
import com.solneto.xbqcore.utils.FileUtils;
import com.solneto.xbqcore.utils.ShareFileUtils;
import com.solneto.xbqcore.utils.ToastUtils;
import com.solneto.xbqcore.utils.gson.GsonUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

@Route(path = "/app/frag/mylist")
public class MyListFragment extends BaseFragment<FragmentMyListBinding, MyListViewModel> implements MyVoiceListAdapter.OnItemListener {
    /**
     * Created in initView; the list observer and the delete and remark actions all write into it.
     */
    MyVoiceListAdapter adapter;
    /**
     * Holds at most one popup: onMore closes any previous one before creating another, and every
     * item action closes and clears it.
     */
    PopupWindow popupWindow;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_list;
    }

    @Override
    protected void initView() {
        viewBinding.titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only the right title-bar button opens the content editor; every other title-bar
                // action is ignored.
                if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
                    Navigations.goActEditContent();
                }
            }
        });
        viewBinding.rvlist.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyVoiceListAdapter(getContext());
        adapter.setOnItemListener(this);
        viewBinding.rvlist.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes the list show tasks created or changed in other screens,
        // such as the editor opened from the title bar.
        viewModel.loadMyTasks();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment that is hidden and shown again is not resumed, so the list is reloaded here
        // as well.
        if (!hidden) {
            viewModel.loadMyTasks();
        }
    }

    @Override
    protected void initObservers() {
        viewModel.myVoiceList.observe(this, new Observer<List<TextVoiceTask>>() {
            @Override
            public void onChanged(List<TextVoiceTask> myVoiceTasks) {
                // Replaces the adapter contents with the list that loadMyTasks posted from the
                // database thread.
                adapter.setItems(myVoiceTasks);
            }
        });
    }

    @Override
    public void onMore(TextVoiceTask task, int position) {
        // Inflated without a parent because the view becomes the popup's content rather than part
        // of the fragment layout.
        DlgVoiceMoreOperationBinding dialogViewBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.dlg_voice_more_operation, null, false);
        dialogViewBinding.llDelete.setOnClickListener(v -> onDelete(task, position));
        dialogViewBinding.llEdit.setOnClickListener(v -> onEdit(task));
        dialogViewBinding.llRemark.setOnClickListener(v -> onEditRemark(task, position));
        dialogViewBinding.llShare.setOnClickListener(v -> onShare(task));
        // Closing the previous popup first keeps repeated taps on the more button from stacking
        // popups.
        dismissPopupWindow();
        popupWindow = new PopupWindow(getContext());
        popupWindow.setContentView(dialogViewBinding.getRoot());
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lets a touch outside the popup close it without choosing an action.
        popupWindow.setOutsideTouchable(true);
        // Shows a full-width sheet at the bottom of the window, anchored to the fragment's root
        // view.
        popupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public void onDelete(TextVoiceTask task, int position) {
        dismissPopupWindow();
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("确认要删除？")
                .setPositiveButton("删除", (dialog, which) -> {
                    // The row is removed from the adapter at once, while the database delete runs
                    // later on the database executor; the next reload reads the database.
                    adapter.delete(position);
                    viewModel.removeTask(task);
                }).setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        })
                .setCancelable(true)
                .show();
    }

    public void onEdit(TextVoiceTask task) {
        dismissPopupWindow();
        // A Gson round trip makes a separate object, so the editor changes the copy and leaves the
        // listed task untouched.
        TextVoiceTask taskCopy = GsonUtil.fromJson(GsonUtil.toJson(task), TextVoiceTask.class);
        // The copy does not keep the original record's id.
        taskCopy.setId(0);
        // Both audio files are copied into new temp files, so the copy never points at the
        // original task's recordings.
        File newVoiceFile = PathUtils.newTempFile(getContext(), ".mp3");
        File newVoiceWithMusicFile = PathUtils.newTempFile(getContext(), ".mp3");
        try {
            // If either copy throws, no navigation happens and the error message is shown; the
            // first file may already have been copied by then.
            FileUtils.copyFile(task.getFilePath(), newVoiceFile.getAbsolutePath());
            FileUtils.copyFile(task.getVoiceWithMusicFilePath(), newVoiceWithMusicFile.getAbsolutePath());
            taskCopy.setFilePath(newVoiceFile.getAbsolutePath());
            taskCopy.setVoiceWithMusicFilePath(newVoiceWithMusicFile.getAbsolutePath());
            Navigations.goActEditContentWithVoiceTask(taskCopy);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast("复制文件失败。" + e.getMessage());
        }
    }

    public void onEditRemark(TextVoiceTask task, int position) {
        dismissPopupWindow();
        DlgImportLocalMusicBinding dialogViewBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.dlg_import_local_music, null, false);
        // Reuses the import-music dialog layout, whose title field is filled with the current
        // title and edited as the remark.
        dialogViewBinding.tvMusicTitle.setText(task.getTitle());
        new AlertDialog.Builder(getActivity())
                .setTitle("备注")
                .setView(dialogViewBinding.getRoot())
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    // Input is trimmed, so whitespace-only text counts as empty and is rejected
                    // with a toast without saving.
                    String taskName = dialogViewBinding.tvMusicTitle.getText().toString().trim();
                    if (TextUtils.isEmpty(taskName)) {
                        ToastUtils.showToast("备注信息不能为空");
                        return;
                    }
                    // The new title is set directly on the task passed in from the adapter, then
                    // saved in the background, and the row at position is redrawn.
                    task.setTitle(taskName);
                    viewModel.updateTask(task);
                    adapter.notifyItemChanged(position);
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }).show();
    }

    public void onShare(TextVoiceTask task) {
        dismissPopupWindow();
        // Shares the voice-with-music file, not the plain voice file.
        ShareFileUtils.shareFile(getContext(), task.getVoiceWithMusicFilePath());
    }
}

/*
 * Binds the example text-to-voice tasks into a list, showing each task's speaker icon, title,
 * speaker line and optional background music line. Tapping a row or its share area first makes
 * sure the example audio bundled in the app assets has been copied into the example folder on
 * storage. It then either opens the playback screen with the task's title, content and that file
 * path, or passes the path to the share helper. The copy is lazy, so once the file is on disk
 * later taps reuse it without copying again.
 */
package com.solneto.wordtovoice.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.solneto.wordtovoice.R;
import com.solneto.wordtovoice.database.TextVoiceTask;
import com.solneto.wordtovoice.databinding.RvVoiceExampleBinding;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.wordtovoice.util.PathUtils;
import com.solneto.wordtovoice.util.SpeekerUtil;
import com.solneto.xbqcore.base.BaseBindingAdapter;
import com.solneto.xbqcore.base.BindingViewHolder;
import com.solneto.xbqcore.utils.FileUtils;
import com.solneto.xbqcore.utils.ShareFileUtils;

import java.io.File;
import java.io.IOException;

public class ExampleListAdapter extends BaseBindingAdapter<RvVoiceExampleBinding, TextVoiceTask> {

    BaseBindingAdapter.OnItemListener<RvVoiceExampleBinding, TextVoiceTask> onItemListener;

    public ExampleListAdapter(Context context) {
        super(context);
    }

    @Override
    public @NonNull
    BindingViewHolder<RvVoiceExampleBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView itself attaches the row to the
        // parent.
        View view = layoutInflater.inflate(R.layout.rv_voice_example, parent, false);
        return new BindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<RvVoiceExampleBinding> holder, int position) {
        TextVoiceTask item = list.get(position);
        // The icon resource id is looked up from the stored speaker icon value through SpeekerUtil
        // before the drawable is loaded.
        Drawable speekerDrawable = ContextCompat.getDrawable(context, SpeekerUtil.getSpeekerIconRes(context, item.getSpeekerIcon()));
        holder.viewBinding.ivUser.setImageDrawable(speekerDrawable);
        holder.viewBinding.tvTitle.setText(item.getTitle());
        holder.viewBinding.tvSpeeker.setText(item.getSpeekerName());
        // Overwrites the plain name set just above with the formatted speaker string resource.
        String speeker = context.getString(R.string.frag_example_list_speeker, item.getSpeekerName());
        holder.viewBinding.tvSpeeker.setText(speeker);
        // A null or empty background music name hides the line; rows are reused, so the other
        // branch must set VISIBLE again.
        if (TextUtils.isEmpty(item.getBackgroundMusic())) {
            holder.viewBinding.tvBackgroundMusic.setVisibility(View.GONE);
        } else {
            String backgroundMusic = context.getString(R.string.frag_example_list_background_music, item.getBackgroundMusic());
            holder.viewBinding.tvBackgroundMusic.setText(backgroundMusic);
            holder.viewBinding.tvBackgroundMusic.setVisibility(View.VISIBLE);
        }
        holder.viewBinding.clItem.setOnClickListener(itemView -> {
            // copyExampleFileIfNotExists returns the target location whether or not the copy
            // succeeded, so a path is always passed on.
            File audioFileFromAssets = copyExampleFileIfNotExists(item);
            Navigations.goActPlayVoice(item.getTitle(), item.getContent(), audioFileFromAssets.getAbsolutePath());
        });

        holder.viewBinding.llShare.setOnClickListener(itemView -> {
            File audioFileFromAssets = copyExampleFileIfNotExists(item);
            ShareFileUtils.shareFile(context, audioFileFromAssets.getAbsolutePath());
        });
    }

    /**
     * The task's relative filePath serves both as the asset name and as the name under the example
     * directory, so asset "a.mp3" lands at exampleDir/a.mp3. An existing file is reused without
     * checking its contents. When copyStream reports false the partial file is deleted so the next
     * call copies again; an IOException from opening the asset is only printed.
     */
    private File copyExampleFileIfNotExists(TextVoiceTask item) {
        File voiceDir = PathUtils.getExampleDir(context);
        File audioFileFromAssets = new File(voiceDir, item.getFilePath());
        if (!audioFileFromAssets.exists()) {
            try {
                if (!FileUtils.copyStream(context.getResources().getAssets().open(item.getFilePath()), audioFileFromAssets.getAbsolutePath())) {
                    // 删除复制了一部分的文件，下次重新复制
                    audioFileFromAssets.delete();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return audioFileFromAssets;
    }

    public BaseBindingAdapter.OnItemListener<RvVoiceExampleBinding, TextVoiceTask> getOnItemListener() {
        return onItemListener;
    }

    public void setOnItemListener(BaseBindingAdapter.OnItemListener<RvVoiceExampleBinding, TextVoiceTask> onItemListener) {
        this.onItemListener = onItemListener;
    }
}

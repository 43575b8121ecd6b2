package com.solneto.wordtovoice;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.solneto.wordtovoice.database.TextVoiceTask;
import com.solneto.wordtovoice.databinding.ActivityEditContentBinding;
import com.solneto.wordtovoice.databinding.KeyboardTopToolBinding;
import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.testing.AudioProbe;
import com.solneto.wordtovoice.ui.AddBackgroundMusicActivity;
import com.solneto.wordtovoice.ui.EditContentActivity;
import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.wordtovoice.ui.StartActivity;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.xbqcore.net.textvoice.SpeakerVO;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TextToVoiceTest extends AppTestBase {

    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static void rates(ActivityEditContentBinding b, int pitch, int speech) {
        click(b.llSpeechRate);
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((BubbleSeekBar) d.findViewById(R.id.seebarPitchRate)).setProgress(pitch);
        ((BubbleSeekBar) d.findViewById(R.id.seekbarSpeechRate)).setProgress(speech);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps 播放 and waits until the generated voice was downloaded and plays; returns the task. */
    private static TextVoiceTask generate(EditContentActivity act, ActivityEditContentBinding b) throws Exception {
        TextVoiceTask old = (TextVoiceTask) field(act, "textVoiceTask");
        String oldFile = old == null ? null : old.getFilePath();
        click(b.btnPlayVoice);
        waitFor(() -> {
            try {
                TextVoiceTask t = (TextVoiceTask) field(act, "textVoiceTask");
                return t != null && t.isDownloaded() && !t.getFilePath().equals(oldFile) && field(act, "mediaPlayer") != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertTrue(((MediaPlayer) field(act, "mediaPlayer")).isPlaying());
        return (TextVoiceTask) field(act, "textVoiceTask");
    }

    private static String vipDialog() {
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void textToVoice() throws Exception {
        Robolectric.buildActivity(StartActivity.class).setup();
        nextActivity(MainActivity.class);
        Navigations.goActEditContent();
        EditContentActivity act = nextActivity(EditContentActivity.class);
        ActivityEditContentBinding b = DataBindingUtil.findBinding(act.findViewById(R.id.container));

        click(b.btnPlayVoice);
        assertEquals("请先输入内容", lastToast());

        b.etContent.setText(new String(new char[101]).replace('\0', '字'));
        click(b.btnPlayVoice);
        assertEquals("非会员最大只能转换100字，是否购买会员?", vipDialog());
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("com.solneto.xbqcore.ui.CommonProductActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the speaker ChooseSpeakerActivity answers, pitch and speed from the dialog
        click(b.llSpeaker);
        Intent choose = shadowOf(act).getNextStartedActivityForResult().intent;
        shadowOf(act).receiveResult(choose, EditContentActivity.RESULT_OK,
                new Intent().putExtra("speaker", new SpeakerVO("童童", "cmn-f4", "girl", "童声")));
        assertEquals("童童", b.tvSpeakerName.getText().toString());
        rates(b, 120, 300);

        // pause markers from the tool bar shown over the soft keyboard (Robolectric shows no keyboard)
        b.etContent.setText("今天天气很好");
        Method keyboardShown = EditContentActivity.class.getDeclaredMethod("showKeyboardTopPopupWindow", int.class, int.class);
        keyboardShown.setAccessible(true);
        keyboardShown.invoke(act, 0, 600);
        PopupWindow tools = shadowOf(app).getLatestPopupWindow();
        KeyboardTopToolBinding k = DataBindingUtil.findBinding(tools.getContentView());
        click(k.keyboardToolPauseHalfSecond);
        b.etContent.append("明天");
        click(k.keyboardToolPauseOneSecond);

        TextVoiceTask task = generate(act, b);
        JsonObject sent = server.lastNewTask;
        assertEquals("cmn-f4", sent.get("speakerApiName").getAsString());
        assertEquals(120, sent.get("pitchRate").getAsInt());
        assertEquals(300, sent.get("speechRate").getAsInt());
        assertEquals("今天天气很好[停顿0.5秒]明天[停顿1秒]", sent.get("content").getAsString());
        assertEquals("cmn-f4", task.getSpeekerApiName());
        assertTrue(AudioProbe.durationMs(task.getFilePath()) > 1500);

        // non-members: NOVIP_DAY_COUNT (3) voices a day
        rates(b, 0, 300);
        generate(act, b);
        rates(b, 0, 0);
        task = generate(act, b);
        rates(b, 50, 0);
        click(b.btnPlayVoice);
        assertEquals("非会员每天只能免费转3次，是否购买会员?", vipDialog());
        assertEquals(0, server.lastNewTask.get("pitchRate").getAsInt()); // the fourth was never sent

        click(b.btnNextStep);
        AddBackgroundMusicActivity next = nextActivity(AddBackgroundMusicActivity.class);
        assertEquals(task.getFilePath(), next.textVoiceTask.getFilePath());
        assertEquals("今天天气很好[停顿0.5秒]明天[停顿1秒]", next.textVoiceTask.getContent());
    }
}

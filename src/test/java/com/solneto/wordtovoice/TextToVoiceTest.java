/*
 * Drives EditContentActivity against the stub server: input checks, the non-member limits of 100
 * characters and 3 voices a day, speaker and rate choices, pause markers, voice generation and
 * polling, and the hand-off to the next step. A second test covers server failures during
 * generation and the login detour to the background music page. Private fields are read by
 * reflection through field, which MyWorksTest also uses. generate records the current task file
 * and player and then waits until both are replaced, so each call observes a fresh voice rather
 * than a stale one.
 */
package com.solneto.wordtovoice;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.solneto.server.StubServer;
import com.solneto.wordtovoice.database.TextVoiceTask;
import com.solneto.wordtovoice.databinding.ActivityEditContentBinding;
import com.solneto.wordtovoice.databinding.KeyboardTopToolBinding;
import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.testing.AudioProbe;
import com.solneto.wordtovoice.ui.AddBackgroundMusicActivity;
import com.solneto.wordtovoice.ui.EditContentActivity;
import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.wordtovoice.ui.SelectBackgroundMusicActivity;
import com.solneto.wordtovoice.ui.StartActivity;
import com.solneto.wordtovoice.util.BgmUtils;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.xbqcore.net.textvoice.SpeakerVO;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.gson.GsonUtil;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TextToVoiceTest extends AppTestBase {

    /**
     * getDeclaredField sees only fields declared by the object's own class, not inherited ones.
     */
    static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Opens the rate dialog, sets both seek bars and confirms.
     */
    private static void rates(ActivityEditContentBinding b, int pitch, int speech) {
        click(b.llSpeechRate);
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((BubbleSeekBar) d.findViewById(R.id.seebarPitchRate)).setProgress(pitch);
        ((BubbleSeekBar) d.findViewById(R.id.seekbarSpeechRate)).setProgress(speech);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps 播放 and waits until the generated voice was downloaded and plays; returns the task. */
    private static TextVoiceTask generate(EditContentActivity act, ActivityEditContentBinding b) throws Exception {
        // Snapshots the current file path and player so that the wait below accepts only a newly
        // made voice.
        TextVoiceTask old = (TextVoiceTask) field(act, "textVoiceTask");
        String oldFile = old == null ? null : old.getFilePath();
        Object oldPlayer = field(act, "mediaPlayer");
        click(b.btnPlayVoice);
        waitFor(() -> {
            try {
                TextVoiceTask t = (TextVoiceTask) field(act, "textVoiceTask");
                Object player = field(act, "mediaPlayer");  // the new file's player, once it is downloaded
                // The player is compared by reference, so the same player reused for the new file
                // would not end the wait.
                return t != null && t.isDownloaded() && !t.getFilePath().equals(oldFile) && player != null && player != oldPlayer;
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

    /** Signs in from the start and opens the editor. */
    private EditContentActivity openEditor() {
        Robolectric.buildActivity(StartActivity.class).setup();
        nextActivity(MainActivity.class);
        Navigations.goActEditContent();
        return nextActivity(EditContentActivity.class);
    }

    @Test
    public void textToVoice() throws Exception {
        EditContentActivity act = openEditor();
        ActivityEditContentBinding b = DataBindingUtil.findBinding(act.findViewById(R.id.container));

        click(b.btnPlayVoice);
        assertEquals("请先输入内容", lastToast());

        // new char[101] is all '\0' characters, so the replace gives 101 copies of one character,
        // one over the non-member limit.
        b.etContent.setText(new String(new char[101]).replace('\0', '字'));
        click(b.btnPlayVoice);
        assertEquals("非会员最大只能转换100字，是否购买会员?", vipDialog());
        // Accepting the offer opens the product page.
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("com.solneto.xbqcore.ui.CommonProductActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the speaker ChooseSpeakerActivity answers, pitch and speed from the dialog
        click(b.llSpeaker);
        Intent choose = shadowOf(act).getNextStartedActivityForResult().intent;
        // Simulates ChooseSpeakerActivity returning a speaker extra.
        shadowOf(act).receiveResult(choose, EditContentActivity.RESULT_OK,
                new Intent().putExtra("speaker", new SpeakerVO("童童", "cmn-f4", "girl", "童声")));
        assertEquals("童童", b.tvSpeakerName.getText().toString());
        rates(b, 120, 300);

        // pause markers from the tool bar shown over the soft keyboard (Robolectric shows no keyboard)
        b.etContent.setText("今天天气很好");
        Method keyboardShown = EditContentActivity.class.getDeclaredMethod("showKeyboardTopPopupWindow", int.class, int.class);
        keyboardShown.setAccessible(true);
        // Calling the private handler directly brings up the tool bar popup.
        keyboardShown.invoke(act, 0, 600);
        PopupWindow tools = shadowOf(app).getLatestPopupWindow();
        KeyboardTopToolBinding k = DataBindingUtil.findBinding(tools.getContentView());
        click(k.keyboardToolPauseHalfSecond);
        b.etContent.append("明天");
        // Each pause button inserts its marker at the cursor, giving the content asserted below.
        click(k.keyboardToolPauseOneSecond);

        TextVoiceTask task = generate(act, b);
        // The stub server records the JSON body of the latest new-task request.
        JsonObject sent = server.lastNewTask;
        assertEquals("cmn-f4", sent.get("speakerApiName").getAsString());
        assertEquals(120, sent.get("pitchRate").getAsInt());
        assertEquals(300, sent.get("speechRate").getAsInt());
        assertEquals("今天天气很好[停顿0.5秒]明天[停顿1秒]", sent.get("content").getAsString());
        assertEquals("cmn-f4", task.getSpeekerApiName());
        // The two pauses add 1.5 s, so the voice is expected to run longer than that.
        assertTrue(AudioProbe.durationMs(task.getFilePath()) > 1500);

        // non-members: NOVIP_DAY_COUNT (3) voices a day; a text edited after its voice was made is voiced anew
        rates(b, 0, 300);
        // The rate change forces a second voice, and the appended character forces a third: that
        // is the daily limit of 3.
        generate(act, b);
        b.etContent.append("。");
        task = generate(act, b);
        assertEquals("今天天气很好[停顿0.5秒]明天[停顿1秒]。", server.lastNewTask.get("content").getAsString());

        // The current voice is already up to date, so 下一步 passes it on without a new request.
        click(b.btnNextStep);
        AddBackgroundMusicActivity next = nextActivity(AddBackgroundMusicActivity.class);
        assertEquals(task.getFilePath(), next.textVoiceTask.getFilePath());
        assertEquals("今天天气很好[停顿0.5秒]明天[停顿1秒]。", next.textVoiceTask.getContent());

        // changed rates: 下一步 needs a new voice, and the fourth is refused
        rates(b, 50, 0);
        click(b.btnNextStep);
        assertEquals("非会员每天只能免费转3次，是否购买会员?", vipDialog());
        // pitchRate 0 is from the third request, showing that the refused fourth was never sent.
        assertEquals(0, server.lastNewTask.get("pitchRate").getAsInt()); // the fourth was never sent
    }

    /** Loading ends when the server fails a task or refuses one; signing in from 背景音乐 goes on to the music page. */
    @Test
    public void serverFailuresAndSigningInForMusic() throws Exception {
        EditContentActivity act = openEditor();
        ActivityEditContentBinding b = DataBindingUtil.findBinding(act.findViewById(R.id.container));
        b.etContent.setText("你好");

        // the task is made, then the server goes away while it is polled
        server.lastNewTask = null;
        click(b.btnPlayVoice);
        waitFor(() -> server.lastNewTask != null);
        server.stop();
        // The loading dialog must close once the polling fails.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络错误，请检查网络连接", lastToast());

        // the server is down when the task is asked for
        ShadowToast.reset();
        click(b.btnPlayVoice);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("网络错误，请检查网络连接", lastToast());
        server = StubServer.start(18080);

        // After logout, the music button shows the login toast and starts login for a result.
        CacheUtils.exitLogin();
        click(b.llBgmMusic);
        assertEquals("还未登录，请先登录", lastToast());
        Intent login = shadowOf(act).getNextStartedActivityForResult().intent;
        shadowOf(act).receiveResult(login, EditContentActivity.RESULT_OK, new Intent());
        // A successful login result goes straight on to the music selection page.
        ShadowActivity.IntentForResult select = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(SelectBackgroundMusicActivity.class.getName(), select.intent.getComponent().getClassName());
        // The selection comes back as a JSON string, and its name is shown.
        shadowOf(act).receiveResult(select.intent, EditContentActivity.RESULT_OK,
                new Intent().putExtra("music", GsonUtil.toJson(BgmUtils.getDefaultBgmMusic())));
        assertEquals("免费音乐", b.tvMusicName.getText().toString());
    }
}

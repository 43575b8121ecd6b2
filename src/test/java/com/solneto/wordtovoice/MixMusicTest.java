/*
 * Robolectric test of adding background music to a spoken work. It builds a TextVoiceTask around a
 * generated tone file and opens the music page. It sets repeats, gap, lead-in, tail and volumes,
 * previews and saves the mix, and checks the mixed length, the mix command and the saved row. It
 * then chooses no music, adds music to the saved work later, and tries a track shorter than a
 * second. open navigates, taps the preview and waits for the progress dialog to close, so its
 * caller can read results right away.
 */
package com.solneto.wordtovoice;

import android.media.MediaPlayer;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.solneto.wordtovoice.database.MusicBean;
import com.solneto.wordtovoice.database.TextVoiceTask;
import com.solneto.wordtovoice.databinding.ActivityAddBackgroundMusicBinding;
import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.testing.AudioProbe;
import com.solneto.wordtovoice.testing.Tones;
import com.solneto.wordtovoice.ui.AddBackgroundMusicActivity;
import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.wordtovoice.ui.SelectBackgroundMusicActivity;
import com.solneto.wordtovoice.ui.StartActivity;
import com.solneto.wordtovoice.util.BgmUtils;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MixMusicTest extends AppTestBase {

    private static void tap(android.view.View v, int times) {
        // Each click moves the tapped counter by one step.
        for (int i = 0; i < times; i++) click(v);
    }

    @Test
    public void mixSaveAndPlay() throws Exception {
        Robolectric.buildActivity(StartActivity.class).setup();
        nextActivity(MainActivity.class);
        TextVoiceTask task = new TextVoiceTask();
        task.setUserName(CacheUtils.getUserName());
        task.setTitle("早上好");
        task.setContent("早上好");
        task.setSpeekerName("小美");
        task.setSpeekerIcon("woman_common");
        // The file name holds a space, so the mix must cope with such a path.
        task.setFilePath(Tones.mp3(app.getExternalFilesDir(null), "my voice.mp3", 3, 16000));  // a space in the path
        Navigations.goActAddBackgroundMusic(task, null);
        AddBackgroundMusicActivity act = nextActivity(AddBackgroundMusicActivity.class);
        // The page's binding is found through its container view, giving direct access to each
        // control.
        ActivityAddBackgroundMusicBinding b = DataBindingUtil.findBinding(act.findViewById(R.id.container));
        assertEquals("免费音乐", b.tvBgm.getText().toString());

        // three plays 5 s apart, music 6 s ahead and 6 s after: 6 + 3 * 3 + 2 * 5 + 6 = 31 s of the 24 s music (twice, cut)
        tap(b.tvAddRepeatCount, 2);
        tap(b.tvMinusRepeatInterval, 5);
        tap(b.tvAddPlayDelay, 1);
        tap(b.tvAddBgmContinueTime, 1);
        // Bars are percentages: 20 and 90 reach the filter graph as 0.20 and 0.90.
        b.seebarBgmVolume.setProgress(20);
        b.seekbarTextVolume.setProgress(90);
        assertEquals("3", b.tvRepeatCount.getText().toString());
        click(b.btnPlayVoice);
        // The player field is read by reflection; it is set once the preview mix is ready, so its
        // presence ends the wait.
        waitFor(() -> {
            try {
                return TextToVoiceTest.field(act, "mediaPlayer") != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertTrue(((MediaPlayer) TextToVoiceTest.field(act, "mediaPlayer")).isPlaying());
        String out = act.textVoiceTask.getVoiceWithMusicFilePath();
        // The voice is counted in whole seconds, so a 3.1 s file counts as 3; 3 × 0.1 s of
        // rounding stays inside the 400 ms slack.
        long voice = AudioProbe.durationMs(task.getFilePath()) / 1000;
        // With voice = 3 the mix is (6 + 9 + 10 + 6) × 1000 = 31000 ms.
        assertEquals((6 + 3 * voice + 10 + 6) * 1000, AudioProbe.durationMs(out), 400);
        // Input 0 is the music at 20%, input 1 the voice at 90%, delayed 6000 ms and padded with
        // silence.
        assertTrue(String.join(" ", b.getMixParam().getMixCommand()).contains("[0:a]volume=0.20[0];[1]volume=0.90,adelay=6000,apad[a1];"));

        // music to its end after the text: 6 + 3 * 3 + 2 * 5 = 25 s, so the whole music twice
        b.scPlayBgmAfterText.performClick();
        // The save runs with music now set to last until its end after the text.
        click(b.btnSave);
        waitFor(act::isFinishing);
        assertEquals("保存成功", lastToast());
        // Music played to its end after 25 s of text uses the default music twice, so the mix is
        // twice its length, within 400 ms.
        assertEquals(2 * AudioProbe.durationMs(BgmUtils.getDefaultBgm().getPath()), AudioProbe.durationMs(out), 400);
        // Room refuses queries on the main thread, so the lookup runs on a separate executor and
        // get() waits for it.
        List<TextVoiceTask> mine = Executors.newSingleThreadExecutor().submit(() ->
                MyApplication.getAppDatabase().taskDao().findByUserName(CacheUtils.getUserName())).get();
        // This user has one saved work, pointing at the mixed file and naming the music.
        assertEquals(1, mine.size());
        assertEquals(out, mine.get(0).getVoiceWithMusicFilePath());
        assertEquals("免费音乐", mine.get(0).getBackgroundMusic());

        // 不使用背景音乐: none is shown, the voice alone is played and saved as the work's file
        Navigations.goActAddBackgroundMusic(task, null);
        AddBackgroundMusicActivity plain = nextActivity(AddBackgroundMusicActivity.class);
        ActivityAddBackgroundMusicBinding pb = DataBindingUtil.findBinding(plain.findViewById(R.id.container));
        click(pb.itemSelectBgm);
        SelectBackgroundMusicActivity select = nextActivity(SelectBackgroundMusicActivity.class);
        ViewGroup titlebar = select.findViewById(R.id.titlebar);
        // The title bar's right action chooses no music; Robolectric does not deliver activity
        // results, so it is handed to the music page by hand.
        click(titlebar.getChildAt(titlebar.getChildCount() - 1));
        shadowOf(plain).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("无", pb.tvBgm.getText().toString());
        click(pb.btnPlayVoice);
        MediaPlayer player = (MediaPlayer) TextToVoiceTest.field(plain, "mediaPlayer");
        // Without music the player plays the voice file itself, so both durations match.
        assertEquals(AudioProbe.durationMs(task.getFilePath()), player.getDuration());
        click(pb.btnSave);
        waitFor(plain::isFinishing);
        TextVoiceTask saved = Executors.newSingleThreadExecutor().submit(() ->
                MyApplication.getAppDatabase().taskDao().findByUserName(CacheUtils.getUserName())).get().get(0);
        // With no music the saved work names none, and its output file is the voice file itself.
        assertNull(saved.getBackgroundMusic());
        assertEquals(task.getFilePath(), saved.getVoiceWithMusicFilePath());

        // that work gets music later: it is mixed into a new file and the voice stays as it was
        byte[] voiceBytes = Files.readAllBytes(Paths.get(task.getFilePath()));
        AddBackgroundMusicActivity later = open(saved, BgmUtils.getDefaultBgmMusic());
        // Adding music later writes a new file rather than overwriting the voice that served as
        // the work's output.
        assertNotEquals(task.getFilePath(), later.textVoiceTask.getVoiceWithMusicFilePath());
        assertNotNull(TextToVoiceTest.field(later, "mediaPlayer"));
        assertArrayEquals(voiceBytes, Files.readAllBytes(Paths.get(task.getFilePath())));

        // music shorter than a second: the mix is refused instead of never ending
        MusicBean tiny = new MusicBean();
        tiny.setTitle("短音");
        tiny.setFilePath(Tones.mp3(app.getExternalFilesDir(null), "tiny.mp3", 0.5, 44100));
        open(task, tiny);
        // A music track of half a second ends in the failure toast instead of a mix.
        assertEquals("合成背景音乐失败。", lastToast());
    }

    /** Opens the music page for a work with a music and taps 试听, which mixes the two; returns once mixing ended. */
    private AddBackgroundMusicActivity open(TextVoiceTask task, MusicBean music) {
        Navigations.goActAddBackgroundMusic(task, music);
        AddBackgroundMusicActivity act = nextActivity(AddBackgroundMusicActivity.class);
        click(act.findViewById(R.id.btnPlayVoice));
        // The latest dialog is the one the mix opened, and its closing is taken as the end of
        // mixing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return act;
    }
}

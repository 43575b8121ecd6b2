/*
 * Exercises the "my works" list end to end under Robolectric: the test signs in through
 * StartActivity, stores one finished task for the cached user, opens the list tab and then plays,
 * renames, edits, shares and deletes that row. Database reads and writes go through db, which
 * blocks the test until a separate thread has run them. The more helper always acts on the first
 * row through its popup menu, and remark answers the dialog that the rename action opens. The
 * steps share one task and one list, so each step relies on the state that the step before it left
 * behind.
 */
package com.solneto.wordtovoice;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solneto.wordtovoice.database.TextVoiceTask;
import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.testing.Tones;
import com.solneto.wordtovoice.ui.EditContentActivity;
import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.wordtovoice.ui.MyListFragment;
import com.solneto.wordtovoice.ui.PlayVoiceActivity;
import com.solneto.wordtovoice.ui.StartActivity;
import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyWorksTest extends AppTestBase {

    /**
     * Runs the query on a new single-thread executor and blocks on get(), so the test thread never
     * touches the database itself; an exception thrown by the query comes back wrapped in an
     * ExecutionException.
     */
    private static <T> T db(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    private static List<TextVoiceTask> mine() throws Exception {
        return db(() -> MyApplication.getAppDatabase().taskDao().findByUserName(CacheUtils.getUserName()));
    }

    /**
     * Taps the more button of child 0 only, then the item with the given id inside the most recent
     * popup window, so it assumes the list shows exactly the one inserted row.
     */
    private void more(RecyclerView rv, int action) {
        click(rv.getChildAt(0).findViewById(R.id.llMore));
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(action));
    }

    /**
     * Types into the EditText of the newest AlertDialog, whose id is tvMusicTitle, and confirms
     * with the positive button.
     */
    private static void remark(String text) {
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(R.id.tvMusicTitle)).setText(text);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void myWorks() throws Exception {
        Robolectric.buildActivity(StartActivity.class).setup();
        MainActivity main = nextActivity(MainActivity.class);
        File dir = app.getExternalFilesDir(null);
        TextVoiceTask task = new TextVoiceTask();
        task.setUserName(CacheUtils.getUserName());
        task.setTitle("早上好");
        task.setContent("早上好，今天天气不错");
        task.setSpeekerName("小美");
        task.setSpeekerIcon("woman_common");
        task.setBackgroundMusic("免费音乐");
        // Two-second voice and three-second mixed tone at 16 kHz, written to real files so that
        // the edit step can compare bytes.
        task.setFilePath(Tones.mp3(dir, "voice.mp3", 2, 16000));
        task.setVoiceWithMusicFilePath(Tones.mp3(dir, "mixed.mp3", 3, 16000));
        db(() -> {
            MyApplication.getAppDatabase().taskDao().insertAll(task);
            return null;
        });

        // Tab child index 2 is the third tab, which hosts MyListFragment.
        click(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(2));
        // get() throws if no MyListFragment is attached, which fails the test at this point.
        Fragment list = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyListFragment).findFirst().get();
        RecyclerView rv = list.getView().findViewById(R.id.rvlist);
        // The list fills in asynchronously, so the test polls until exactly one row exists.
        waitFor(() -> rv.getChildCount() == 1);
        assertEquals("早上好", ((TextView) rv.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("免费音乐", ((TextView) rv.getChildAt(0).findViewById(R.id.tvBackgroundMusic)).getText().toString());

        click(rv.getChildAt(0).findViewById(R.id.clItem));
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayVoiceActivity.class.getName(), play.getComponent().getClassName());
        // Tapping a row plays the music-mixed file, not the bare voice file.
        assertEquals(task.getVoiceWithMusicFilePath(), play.getStringExtra("filePath"));

        more(rv, R.id.llRemark);
        // A remark made only of a space is refused with the empty-remark toast, and the stored
        // title stays unchanged.
        remark(" ");
        assertEquals("备注信息不能为空", lastToast());
        assertEquals("早上好", mine().get(0).getTitle());
        more(rv, R.id.llRemark);
        remark("晨间问候");
        // The row is expected to show the remark as its title, and the database keeps the same
        // value.
        waitFor(() -> ((TextView) rv.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString().equals("晨间问候"));
        assertEquals("晨间问候", mine().get(0).getTitle());

        more(rv, R.id.llEdit);
        EditContentActivity edit = nextActivity(EditContentActivity.class);
        TextVoiceTask copy = (TextVoiceTask) TextToVoiceTest.field(edit, "editTask");
        // The editor works on a copy whose id is 0, so it is not the stored row.
        assertEquals(0, copy.id);
        assertEquals("早上好，今天天气不错", ((TextView) edit.findViewById(R.id.etContent)).getText().toString());
        // The copy points at a different voice file, while the mixed file holds the same bytes as
        // the original.
        assertNotEquals(task.getFilePath(), copy.getFilePath());
        assertArrayEquals(Files.readAllBytes(new File(task.getVoiceWithMusicFilePath()).toPath()),
                Files.readAllBytes(new File(copy.getVoiceWithMusicFilePath()).toPath()));

        more(rv, R.id.llShare);
        // Sharing starts a chooser; the wrapped ACTION_SEND intent carries the FileProvider URI of
        // the mixed file.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.solneto.wordtovoice.fileprovider", shared.getAuthority());
        assertTrue(shared.getPath().endsWith("/mixed.mp3"));

        more(rv, R.id.llDelete);
        // Deleting needs the confirmation dialog's positive button.
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> rv.getChildCount() == 0);
        waitFor(() -> {
            try {
                // mine() throws checked exceptions, so the condition wraps them in an unchecked
                // one.
                return mine().isEmpty();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}

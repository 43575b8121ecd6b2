/*
 * Robolectric tests of the examples tab and the player page. The first opens the second bottom
 * tab, shares the first example and opens it in PlayVoiceActivity, comparing the file handed over
 * with the asset byte for byte. The second copies an asset into a new voice file and plays it. It
 * checks the clock text, pause, a seek to the middle and sharing. assertShared reads the chooser
 * the app started and queries its content URI for name and size. advance moves the main looper's
 * clock and also gives background threads real time.
 */
package com.solneto.wordtovoice;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.testing.AudioProbe;
import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.wordtovoice.ui.PlayVoiceActivity;
import com.solneto.wordtovoice.ui.StartActivity;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.wordtovoice.util.PathUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ExamplesAndPlayTest extends AppTestBase {

    @Test
    public void examplesListShareAndOpen() throws Exception {
        Robolectric.buildActivity(StartActivity.class).setup();
        MainActivity main = nextActivity(MainActivity.class);
        click(((ViewGroup) main.findViewById(R.id.tab)).getChildAt(1));
        // The examples list lives in the fragment at index 1 of the manager's list, the one tab 1
        // shows.
        RecyclerView rv = main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rvlist);
        waitFor(() -> rv.getChildCount() == 2);
        View item = rv.getChildAt(0);
        assertEquals("超市促销广告", ((TextView) item.findViewById(R.id.tvTitle)).getText().toString());

        click(item.findViewById(R.id.llShare));
        // The share must offer the example under its asset name with exactly the asset's length.
        assertShared("example1.mp3", bytes(app.getAssets().open("example1.mp3")).length);

        click(item.findViewById(R.id.clItem));
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(PlayVoiceActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("超市促销广告", play.getStringExtra("title"));
        // The player receives a file path, not the asset, so the asset must have been copied out
        // whole.
        assertArrayEquals(bytes(app.getAssets().open("example1.mp3")),
                Files.readAllBytes(new File(play.getStringExtra("filePath")).toPath()));
    }

    @Test
    public void playPauseSeekAndShare() throws Exception {
        File file = PathUtils.newPackageVoiceFile(".mp3");
        Files.copy(app.getAssets().open("example2.mp3"), file.toPath());
        // The length is measured from the file, so the expected total time follows the real
        // encoding rather than a fixed number.
        long duration = AudioProbe.durationMs(file.getPath());
        Navigations.goActPlayVoice("标题", "第一句，第二句。第三句！", file.getPath());
        PlayVoiceActivity act = nextActivity(PlayVoiceActivity.class);
        // The content is split after each of ， 。 ！, one sentence per line, each line ending in a
        // newline.
        assertEquals("第一句，\n第二句。\n第三句！\n", text(act, R.id.tvContent));
        // The total is printed as hours, minutes and seconds of whole seconds, so a 4300 ms file
        // shows 00:00:04; the fixed 00:00 prefix holds only for files under a minute.
        assertEquals(String.format("00:00:%02d", duration / 1000), text(act, R.id.tvTotalTime));

        SeekBar seek = act.findViewById(R.id.seekbarPlayProgress);
        advance(1000);
        assertEquals("00:00:01", text(act, R.id.tvCurrentTime));
        // Progress is on a thousandths scale: one second into a 4000 ms file gives 1000_000.0 /
        // 4000 = 250, with 10 of slack.
        assertEquals(1000_000.0 / duration, seek.getProgress(), 10);

        // The first tap pauses, so the progress must stay put through another second.
        click(act.findViewById(R.id.ivPlay));
        int paused = seek.getProgress();
        advance(1000);
        assertEquals(paused, seek.getProgress());

        // A second tap resumes, then a press and release at the bar's middle seeks; after 100 ms
        // the progress must be within 40 of 500, half the range.
        click(act.findViewById(R.id.ivPlay));
        touch(seek, MotionEvent.ACTION_DOWN);
        touch(seek, MotionEvent.ACTION_UP);
        advance(100);
        assertTrue(String.valueOf(seek.getProgress()), Math.abs(seek.getProgress() - 500) < 40);
        // Pausing again stops playback before the share.
        click(act.findViewById(R.id.ivPlay));

        ViewGroup bar = act.findViewById(R.id.titlebar);
        // The share action is the last child of the title bar.
        click(bar.getChildAt(bar.getChildCount() - 1));
        assertShared(file.getName(), file.length());
    }

    private void assertShared(String name, long size) {
        // Shadow application keeps activity starts in a queue and this takes the next one, so the
        // asserts must come in the order the app started things.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The cursor from the app's provider must have a first row carrying DISPLAY_NAME and SIZE;
        // try-with-resources closes it.
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(name, c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(size, c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    private static byte[] bytes(InputStream in) throws Exception {
        try (InputStream is = in) {
            return is.readAllBytes();
        }
    }

    private static String text(PlayVoiceActivity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static void advance(long ms) {
        // idleFor runs main-looper tasks due within ms on the shadow clock; the real 200 ms sleep
        // lets other threads, such as the player's, post their updates, and the last idle runs
        // what they posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void touch(SeekBar seek, int action) {
        // x is the centre of the track inside the left and right padding, so the touch maps to the
        // middle of the bar's range.
        float x = seek.getPaddingLeft() + (seek.getWidth() - seek.getPaddingLeft() - seek.getPaddingRight()) / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, seek.getHeight() / 2f, 0);
        seek.dispatchTouchEvent(e);
        e.recycle();
    }
}

/*
 * Robolectric test of picking a voice. From the editor it opens the speaker chooser and checks the
 * two group tabs and which row is ticked. It then switches to the second group, taps a speaker and
 * reads the SpeakerVO the chooser returns with its result. The helpers name and checked read a row
 * by child index, so they see only rows currently attached to the list.
 */
package com.solneto.wordtovoice;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.ui.ChooseSpeakerActivity;
import com.solneto.wordtovoice.ui.EditContentActivity;
import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.wordtovoice.ui.StartActivity;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.xbqcore.net.textvoice.SpeakerVO;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChooseSpeakerTest extends AppTestBase {

    /**
     * Child index i is the i-th attached view, which matches adapter position here because the
     * list is never scrolled.
     */
    private static String name(RecyclerView rv, int i) {
        return ((TextView) rv.getChildAt(i).findViewById(R.id.tvSpeekerName)).getText().toString();
    }

    private static boolean checked(RecyclerView rv, int i) {
        return rv.getChildAt(i).findViewById(R.id.ivChecked).getVisibility() == View.VISIBLE;
    }

    @Test
    public void chooseSpeaker() {
        Robolectric.buildActivity(StartActivity.class).setup();
        nextActivity(MainActivity.class);
        Navigations.goActEditContent();
        EditContentActivity edit = nextActivity(EditContentActivity.class);
        click(edit.findViewById(R.id.llSpeaker));
        ChooseSpeakerActivity choose = nextActivity(ChooseSpeakerActivity.class);

        RecyclerView rv = choose.findViewById(R.id.rvSpeakers);
        SegmentTabLayout tabs = choose.findViewById(R.id.stSpeakerGroup);
        // Rows come from an asynchronous load; two attached children mean the first group's list
        // has been bound.
        waitFor(() -> rv.getChildCount() == 2);
        assertEquals(2, tabs.getTabCount());
        assertEquals("通用", tabs.getTitleView(0).getText().toString());
        assertEquals("童声", tabs.getTitleView(1).getText().toString());
        // the editor's current speaker (default 小美) is checked
        assertEquals("小美", name(rv, 0));
        assertTrue(checked(rv, 0) && !checked(rv, 1));

        // The title TextView sits two levels inside the clickable tab view, so the click is sent
        // to its grandparent.
        click((View) tabs.getTitleView(1).getParent().getParent());
        // Waiting on the second row's name shows the rows have been rebound to the second group.
        waitFor(() -> name(rv, 1).equals("乐乐"));
        // The current speaker belongs to the first group, so no row of the second group is ticked.
        assertTrue(!checked(rv, 0) && !checked(rv, 1));
        click(rv.getChildAt(1).findViewById(R.id.rlItem));

        // Tapping a row finishes the chooser with RESULT_OK and the chosen speaker parcelled under
        // the "speaker" extra.
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        SpeakerVO speaker = shadowOf(choose).getResultIntent().getParcelableExtra("speaker");
        assertEquals("cmn-m1", speaker.getApiName());
        assertEquals("boy", speaker.getIcon());
    }
}

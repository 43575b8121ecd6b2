/*
 * Checks that the bottom bar has four tabs and that each tap leaves exactly one fragment of the
 * expected class visible, placed directly in fragmentContainer. Fragments are expected to be
 * hidden rather than removed when another tab is chosen.
 */
package com.solneto.wordtovoice;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.ui.ExampleListFragment;
import com.solneto.wordtovoice.ui.HomeFragment;
import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.wordtovoice.ui.MeFragment;
import com.solneto.wordtovoice.ui.MyListFragment;
import com.solneto.wordtovoice.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MainTabsTest extends AppTestBase {

    @Test
    public void bottomTabsSwitchTheFourFragments() {
        Robolectric.buildActivity(StartActivity.class).setup();
        MainActivity main = nextActivity(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.tab);
        assertEquals(4, tabs.getChildCount());
        // Expected classes follow the tap order below: tabs 1, 2, 3 and then 0.
        Class<?>[] expected = {ExampleListFragment.class, MyListFragment.class, MeFragment.class, HomeFragment.class};
        for (int i = 0; i < 4; i++) {
            // Taps start at tab 1 and wrap to tab 0 last through (i + 1) % 4, so every tab is
            // reached by switching from another one, the first tab included.
            click(tabs.getChildAt((i + 1) % 4));
            Fragment shown = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // A second fragment that is not hidden fails the null check, so only one may be
                // shown at a time.
                if (!f.isHidden()) {
                    assertEquals(null, shown);
                    shown = f;
                }
            }
            assertEquals(expected[i], shown.getClass());
            // The shown fragment's view must be a direct child of fragmentContainer.
            assertEquals(R.id.fragmentContainer, ((ViewGroup) shown.getView().getParent()).getId());
        }
    }
}

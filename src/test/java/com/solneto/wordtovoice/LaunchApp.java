/*
 * Launches the app through the launch intent its manifest declares, checks that it opens
 * StartActivity, then taps through the four bottom tabs of MainActivity and saves each screen as a
 * PNG. NATIVE graphics mode makes drawing produce real pixels. The qualifiers fix a 360×640 dp
 * screen at xhdpi, that is 720×1280 px, the size each capture is measured, laid out and drawn at.
 */
package com.solneto.wordtovoice;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.wordtovoice.ui.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;

/** The README's start command: the app launched from its manifest, a screenshot of each main tab under target/screenshots. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp extends AppTestBase {

    @Test
    public void launchAndShootTabs() throws Exception {
        // The launcher intent is the one the manifest's main entry declares, so this checks the
        // manifest as well as the screen.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(StartActivity.class, launch).setup();
        MainActivity main = nextActivity(MainActivity.class);
        ViewGroup tabs = main.findViewById(R.id.tab);
        File dir = new File("target/screenshots");
        // mkdirs returns false when the folder already exists; its result is not needed here.
        dir.mkdirs();
        for (int i = 0; i < 4; i++) {
            click(tabs.getChildAt(i));
            // The half-second sleep gives work started by the tab switch real time to finish
            // before the capture.
            Thread.sleep(500);
            waitFor(() -> true);
            View root = main.getWindow().getDecorView();
            // The decor view is measured and laid out at exactly 720×1280 so the whole window is
            // drawn into a bitmap of the same size.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Files are named tab1.png to tab4.png, and one left by an earlier run is overwritten.
            try (FileOutputStream out = new FileOutputStream(new File(dir, "tab" + (i + 1) + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}

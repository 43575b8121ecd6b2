/*
 * Robolectric tests of background music. The first covers the user's list: locked tracks unlocked
 * with coins, deleting from the long-press menu, and choosing no music. The second imports tracks
 * from the device's media store. The third covers the online store with paging, downloads, unlocks
 * and use. DeviceMedia lists real ffmpeg-made files under the "media" authority, db runs database
 * calls off the main thread, and row lays a list out so positions have views. Bought coins are
 * handed back to the asking page by hand, since Robolectric does not deliver activity results.
 */
package com.solneto.wordtovoice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore.Audio.Media;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.solneto.server.StubServer;
import com.solneto.wordtovoice.database.MusicBean;
import com.solneto.wordtovoice.database.MusicBeanDao;
import com.solneto.wordtovoice.testing.AppTestBase;
import com.solneto.wordtovoice.testing.AudioProbe;
import com.solneto.wordtovoice.ui.LocalMusicActivity;
import com.solneto.wordtovoice.ui.MainActivity;
import com.solneto.wordtovoice.ui.MusicStoreActivity;
import com.solneto.wordtovoice.ui.OnlineMusicListFragment;
import com.solneto.wordtovoice.ui.SelectBackgroundMusicActivity;
import com.solneto.wordtovoice.ui.StartActivity;
import com.solneto.wordtovoice.util.Navigations;
import com.solneto.wordtovoice.util.PathUtils;
import com.solneto.xbqcore.base.AppExecutors;
import com.solneto.xbqcore.ui.GoldCoinActivity;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.gson.GsonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MusicTest extends AppTestBase {

    /** The device's media store (authority "media") listing real audio files. */
    public static class DeviceMedia extends ContentProvider {
        /**
         * Static, so it outlives a single test; importLocalMusic fills it before registering the
         * provider and clears it at its end.
         */
        static final List<File> files = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Selection, arguments and order are ignored, so every file is listed in the order it
            // was added.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File f : files) {
                Map<String, Object> row = new HashMap<>();
                row.put(Media.TITLE, f.getName());
                // Duration is measured from the file itself, so the import page sees the length it
                // would get on a device.
                row.put(Media.DURATION, AudioProbe.durationMs(f.getPath()));
                row.put(Media.SIZE, f.length());
                row.put(Media.DATA, f.getPath());
                Object[] values = new Object[projection.length];
                // Each column asked for is looked up by name; one missing from the row map is left
                // null.
                for (int i = 0; i < values.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * onCreate returning true marks the provider as loaded; insert, delete and update change
         * nothing.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private void signIn() {
        Robolectric.buildActivity(StartActivity.class).setup();
        nextActivity(MainActivity.class);
    }

    private SelectBackgroundMusicActivity openSelectMusic() {
        Navigations.goActSelectBackgroundMusic();
        return nextActivity(SelectBackgroundMusicActivity.class);
    }

    /**
     * Room refuses main-thread queries, so each call runs on a new single-thread executor while
     * the caller blocks on the Future; a failure in the query comes back wrapped in an
     * ExecutionException.
     */
    private static <T> T db(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    private static MusicBeanDao dao() {
        return MyApplication.getAppDatabase().musicBeanDao();
    }

    /**
     * findViewByPosition gives null for a position with no attached view, so the list is laid out
     * first.
     */
    private static View row(RecyclerView list, int position) {
        layout(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void layout(View view) {
        // A fixed 1080 px width and a tall 6000 px height leave room for the few rows these tests
        // read, so none is left unattached.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static File mp3(String name, int seconds) throws Exception {
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), name + ".mp3");
        f.getParentFile().mkdirs();
        // ffmpeg must be on the PATH; it writes a 330 Hz sine of the given length as MP3 into the
        // public Music folder, -y overwriting any old file, and a non-zero exit fails the test.
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=330:duration="
                + seconds, "-codec:a", "libmp3lame", f.getPath()).inheritIO().start().waitFor());
        return f;
    }

    /** Pays for 100 coins in 购买金币 and hands the result back. */
    private void buyCoins(Activity caller) {
        // The caller's flow must already have started the gold-coin page; after payment the
        // balance must be 100.
        GoldCoinActivity gold = nextActivity(GoldCoinActivity.class);
        pay(gold);
        assertEquals(100, CacheUtils.getLoginData().getGoldCoin().intValue());
        // The gold-coin result is handed back to the asking page, which goes on with the unlock it
        // was waiting for.
        shadowOf(caller).receiveResult(gold.getIntent(), shadowOf(gold).getResultCode(), shadowOf(gold).getResultIntent());
    }

    @Test
    public void pickDeleteUnlockRefusedAndNoMusic() throws Exception {
        signIn();
        String user = CacheUtils.getUserName();
        // Two locked local tracks of 21 s each are stored for this user; with the free default
        // track the list holds three rows.
        for (String title : new String[]{"锁定曲", "锁定曲2"}) {
            MusicBean locked = new MusicBean();
            locked.setTitle(title);
            locked.setFilePath(mp3(title, 21).getPath());
            locked.setLocalMusic(true);
            locked.setUserName(user);
            // Inserts also go through the worker thread, since Room refuses them on the main one.
            db(() -> { dao().insertAll(locked); return null; });
        }

        SelectBackgroundMusicActivity act = openSelectMusic();
        RecyclerView list = act.findViewById(R.id.rvMusicList);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The default track's stored duration must match its file.
        MusicBean free = db(() -> dao().findDefaultBgm(user));
        assertEquals(AudioProbe.durationMs(free.getFilePath()), free.getDuration());
        assertEquals("免费音乐", text(row(list, 0), R.id.tvMusicName));

        // locked track, 0 coins: unlocking is refused, so coins are bought and it unlocks for 50 of the 100
        assertEquals("50金币解锁", text(row(list, 1), R.id.tvUnlockStatus));
        click(row(list, 1));
        // Confirming the unlock with 0 coins brings up a second dialog that names the balance.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(refused).getMessage().toString().contains("金币不够(还剩0金币)"));
        // Confirming the refusal leads to the gold-coin page that buyCoins picks up.
        click(refused.getButton(AlertDialog.BUTTON_POSITIVE));
        buyCoins(act);
        // With the coins back the unlock goes on: 100 - 50 = 50 left.
        waitFor(() -> "已解锁".equals(text(row(list, 1), R.id.tvUnlockStatus)));
        assertEquals(50, CacheUtils.getLoginData().getGoldCoin().intValue());

        // exactly the price left: the other locked track unlocks
        click(row(list, 2));
        // With 50 coins the second 50-coin unlock leaves exactly 0.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> "已解锁".equals(text(row(list, 2), R.id.tvUnlockStatus)));
        assertEquals(0, CacheUtils.getLoginData().getGoldCoin().intValue());

        // delete a track from the long-press menu
        assertTrue(row(list, 1).performLongClick());
        // The popup's click listener is called directly with the delete item, as a tap on it
        // would.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.deleteMusic));
        // Three rows become two, and the table keeps two rows for the user.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, db(() -> dao().findByUserName(user)).size());

        // choose the free track
        click(row(list, 0));
        // Tapping a row finishes the page with RESULT_OK and the track as JSON in the "music"
        // extra.
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertEquals(free.getFilePath(), GsonUtil.fromJson(shadowOf(act).getResultIntent().getStringExtra("music"), MusicBean.class).getFilePath());

        // "no music": the title bar's right text
        SelectBackgroundMusicActivity none = openSelectMusic();
        ViewGroup titlebar = none.findViewById(R.id.titlebar);
        click(titlebar.getChildAt(titlebar.getChildCount() - 1));
        assertTrue(none.isFinishing());
        // No music is returned as the JSON text "null" rather than as a missing extra.
        assertEquals("null", shadowOf(none).getResultIntent().getStringExtra("music"));
    }

    @Test
    public void importLocalMusic() throws Exception {
        // Three device files of 24, 5 and 21 s are listed by the provider registered before the
        // import page queries it.
        File song = mp3("morning", 24);
        DeviceMedia.files.add(song);
        DeviceMedia.files.add(mp3("beep", 5));
        DeviceMedia.files.add(mp3("evening", 21));
        Robolectric.setupContentProvider(DeviceMedia.class, "media");
        // The source length is kept to compare with the imported copy.
        long duration = AudioProbe.durationMs(song.getPath());
        signIn();
        SelectBackgroundMusicActivity select = openSelectMusic();
        click(select.findViewById(R.id.groupLocalBgm));
        LocalMusicActivity local = nextActivity(LocalMusicActivity.class);
        RecyclerView list = local.findViewById(R.id.rvMusicList);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());  // the 5 s clip is left out
        View item = row(list, 0);
        // Rows follow the provider's order, so the 24 s file comes first.
        assertEquals("morning.mp3", text(item, R.id.tvMusicName));

        ImageView play = item.findViewById(R.id.ivPlayButtonIcon);
        // Tapping play swaps the icon to stop while the track plays.
        click(play);
        assertEquals(R.drawable.ic_stop_line, shadowOf(play.getDrawable()).getCreatedFromResId());
        playOnReusedRow(list, play, 1);

        // Tapping the row asks for a title; confirming with a new one finishes the import page.
        click(item);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.tvMusicTitle)).setText("晨曲");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(local.isFinishing());
        // The import result is handed to the chooser by hand, which then reloads its list.
        shadowOf(select).receiveResult(local.getIntent(), shadowOf(local).getResultCode(), shadowOf(local).getResultIntent());
        RecyclerView music = select.findViewById(R.id.rvMusicList);
        // The chooser now shows the free track and the imported one.
        waitFor(() -> music.getAdapter().getItemCount() == 2);
        MusicBean imported = db(() -> dao().findByUserName(CacheUtils.getUserName())).get(0);
        assertEquals("晨曲", imported.getTitle());
        assertEquals(duration, imported.getDuration());
        // The import is copied into the app's music folder, and the copy keeps the source's
        // length.
        assertEquals(PathUtils.getBgmDir(), new File(imported.getFilePath()).getParentFile());
        assertEquals(duration, AudioProbe.durationMs(imported.getFilePath()));
        // The static list is emptied so a later registration of this provider starts without these
        // files.
        DeviceMedia.files.clear();
    }

    @Test
    public void musicStorePagesDownloadUnlockAndUse() throws Exception {
        signIn();
        SelectBackgroundMusicActivity select = openSelectMusic();
        click(select.findViewById(R.id.chooseOnlineMusic));
        MusicStoreActivity store = nextActivity(MusicStoreActivity.class);
        SlidingTabLayout tabs = store.findViewById(R.id.tab);
        // The store's groups come from the server: three tabs, the second titled 欢快.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("欢快", tabs.getTitleView(1).getText().toString());
        ViewPager pager = store.findViewById(R.id.viewpager);
        // Selecting page 1 and laying out the pager attaches its fragment so its list starts
        // loading.
        pager.setCurrentItem(1);
        layout(pager);
        OnlineMusicListFragment fragment = null;
        // The 欢快 list is found by the fragment's musicGroup field among the store's fragments.
        for (Object f : store.getSupportFragmentManager().getFragments()) {
            if ("欢快".equals(((OnlineMusicListFragment) f).musicGroup)) fragment = (OnlineMusicListFragment) f;
        }
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        SmartRefreshLayout refresh = fragment.getView().findViewById(R.id.refreshLayout);
        // The load-more listener is private in SmartRefreshLayout, so reflection fetches it to
        // call as a pull-up would.
        Field loadMore = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");  // the user pulls up
        loadMore.setAccessible(true);
        ((OnLoadMoreListener) loadMore.get(refresh)).onLoadMore(refresh);
        waitFor(() -> list.getAdapter().getItemCount() > 3);
        assertEquals(5, list.getAdapter().getItemCount());  // page 2 holds the last two of 5
        // The fifth row's title shows the second page came in order.
        assertEquals("欢快小曲5", text(row(list, 4), R.id.tvMusicName));

        View item = row(list, 0);
        ImageView play = item.findViewById(R.id.ivPlayButtonIcon);
        click(play);
        // Tapping play swaps the icon to stop.
        assertEquals(R.drawable.ic_stop_line, shadowOf(play.getDrawable()).getCreatedFromResId());
        playOnReusedRow(list, play, 2);

        // download two tracks, both ending before the main thread runs: a row shows 使用 once downloaded, 下载 only
        // before, the spinner only meanwhile
        String user = CacheUtils.getUserName();
        // performClick returns true only when a click listener ran, so both download buttons must
        // be wired.
        assertTrue(row(list, 0).findViewById(R.id.tvDownload).performClick());
        assertTrue(row(list, 1).findViewById(R.id.tvDownload).performClick());
        // The database is polled every 30 ms, for up to 60 s, until both downloads are stored.
        long end = System.currentTimeMillis() + 60_000;
        while (db(() -> dao().findServerMusic(user)).size() < 2) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(30);
        }
        CountDownLatch dbDone = new CountDownLatch(1);
        AppExecutors.runDbIO(dbDone::countDown);  // after both downloads' database tasks, which hand on their results
        dbDone.await();
        // Idling the main looper applies the results posted to the rows before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            // Rows 0 and 1 were downloaded and row 2 was not; no row may still show the spinner.
            boolean done = i < 2;
            assertEquals(done ? View.VISIBLE : View.GONE, row(list, i).findViewById(R.id.tvUseThisMusic).getVisibility());
            assertEquals(done ? View.GONE : View.VISIBLE, row(list, i).findViewById(R.id.tvDownload).getVisibility());
            assertEquals(View.GONE, row(list, i).findViewById(R.id.progressbarDownload).getVisibility());
        }
        MusicBean downloaded = db(() -> dao().findServerMusic(user)).stream()
                .filter(m -> "欢快小曲1".equals(m.getTitle())).findFirst().get();
        // The downloaded track's stored duration must match its file.
        assertEquals(AudioProbe.durationMs(downloaded.getFilePath()), downloaded.getDuration());

        // use: locked and 0 coins, so buy coins (the paid path), then it unlocks for 50 coins and is used
        click(row(list, 0).findViewById(R.id.tvUseThisMusic));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        buyCoins(store);
        // After the coins come back the track unlocks for 50 and the store finishes with it as its
        // result.
        waitFor(store::isFinishing);
        assertEquals(50, CacheUtils.getLoginData().getGoldCoin().intValue());
        assertTrue(db(() -> dao().getById(downloaded.id)).isUnlocked());
        // Passing the store's result on makes the chooser finish with the same track.
        shadowOf(select).receiveResult(store.getIntent(), shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
        assertTrue(select.isFinishing());
        assertEquals("欢快小曲1", GsonUtil.fromJson(shadowOf(select).getResultIntent().getStringExtra("music"), MusicBean.class).getTitle());

        // exactly the price left: the second downloaded track unlocks
        click(row(list, 1).findViewById(R.id.tvUseThisMusic));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // The second unlock spends the remaining 50 coins.
        waitFor(() -> CacheUtils.getLoginData().getGoldCoin() == 0);

        // a download that fails (the server is gone): the row drops its spinner and offers 下载 again
        server.stop();
        // With the server stopped, this download fails.
        click(row(list, 2).findViewById(R.id.tvDownload));
        waitFor(() -> row(list, 2).findViewById(R.id.progressbarDownload).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.tvDownload).getVisibility());
        assertEquals("下载失败，请检查网络连接", lastToast());
        // The server is started again on port 18080 and kept in the shared field.
        server = StubServer.start(18080);
    }

    /**
     * The first row, whose track plays, is reused for another position as when the list scrolls: it shows ▶, and a
     * tap plays the track it now shows. Then it shows the first track again, which no longer plays.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void playOnReusedRow(RecyclerView list, ImageView play, int position) {
        // Position 0's holder is rebound to another position, as a scroll would reuse it.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // The raw Adapter type lets bindViewHolder take the holder without knowing the adapter's
        // holder type.
        RecyclerView.Adapter adapter = list.getAdapter();
        // bindViewHolder runs the adapter's bind on the reused view, so the play icon must reflect
        // the newly bound track.
        adapter.bindViewHolder(holder, position);
        assertEquals(R.drawable.ic_play_line, shadowOf(play.getDrawable()).getCreatedFromResId());
        click(play);
        assertEquals(R.drawable.ic_stop_line, shadowOf(play.getDrawable()).getCreatedFromResId());
        adapter.bindViewHolder(holder, 0);
        assertEquals(R.drawable.ic_play_line, shadowOf(play.getDrawable()).getCreatedFromResId());
    }
}

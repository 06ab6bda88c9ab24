/*
 * Covers the network-fed lists: hot games on the launcher, the tabbed list behind the more and
 * video entries, refresh and load-more, and the web and video screens that items open. Failures
 * come from pointing the stk.server property at a closed local port and restoring it in finally,
 * so later steps load normally. Video screens are built from the intent the list fires, keeping
 * their ActivityController so tests can drive pause, resume and destroy.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.jjcyley.escpg.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import adapter.MoreGameAdapter;
import adapter.TabAdapter;
import flc.ast.activity.MoreListActivity;
import flc.ast.activity.VideoPlayActivity;

public class RemoteListTest extends AppTest {

    private static int count(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    private static String loaded(Activity web) {
        // The WebView is taken as the first child of the content frame; its shadow reports the
        // last URL loaded.
        View view = ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf((WebView) view).getLastLoadedUrl();
    }

    /** From the launcher through the entry to the list, its first tab loaded. */
    private static MoreListActivity more(int entry) throws Exception {
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(entry));
        MoreListActivity more = next(home);
        // Items arrive asynchronously, so the list counts as ready once the first tab's items
        // appear.
        await(() -> count(more, R.id.rvMore) > 0);
        return more;
    }

    private static ActivityController<VideoPlayActivity> video(MoreListActivity more, int position, boolean playable) {
        MoreGameAdapter items = (MoreGameAdapter) ((RecyclerView) more.findViewById(R.id.rvMore)).getAdapter();
        // Media info, 60 s long with no prepare delay, is registered only for a playable item's
        // URL; without it ShadowMediaPlayer cannot load the source, which gives the error path the
        // last video test needs.
        if (playable) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(items.getItem(position).getUrl()),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        clickItem(more.findViewById(R.id.rvMore), position);
        // Built by hand from the fired intent rather than by next, so the controller stays
        // available for lifecycle calls.
        Intent intent = shadowOf(more).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        // 100 ms lets the player prepare and start before the caller checks it.
        idle(100);
        return controller;
    }

    @Test
    public void hotGamesLoadAndOpenAsWebPage() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        // Three hot games are served; item 1 must open a page whose title and URL match that
        // entry.
        await(() -> count(home, R.id.rvGameHot) == 3);
        clickItem(home.findViewById(R.id.rvGameHot), 1);
        Activity web = next(home);
        assertEquals("连连看", web.getTitle());
        assertTrue(loaded(web).contains("/page/cCEvwYPAHn2-2.html"));
    }

    @Test
    public void tabsRefreshLoadMoreAndOpenWebPage() throws Exception {
        MoreListActivity more = more(R.id.tvMore1);
        TabAdapter tabs = (TabAdapter) ((RecyclerView) more.findViewById(R.id.rvTab)).getAdapter();
        SmartRefreshLayout refresh = more.findViewById(R.id.refreshLayout);
        assertEquals(2, tabs.getItemCount());
        assertEquals("益智", tabs.getItem(0).name);
        assertTrue(tabs.getItem(0).selected);
        // The first tab's first page holds 10 items; load-more adds 2 and a refresh goes back to
        // the first page's 10.
        assertEquals(10, count(more, R.id.rvMore));
        assertTrue(refresh.getRefreshHeader() instanceof ClassicsHeader);
        assertTrue(refresh.getRefreshFooter() instanceof ClassicsFooter);

        refresh.autoLoadMore();
        await(() -> count(more, R.id.rvMore) == 12);
        // Waiting 2 s lets the load-more finish, so the refresh starts from an idle layout.
        idle(2000);
        refresh.autoRefresh();
        await(() -> count(more, R.id.rvMore) == 10);
        idle(2000);
        assertEquals(RefreshState.None, refresh.getState());

        clickItem(more.findViewById(R.id.rvMore), 9);
        Activity web = next(more);
        assertEquals("七巧板", web.getTitle());
        assertTrue(loaded(web).contains("/page/gPuzzle-10.html"));

        // Switching to tab 1 reloads the list with its 3 items and moves the selected flag.
        clickItem(more.findViewById(R.id.rvTab), 1);
        await(() -> count(more, R.id.rvMore) == 3);
        assertTrue(tabs.getItem(1).selected);
        assertFalse(tabs.getItem(0).selected);
    }

    @Test
    public void videoItemPlaysWithTitleAndFollowsScreen() throws Exception {
        MoreListActivity more = more(R.id.ivVideo);
        assertEquals("搞笑", ((TabAdapter) ((RecyclerView) more.findViewById(R.id.rvTab)).getAdapter()).getItem(0).name);
        ActivityController<VideoPlayActivity> controller = video(more, 1, true);
        StandardGSYVideoPlayer player = controller.get().findViewById(R.id.gsy_vv);
        assertEquals("狗狗接球", player.getTitleTextView().getText().toString());
        assertTrue(player.isPlaying());
        // Pausing the activity must pause the player, and resuming must restart it.
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
        click(player.getBackButton());
        assertTrue(controller.get().isFinishing());
        // Runs the rest of the lifecycle so the activity ends destroyed.
        controller.pause().stop().destroy();
    }

    @Test
    public void videoPlayErrorShowsCentredToastAndCloses() throws Exception {
        ActivityController<VideoPlayActivity> controller = video(more(R.id.ivVideo), 0, false);
        // Item 0 has no media info, so playback fails; the screen must show a centred toast and
        // finish.
        assertEquals("视频出现问题，请更换下一个查看", toast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void failedLoadsShowTheirMessage() throws Exception {
        // Saved so the finally block can put it back.
        String server = System.getProperty("stk.server");
        System.setProperty("stk.server", "http://127.0.0.1:1");
        try {
            HomeActivity home = start(HomeActivity.class);
            // The hot list fails first and gives one toast; opening the more list must then give a
            // second, network error, toast and no tabs.
            await(() -> toast() != null);
            assertEquals(0, count(home, R.id.rvGameHot));
            click(home.findViewById(R.id.tvMore1));
            MoreListActivity more = next(home);
            await(() -> ShadowToast.shownToastCount() == 2);
            assertTrue(toast().startsWith("network error"));
            assertEquals(0, count(more, R.id.rvTab));
        } finally {
            System.setProperty("stk.server", server);
        }
    }

    @Test
    public void failedPagesEndLoadMoreOrRefreshAndKeepTheList() throws Exception {
        MoreListActivity more = more(R.id.tvMore1);
        SmartRefreshLayout refresh = more.findViewById(R.id.refreshLayout);
        String server = System.getProperty("stk.server");
        System.setProperty("stk.server", "http://127.0.0.1:1");
        try {
            // With the server closed, load-more fails: the list keeps its 10 items and the layout
            // ends the load so its state returns to None.
            refresh.autoLoadMore();
            await(() -> ShadowToast.shownToastCount() == 1);
            idle(2000);
            assertEquals(RefreshState.None, refresh.getState());
            assertEquals(10, count(more, R.id.rvMore));
        } finally {
            System.setProperty("stk.server", server);
        }
        // Back on the working server, a page is appended (12 items) so the failed refresh below
        // has more than the first page to keep.
        refresh.autoLoadMore();
        await(() -> count(more, R.id.rvMore) == 12);
        idle(2000);
        System.setProperty("stk.server", "http://127.0.0.1:1");
        try {
            // A failed refresh must also end with state None and all 12 items, not fall back to
            // the first page.
            refresh.autoRefresh();
            await(() -> ShadowToast.shownToastCount() == 2);
            idle(2000);
            assertEquals(RefreshState.None, refresh.getState());
            assertEquals(12, count(more, R.id.rvMore));
        } finally {
            System.setProperty("stk.server", server);
        }
    }
}

/*
 * Robolectric tests of the bomb game. Each test opens the launcher, taps the bomb entry, picks a
 * mode on the route screen and plays by clicking cell covers, while reading the adapter's cells
 * and the activity's fields directly. They check board size and bomb count per mode, the win when
 * every safe cell is revealed, the loss when every bomb is, and the 40-second countdown. They also
 * check that a round's end halts play until the dialog's reset or home button is pressed.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.SoundPool;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jjcyley.escpg.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import flc.ast.activity.CrazyBombActivity;
import flc.ast.activity.RouteActivity;
import flc.ast.dialog.GameOverDialog;
import flc.ast.util.SoundManager;
import flc.ast.view.CrazyBombView;
import music.BgMusicManager;

public class BombGameTest extends AppTest {

    @Before
    public void setUp() {
        // The music is stopped first, so the later check that the route screen plays it cannot
        // pass on a player left running by an earlier test.
        BgMusicManager.getInstance().stop();
    }

    private static RouteActivity route() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.ivBomb));
        return next(home);
    }

    private static CrazyBombActivity game(RouteActivity route, int mode) throws Exception {
        // The mode argument is the id of a mode image on the route screen; its click starts the
        // game screen, which is then built from the recorded intent.
        click(route.findViewById(mode));
        return next(route);
    }

    private static CrazyBombView board(CrazyBombActivity a) {
        return a.mDataBinding.crazyBombView;
    }

    private static String time(CrazyBombActivity a) {
        return a.mDataBinding.tvTime.getText().toString();
    }

    private static View cover(CrazyBombView v, int pos) {
        // The board's list is laid out first, so a view holder exists at pos before it is looked
        // up.
        layout(v.recyclerView);
        return ((CrazyBombView.BombAdapter.BombViewHolder) v.recyclerView.findViewHolderForAdapterPosition(pos)).coverView;
    }

    /** Taps the covers of the cells with (or without) a bomb, at most n of them. */
    private static void tap(CrazyBombView v, boolean bombs, int n) {
        // Cells are walked in adapter order, so a call always picks the same cells; for example,
        // tap(v, false, 16) clicks the first 16 safe covers.
        List<CrazyBombView.DataBean> cells = v.mDataAdapter.dataList;
        for (int i = 0; i < cells.size() && n > 0; i++) {
            if (cells.get(i).hasBomb == bombs) {
                cover(v, i).performClick();
                // The short idle lets work posted by the click run before the next click.
                idle(10);
                n--;
            }
        }
    }

    /**
     * Counts covers that are still visible, that is, cells not yet revealed; a fresh 20-cell board
     * gives 20.
     */
    private static int covered(CrazyBombView v) {
        int n = 0;
        for (int i = 0; i < v.getTotalCount(); i++) {
            n += cover(v, i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return n;
    }

    private static int bombs(CrazyBombView v) {
        int n = 0;
        for (CrazyBombView.DataBean cell : v.mDataAdapter.dataList) {
            n += cell.hasBomb ? 1 : 0;
        }
        return n;
    }

    /** The shown game-over dialog's result image. */
    private static int result() {
        assertTrue(dialog().isShowing());
        return shadowOf(((GameOverDialog) dialog()).mDataBinding.ivResult.getDrawable()).getCreatedFromResId();
    }

    /** Runs the clock past the countdown after a round's end: no dialog and no fail sound follow. */
    private static void nothingFollows() throws Exception {
        Dialog shown = dialog();
        // The first idle lets sounds due from the round's end play before the record is cleared,
        // so only later plays count; 45 s outlasts the whole 40 s countdown.
        idle(600);
        SoundPool pool = soundPool(SoundManager.getInstance());
        shadowOf(pool).clearPlayed();
        idle(45000);
        assertSame(shown, dialog());
        assertFalse(shadowOf(pool).wasResourcePlayed(R.raw.fail_level));
    }

    private static void button(int id) {
        click(dialog().findViewById(id));
    }

    @Test
    public void modesSetTheBoardWithExactlyItsBombs() throws Exception {
        // Every media source reports a 60 s length to the shadow player used for the background
        // music.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        RouteActivity route = route();
        assertTrue(BgMusicManager.getInstance().isPlaying());
        // Each row holds the mode image id, the cell count and the grid span: 20 cells in 4
        // columns, 42 in 6 and 88 in 8, and every mode deals 3 bombs.
        int[][] modes = {{R.id.ivMode1, 20, 4}, {R.id.ivMode2, 42, 6}, {R.id.ivMode3, 88, 8}};
        CrazyBombView v = null;
        for (int[] mode : modes) {
            v = board(game(route, mode[0]));
            assertEquals(mode[1], v.getTotalCount());
            assertEquals(mode[1], v.mDataAdapter.getItemCount());
            assertEquals(mode[2], ((GridLayoutManager) v.recyclerView.getLayoutManager()).getSpanCount());
            assertEquals(3, v.getBombCount());
            assertEquals(3, bombs(v));
        }
        // On the last board, a first argument of 12 deals 12 bombs, and the arguments (0, 1, 4)
        // throw.
        v.resetBombs(12, 20, 3);
        assertEquals(12, v.getBombCount());
        assertEquals(12, bombs(v));
        CrazyBombView board = v;
        assertThrows(RuntimeException.class, () -> board.resetBombs(0, 1, 4));
    }

    @Test
    public void revealingEverySafeCellWinsAndResetDealsANewRound() throws Exception {
        CrazyBombActivity a = game(route(), R.id.ivMode1);
        CrazyBombView v = board(a);
        // Mode 1 has 20 cells and 3 bombs, so 17 are safe; after 16 safe taps, the 4 cells left
        // covered are the 3 bombs and 1 safe cell, and no dialog is shown yet.
        tap(v, false, 16);
        assertEquals(4, covered(v));
        assertEquals(null, dialog());
        tap(v, false, 1);
        assertEquals(R.drawable.aslcgcg, result());
        nothingFollows();
        List<CrazyBombView.DataBean> old = v.mDataAdapter.dataList;
        button(R.id.ivReset);
        // Reset swaps in a new cell list with 3 bombs, zeroes mCount, sets the clock back to 00:40
        // and covers all 20 cells again.
        assertNotSame(old, v.mDataAdapter.dataList);
        assertEquals(3, bombs(v));
        assertEquals(0, a.mCount);
        assertEquals("00:40", time(a));
        assertEquals(20, covered(v));
        tap(v, false, 17);
        assertEquals(R.drawable.aslcgcg, result());
        button(R.id.ivHome);
        assertTrue(a.isFinishing());
    }

    @Test
    public void revealingAllBombsLosesAndResetDealsANewRound() throws Exception {
        CrazyBombActivity a = game(route(), R.id.ivMode1);
        CrazyBombView v = board(a);
        // Two of the three bombs do not end the round; the third shows the losing image. A safe
        // tap after that leaves mCount at the 2 safe cells revealed before the loss.
        tap(v, false, 2);
        tap(v, true, 2);
        assertEquals(null, dialog());
        tap(v, true, 1);
        assertEquals(R.drawable.achuangsbsl, result());
        tap(v, false, 1);
        assertEquals(2, a.mCount);
        nothingFollows();
        List<CrazyBombView.DataBean> old = v.mDataAdapter.dataList;
        button(R.id.ivReset);
        assertNotSame(old, v.mDataAdapter.dataList);
        assertEquals(3, bombs(v));
        // Reset also clears foundBombCount, so three new bomb taps lose again.
        assertEquals(0, v.foundBombCount);
        assertEquals(0, a.mCount);
        assertEquals("00:40", time(a));
        tap(v, true, 3);
        assertEquals(R.drawable.achuangsbsl, result());
    }

    @Test
    public void theCountdownRunningOutLoses() throws Exception {
        CrazyBombActivity a = game(route(), R.id.ivMode1);
        assertEquals("00:40", time(a));
        // One second of looper time takes the clock from 00:40 to 00:39; 45 s more runs it out,
        // leaving 00:0 and the losing dialog.
        idle(1000);
        assertEquals("00:39", time(a));
        assertEquals(null, dialog());
        idle(45000);
        assertEquals("00:0", time(a));
        assertEquals(R.drawable.achuangsbsl, result());
        button(R.id.ivHome);
        assertTrue(a.isFinishing());
    }

    @Test
    public void theCountdownStopsWhileHidden() {
        // The screen is built directly with sMode set to 5, skipping the launcher and the route
        // screen.
        CrazyBombActivity.sMode = 5;
        ActivityController<CrazyBombActivity> c = Robolectric.buildActivity(CrazyBombActivity.class).setup();
        idle(3000);
        assertEquals("00:37", time(c.get()));
        // Ten seconds while paused and stopped leave the clock at 00:37, and one second after
        // restart takes it to 00:36, so the countdown resumes where it stopped.
        c.pause().stop();
        idle(10000);
        assertEquals("00:37", time(c.get()));
        c.restart().resume();
        idle(1000);
        assertEquals("00:36", time(c.get()));
    }
}

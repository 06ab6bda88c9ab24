/*
 * Robolectric tests of the two brain twister modes, both reached through LevelActivity's 40-level
 * grid: the choice mode in TwisterCgActivity and the spelling mode in TwisterXcActivity. Helpers
 * take the expected answer from the toast that the tip button shows, then pick or spell by
 * clicking laid-out view holders. Progress is saved in SPUtils under pass_level for the CG title
 * and under char_level for the XC title. The tests cover locking, saving, retrying, undoing slot
 * picks and the last level.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.gcssloop.widget.PagerGridLayoutManager;
import com.jjcyley.escpg.R;
import com.stark.riddle.lib.RiddleSoundManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.*;

import flc.ast.activity.*;
import flc.ast.util.SoundManager;
import music.BgMusicManager;
import stark.common.basic.sound.BaseSoundManager;

public class BrainTwisterTest extends AppTest {
    /**
     * These are the mode titles: LevelActivity.sTitle takes one of them to choose the mode, and
     * the grid screen shows it as its title.
     */
    static final String CG = "闯关模式", XC = "选词模式";

    @Before
    public void setUp() {
        // Default media info lets the shadow players prepare. Stopping the music and releasing the
        // riddle sounds keeps each test free of state from the one before.
        ShadowMediaPlayer.setMediaInfoProvider(d -> new ShadowMediaPlayer.MediaInfo());
        BgMusicManager.getInstance().stop();
        RiddleSoundManager.getInstance().release();
    }

    static View at(RecyclerView list, int pos) {
        // The list is laid out, scrolled and laid out again, so the holder at pos is bound before
        // it is looked up.
        layout(list);
        list.scrollToPosition(pos);
        layout(list);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static int bg(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    static boolean played(BaseSoundManager m, int raw) throws Exception {
        // The idle lets the click's sounds play before the pool's played record is read.
        idle(600);
        return shadowOf(soundPool(m)).wasResourcePlayed(raw);
    }

    static String tip(Activity a) {
        click(a.findViewById(R.id.tvTip));
        return toast();
    }

    static void btn(int id) {
        click(dialog().findViewById(id));
    }

    static int saved(String key) {
        return SPUtils.getInstance().getInt(key);
    }

    /** Opens the level at pos from the grid of the mode with the progress saved. */
    static <T extends Activity> T play(String mode, int progress, int pos) throws Exception {
        // For example, play(CG, 5, 2) saves 5 under pass_level and opens the level at grid
        // position 2.
        SPUtils.getInstance().put(mode.equals(CG) ? "pass_level" : "char_level", progress);
        LevelActivity.sTitle = mode;
        LevelActivity level = start(LevelActivity.class);
        clickItem(level.findViewById(R.id.rvLevel), pos);
        return next(level);
    }

    /** Taps the right or a wrong one of the four options; returns its card. */
    static View pick(Activity cg, boolean right) {
        // The tip toast's text is taken as the answer; the four option names must be distinct and
        // must include it.
        String answer = tip(cg);
        RecyclerView list = cg.findViewById(R.id.rvList);
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 4; i++) {
            shown.add(text(at(list, i), R.id.tvName));
        }
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(4, shown.size());
        assertTrue(shown.contains(answer));
        // The loop needs no bound, because the checks above ensure that among the four options one
        // matches the wanted outcome.
        for (int i = 0; ; i++) {
            if (text(at(list, i), R.id.tvName).equals(answer) == right) {
                click(at(list, i));
                return at(list, i).findViewById(R.id.rlAnswer);
            }
        }
    }

    /** Checks the plate and the slots; spells the answer, or taps that many characters not in it. */
    static void spell(Activity xc, int wrong) {
        RecyclerView plate = xc.findViewById(R.id.rvList);
        String answer = tip(xc);
        List<String> chars = new ArrayList<>();
        for (int i = 0; i < plate.getAdapter().getItemCount(); i++) {
            chars.add(text(at(plate, i), R.id.tvChar));
        }
        // The plate must hold 20 distinct characters, including every character of the answer. The
        // slots string has one '|' per slot, so the slot count must equal the answer's length.
        assertEquals(20, new HashSet<>(chars).size());
        assertTrue(chars.containsAll(Arrays.asList(answer.split(""))));
        assertEquals(answer.length(), slots(xc).length() - slots(xc).replace("|", "").length());
        // When wrong is above 0, the first wrong plate positions whose characters are not in the
        // answer are collected; for example, wrong = 2 takes the first two such positions in plate
        // order.
        List<Integer> taps = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            if (wrong > taps.size() && !answer.contains(chars.get(i))) {
                taps.add(i);
            }
        }
        // When wrong is 0, the answer's characters are tapped in order, each at its first position
        // on the plate.
        for (String c : wrong == 0 ? answer.split("") : new String[0]) {
            taps.add(chars.indexOf(c));
        }
        for (int p : taps) {
            click(at(plate, p));
        }
    }

    static String slots(Activity xc) {
        // Each slot's text is followed by '|', so two empty slots read "||" and a filled first
        // slot reads "x||".
        RecyclerView list = xc.findViewById(R.id.rvAnswer);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            s.append(text(at(list, i), R.id.tvChar)).append('|');
        }
        return s.toString();
    }

    @Test
    public void fromTheLauncherThroughTheGridIntoEachMode() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        // No progress is saved, so only level 0 is open and level 1 shows its lock.
        click(home.findViewById(R.id.ivBreak));
        LevelActivity level = next(home);
        assertEquals(CG, text(level.getWindow().getDecorView(), R.id.tvTitle));
        assertTrue(BgMusicManager.getInstance().isPlaying());
        RecyclerView grid = level.findViewById(R.id.rvLevel);
        assertEquals(40, grid.getAdapter().getItemCount());
        assertFalse(at(grid, 0).findViewById(R.id.ivLock).isShown());
        assertTrue(at(grid, 1).findViewById(R.id.ivLock).isShown());
        clickItem(grid, 0);
        TwisterCgActivity cg = next(level);
        // A right pick marks its card and plays the success sound; the first dialog button then
        // closes the screen, and progress 1 is saved.
        View card = pick(cg, true);
        assertEquals(R.drawable.azhengqued, bg(card));
        assertTrue(played(SoundManager.getInstance(), R.raw.success_level));
        btn(R.id.ivBtn1);
        assertTrue(cg.isFinishing());
        assertEquals(1, saved("pass_level"));

        // The spelling entry repeats the same path: a correct spelling shows the dialog and saves
        // char_level as 1.
        click(home.findViewById(R.id.ivWording));
        level = next(home);
        assertEquals(XC, text(level.getWindow().getDecorView(), R.id.tvTitle));
        clickItem(level.findViewById(R.id.rvLevel), 0);
        TwisterXcActivity xc = next(level);
        spell(xc, 0);
        assertTrue(dialog().isShowing());
        btn(R.id.ivBtn1);
        assertTrue(xc.isFinishing());
        assertEquals(1, saved("char_level"));
    }

    @Test
    public void levelsAboveEachModesProgressAreLocked() throws Exception {
        // With progress 3, levels 0 to 3 are open and level 4 is locked, so its click only shows
        // the lock toast and starts nothing.
        SPUtils.getInstance().put("pass_level", 3);
        LevelActivity.sTitle = CG;
        LevelActivity level = start(LevelActivity.class);
        RecyclerView grid = level.findViewById(R.id.rvLevel);
        assertFalse(at(grid, 3).findViewById(R.id.ivLock).isShown());
        assertTrue(at(grid, 4).findViewById(R.id.ivLock).isShown());
        clickItem(grid, 4);
        assertEquals(level.getString(R.string.lock_pass), toast());
        assertNull(shadowOf(level).getNextStartedActivity());
        // The grid shows 35 levels a page, 0-34 and then 35-39, and the arrows page it forward and
        // back.
        assertEquals("0-34", shown(grid));
        click(level.findViewById(R.id.ivNext));
        assertEquals(1, ((PagerGridLayoutManager) grid.getLayoutManager()).getCurrentPageIndex());
        assertEquals("35-39", shown(grid));
        click(level.findViewById(R.id.ivPre));
        assertEquals(0, ((PagerGridLayoutManager) grid.getLayoutManager()).getCurrentPageIndex());

        LevelActivity.sTitle = XC;
        grid = start(LevelActivity.class).findViewById(R.id.rvLevel);
        assertTrue(at(grid, 1).findViewById(R.id.ivLock).isShown());
    }

    @Test
    public void progressOnlyGrowsAndAWrongPickOffersARetry() throws Exception {
        // A right pick on level 2 with progress 5 moves on to level 3 through the second button,
        // while the saved value stays 5, which is already higher.
        TwisterCgActivity cg = play(CG, 5, 2);
        pick(cg, true);
        btn(R.id.ivBtn2);
        assertEquals(3, TwisterCgActivity.sPassIndex);
        assertEquals(5, saved("pass_level"));
        String question = text(cg.getWindow().getDecorView(), R.id.tvContent);
        // A wrong pick marks its card and plays the fail sound; the second button then keeps the
        // same question and restores the cards' plain background.
        View card = pick(cg, false);
        assertEquals(R.drawable.anjjzwcw, bg(card));
        assertTrue(played(SoundManager.getInstance(), R.raw.fail_level));
        btn(R.id.ivBtn2);
        assertEquals(question, text(cg.getWindow().getDecorView(), R.id.tvContent));
        assertEquals(R.drawable.acipai, bg(at(cg.findViewById(R.id.rvList), 0).findViewById(R.id.rlAnswer)));
        pick(cg, false);
        btn(R.id.ivBtn1);
        assertEquals(5, saved("pass_level"));

        // In spelling mode, solving level 7 at progress 7 saves 8, and the next question starts
        // with every slot empty; solving that one saves 9.
        TwisterXcActivity xc = play(XC, 7, 7);
        spell(xc, 0);
        btn(R.id.ivBtn2);
        assertEquals(8, saved("char_level"));
        assertTrue(slots(xc).matches("\\|+"));
        spell(xc, 0);
        btn(R.id.ivBtn1);
        assertEquals(9, saved("char_level"));
    }

    @Test
    public void slotsFillInOrderAndATapUndoesTheLastPick() throws Exception {
        // Level 1's answer has two slots. One wrong pick fills the first slot, and tapping the
        // still-empty second slot clears it, so any slot tap removes the last pick.
        TwisterXcActivity xc = play(XC, 1, 1);
        assertEquals("||", slots(xc));
        spell(xc, 1);
        String first = slots(xc);
        assertTrue(first.matches("[^|]\\|\\|"));
        click(at(xc.findViewById(R.id.rvAnswer), 1));
        assertEquals("||", slots(xc));
        // Two wrong picks fill both slots, the first with the same character as before. The full
        // wrong answer brings the error toast and sound but no dialog, and tapping slot 0 then
        // removes only the second pick.
        spell(xc, 2);
        assertTrue(slots(xc).matches(first.charAt(0) + "\\|[^|]\\|"));
        assertEquals(xc.getString(R.string.game_you_answer_err), toast());
        assertTrue(played(RiddleSoundManager.getInstance(), R.raw.error));
        assertNull(dialog());
        click(at(xc.findViewById(R.id.rvAnswer), 0));
        assertEquals(first, slots(xc));
    }

    @Test
    public void theLastQuestionHasNoNext() throws Exception {
        // Level 39 is the last of the 40, so in both modes the second button shows the no-next
        // hint and the index stays at 39.
        TwisterCgActivity cg = play(CG, 39, 39);
        pick(cg, true);
        btn(R.id.ivBtn2);
        assertEquals(cg.getString(R.string.next_pass_hint), toast());
        assertEquals(39, TwisterCgActivity.sPassIndex);

        TwisterXcActivity xc = play(XC, 39, 39);
        spell(xc, 0);
        btn(R.id.ivBtn2);
        assertEquals(xc.getString(R.string.next_pass_hint), toast());
        assertEquals(39, TwisterXcActivity.sPassIndex);
    }
}

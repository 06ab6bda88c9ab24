/*
 * Walks the picture-guessing flow from the launcher's grid into MoviesGuessActivity. It checks
 * what each answer does to the cards, the sounds, the result dialog and the saved level. play
 * writes the saved level before the grid opens. pick finds the picture on screen through the
 * static sPassIndex, and btn taps a button of the dialog that a right answer opens.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.jjcyley.escpg.R;
import com.stark.guesstv.lib.module.dongman.DmBean;
import com.stark.guesstv.lib.module.dongman.DmDataProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.*;

import flc.ast.activity.*;
import flc.ast.util.SoundManager;
import music.BgMusicManager;

public class PictureGuessTest extends AppTest {
    /**
     * Indexed by sPassIndex, so ALL.get(sPassIndex) names the picture on screen.
     */
    static final List<DmBean> ALL = DmDataProvider.getDmBeans();

    @Before
    public void setUp() {
        // A default MediaInfo for every source lets ShadowMediaPlayer accept any sound the app
        // loads. Stopping the music first matters because the first test expects it to be playing
        // once the grid opens.
        ShadowMediaPlayer.setMediaInfoProvider(d -> new ShadowMediaPlayer.MediaInfo());
        BgMusicManager.getInstance().stop();
    }

    /**
     * The second layout binds the holder that was scrolled to; without it
     * findViewHolderForAdapterPosition can give null for a row that was off screen.
     */
    static View at(RecyclerView list, int pos) {
        layout(list);
        list.scrollToPosition(pos);
        layout(list);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static int bg(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    /**
     * Waits 600 ms, long enough for the card to reset as well, then asks the SoundPool shadow
     * whether the raw resource was played.
     */
    static boolean played(int raw) throws Exception {
        idle(600);
        return shadowOf(soundPool(SoundManager.getInstance())).wasResourcePlayed(raw);
    }

    static int saved() {
        return SPUtils.getInstance("diffLevel").getInt("key_cur_level");
    }

    /**
     * pos is the grid item tapped, and it becomes the picture index.
     */
    static MoviesGuessActivity play(int level, int pos) throws Exception {
        SPUtils.getInstance("diffLevel").put("key_cur_level", level);
        PageActivity page = start(PageActivity.class);
        clickItem(page.findViewById(R.id.rvList), pos);
        return next(page);
    }

    /** Checks the three names shown and taps the right or a wrong one; returns its card. */
    static View pick(MoviesGuessActivity a, boolean right) {
        String name = ALL.get(MoviesGuessActivity.sPassIndex).getName();
        RecyclerView list = a.findViewById(R.id.rvSelect);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) at(list, i).findViewById(R.id.tvName)).getText().toString());
        }
        assertEquals(3, shown.size());
        assertEquals(3, new HashSet<>(shown).size());
        assertTrue(shown.contains(name));
        // A right pick taps the name's own card and a wrong pick taps the next one round, e.g. a
        // name at 2 gives (2 + 1) % 3 = 0.
        int p = (shown.indexOf(name) + (right ? 0 : 1)) % 3;
        click(at(list, p));
        return at(list, p).findViewById(R.id.rlAnswer);
    }

    static void btn(int id) {
        click(dialog().findViewById(id));
    }

    @Test
    public void fromTheLauncherTheGridOpensAPictureToGuess() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.ivPicture));
        PageActivity page = next(home);
        assertTrue(BgMusicManager.getInstance().isPlaying());
        RecyclerView grid = page.findViewById(R.id.rvList);
        assertEquals(30, grid.getAdapter().getItemCount());
        assertFalse(at(grid, 0).findViewById(R.id.ivLock).isShown());
        assertTrue(at(grid, 1).findViewById(R.id.ivLock).isShown());
        // 28 items fit on a page, so the 30 pictures split into 0-27 and 28-29.
        assertEquals("0-27", shown(grid));
        click(page.findViewById(R.id.ivNext));
        assertEquals("28-29", shown(grid));
        click(page.findViewById(R.id.ivPre));
        clickItem(grid, 1);
        assertEquals(page.getString(R.string.lock_pass), toast());
        assertNull(shadowOf(page).getNextStartedActivity());
        clickItem(grid, 0);
        MoviesGuessActivity guess = next(page);
        ImageView image = guess.findViewById(R.id.ivImage);
        await(() -> image.getDrawable() != null);

        View card = pick(guess, false);
        // A wrong card flashes acuowude, plays the error sound, returns to acipai and opens no
        // dialog.
        assertEquals(R.drawable.acuowude, bg(card));
        assertTrue(played(R.raw.error));
        assertEquals(R.drawable.acipai, bg(card));
        assertNull(dialog());

        card = pick(guess, true);
        assertEquals(R.drawable.azhengqued, bg(card));
        assertTrue(played(R.raw.right));
        btn(R.id.ivBtn1);
        // Solving index 0 gives sPassIndex 1 and a saved level of 1, and all three cards return to
        // acipai.
        assertEquals(1, MoviesGuessActivity.sPassIndex);
        assertEquals(1, saved());
        for (int i = 0; i < 3; i++) {
            assertEquals(R.drawable.acipai, bg(at(guess.findViewById(R.id.rvSelect), i).findViewById(R.id.rlAnswer)));
        }
        pick(guess, true);
    }

    @Test
    public void theSavedLevelOnlyGrows() throws Exception {
        // With 5 saved, solving 2 and 3 leaves it at 5 while solving 5 raises it to 6, so a solved
        // index n saves n + 1 only when that is higher.
        MoviesGuessActivity guess = play(5, 2);
        pick(guess, true);
        btn(R.id.ivBtn1);
        assertEquals(3, MoviesGuessActivity.sPassIndex);
        assertEquals(5, saved());
        pick(guess, true);
        btn(R.id.ivBtn2);
        assertTrue(guess.isFinishing());
        assertEquals(5, saved());
        pick(play(5, 5), true);
        btn(R.id.ivBtn2);
        assertEquals(6, saved());
    }

    @Test
    public void theLastPictureHasNoNext() throws Exception {
        MoviesGuessActivity guess = play(29, 29);
        pick(guess, true);
        btn(R.id.ivBtn1);
        // 29 is the last of 30 pictures, so next only toasts the hint and neither the index nor
        // the saved level moves.
        assertEquals(guess.getString(R.string.next_pass_hint), toast());
        assertEquals(29, MoviesGuessActivity.sPassIndex);
        assertEquals(29, saved());
    }
}

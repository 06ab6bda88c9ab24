/*
 * Tests the launcher: both fragments fill their containers, and every entry, on the launcher
 * itself or on its two pages, opens its screen with the static field set that the screen is given.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.jjcyley.escpg.R;

import org.junit.Test;

import flc.ast.activity.CommonActivity;
import flc.ast.activity.LevelActivity;
import flc.ast.activity.MoreListActivity;
import flc.ast.activity.PageActivity;
import flc.ast.activity.RouteActivity;
import flc.ast.fragment.GameFragment;
import flc.ast.fragment.TwisterFragment;

public class HomeActivityTest extends AppTest {

    /**
     * Returns the class name from the intent the click started, read from the shadow without
     * building that screen, so one launcher can check every entry.
     */
    private static String opened(Activity activity, int id) {
        click(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsBothPagesAndEachEntryOpensItsScreen() {
        HomeActivity home = start(HomeActivity.class);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flGame) instanceof GameFragment);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flTwister) instanceof TwisterFragment);
        assertTrue(home.findViewById(R.id.rvGameHot).isShown());
        assertTrue(home.findViewById(R.id.ivBreak).isShown());

        // The joke and video entries set entry types 3 and 2, and the browse and more entries set
        // 4 and 1; the two twister entries set LevelActivity's title to the two mode titles.
        assertEquals(CommonActivity.class.getName(), opened(home, R.id.ivJoke));
        assertEquals(3, CommonActivity.sEnterType);
        assertEquals(MoreListActivity.class.getName(), opened(home, R.id.ivVideo));
        assertEquals(2, MoreListActivity.sEnterType);
        assertEquals(PageActivity.class.getName(), opened(home, R.id.ivPicture));
        assertEquals(RouteActivity.class.getName(), opened(home, R.id.ivBomb));

        assertEquals(LevelActivity.class.getName(), opened(home, R.id.ivBreak));
        assertEquals("闯关模式", LevelActivity.sTitle);
        assertEquals(LevelActivity.class.getName(), opened(home, R.id.ivWording));
        assertEquals("选词模式", LevelActivity.sTitle);
        assertEquals(CommonActivity.class.getName(), opened(home, R.id.ivBrowse));
        assertEquals(4, CommonActivity.sEnterType);
        assertEquals(MoreListActivity.class.getName(), opened(home, R.id.tvMore1));
        assertEquals(1, MoreListActivity.sEnterType);
    }
}

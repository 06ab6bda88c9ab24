package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import flc.ast.util.SoundManager;
import stark.common.basic.sound.BaseSoundManager;
import standin.StandInServer;

/** Shared set-up: the stand-in server on this machine, fresh utilcodex state, looper helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void setUpApp() throws Exception {
        if (System.getProperty("stk.server") == null) {
            System.setProperty("stk.server", new StandInServer().start(0));
        }
        Utils.init(RuntimeEnvironment.getApplication());
        Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        SoundManager.getInstance().release();
    }

    @After
    public void tearDownGlide() {
        Glide.tearDown();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        idle(100);
        return controller.get();
    }

    /** Starts the activity that the given one asked for last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(100);
        return activity;
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Waits, running the main looper, until the condition holds (network answers arrive on it). */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Clicks after the fast-click guard's interval. */
    public static void click(View view) {
        idle(600);
        assertTrue(view.performClick());
        idle(100);
    }

    /** Lays out the list and clicks its item at the position. */
    public static void clickItem(RecyclerView list, int position) {
        layout(list);
        list.scrollToPosition(position);
        layout(list);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The adapter positions of the first and the last item that the list lays out. */
    public static String shown(RecyclerView list) {
        layout(list);
        return list.getChildAdapterPosition(list.getChildAt(0)) + "-" + list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1));
    }

    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The text of the last toast: utilcodex shows it in a custom view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The sound manager's pool, whose shadow tells which sounds were played. */
    public static SoundPool soundPool(BaseSoundManager manager) throws Exception {
        Field f = BaseSoundManager.class.getDeclaredField("mSoundPool");
        f.setAccessible(true);
        return (SoundPool) f.get(manager);
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}

/*
 * Exercises CommonActivity in two modes: twisters read from a bundled JSON asset, and jokes
 * fetched page by page from the service. Expected texts come from the data files through data, so
 * the tests follow the files rather than fixed strings. failing points stk.server at a port that
 * was just freed, runs a step, waits for its error toast and then restores the property.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jjcyley.escpg.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import flc.ast.activity.CommonActivity;

public class TwisterJokeTest extends AppTest {

    /** The field of each item of a data file, of the given kind when kind is not null. */
    private static List<String> data(String file, String kind, String field) throws Exception {
        List<String> out = new ArrayList<>();
        // Items keep file order, so index i is the i-th item of that kind; an element whose kind
        // or field entry is absent would stop the read with an exception.
        for (JsonElement e : new JsonParser().parse(new FileReader(file)).getAsJsonArray()) {
            if (kind == null || kind.equals(e.getAsJsonObject().get("kind").getAsString())) {
                out.add(e.getAsJsonObject().get(field).getAsString());
            }
        }
        return out;
    }

    private static List<String> des(String kind) throws Exception {
        return data("src/main/assets/riddle/twister.json", kind, "des");
    }

    private static String text(CommonActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Runs the step with the joke service unreachable, until it has shown a toast. */
    private static void failing(Callable<?> step) throws Exception {
        String server = System.getProperty("stk.server");
        // Binding port 0 gets a free port, and closing the socket at once leaves it unused, so
        // connections there are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("stk.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        // Counted before the step so that only a toast the step causes ends the wait.
        int toasts = ShadowToast.shownToastCount();
        try {
            step.call();
            await(() -> ShadowToast.shownToastCount() > toasts);
        } finally {
            System.setProperty("stk.server", server);
        }
    }

    private static CommonActivity open(int entry) throws Exception {
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(entry));
        return next(home);
    }

    @Test
    public void twistersLoadStepRevealCopyAndShare() throws Exception {
        CommonActivity a = open(R.id.ivBrowse);
        RecyclerView tabs = a.findViewById(R.id.rvTab);
        layout(tabs);
        String[] names = a.getResources().getStringArray(R.array.twister);
        assertEquals(6, tabs.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            View tab = tabs.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(names[i], ((TextView) tab.findViewById(R.id.tvTitle)).getText().toString());
            assertTrue(((ImageView) tab.findViewById(R.id.ivImage)).getDrawable() != null);
        }
        // The first tab opens on its first item of the 经典 kind.
        assertEquals("经典篇", text(a, R.id.tvTitle));
        assertEquals(des("经典").get(0), text(a, R.id.tvContent));

        click(a.findViewById(R.id.ivNext));
        assertEquals(des("经典").get(1), text(a, R.id.tvContent));
        View cover = a.findViewById(R.id.rlCoverAnswer);
        assertEquals(View.VISIBLE, cover.getVisibility());
        // Tapping the cover reveals the answer, which is the key of the item shown.
        click(cover);
        assertEquals(View.GONE, cover.getVisibility());
        // Copy and share both use the content followed directly by the answer, with nothing
        // between them.
        String both = text(a, R.id.tvContent) + text(a, R.id.tvAnswer);
        assertEquals(data("src/main/assets/riddle/twister.json", "经典", "key").get(1), text(a, R.id.tvAnswer));

        click(a.findViewById(R.id.ivCopy));
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(both, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", toast());

        click(a.findViewById(R.id.ivShare));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(both, send.getStringExtra(Intent.EXTRA_TEXT));

        // Moving on must cover the next item's answer again.
        click(a.findViewById(R.id.ivNext));
        assertEquals(View.VISIBLE, cover.getVisibility());
    }

    @Test
    public void tabKindEndTipsPositionPerTabAndFastClickGuard() throws Exception {
        CommonActivity a = open(R.id.ivBrowse);
        RecyclerView tabs = a.findViewById(R.id.rvTab);
        click(a.findViewById(R.id.ivPrev));
        assertEquals("已经是第一个了", toast());
        assertEquals(des("经典").get(0), text(a, R.id.tvContent));

        View next = a.findViewById(R.id.ivNext);
        click(next);
        // The immediate second tap is ignored by the fast-click guard, so the content moves only
        // one step; after 600 ms a tap counts again.
        next.performClick();
        assertEquals(des("经典").get(1), text(a, R.id.tvContent));
        idle(600);
        next.performClick();
        assertEquals(des("经典").get(2), text(a, R.id.tvContent));

        clickItem(tabs, 3);
        assertEquals("搞笑篇", text(a, R.id.tvTitle));
        List<String> funny = des("搞笑");
        assertEquals(funny.get(0), text(a, R.id.tvContent));
        for (int i = 1; i < funny.size(); i++) {
            click(next);
        }
        assertEquals(funny.get(funny.size() - 1), text(a, R.id.tvContent));
        // At the last item next only toasts and keeps the item, as prev does at the first.
        click(next);
        assertEquals("已经是最后一个了", toast());
        assertEquals(funny.get(funny.size() - 1), text(a, R.id.tvContent));

        // Each tab keeps its own position: tab 0 comes back at item 2 rather than starting over.
        clickItem(tabs, 0);
        assertEquals(des("经典").get(2), text(a, R.id.tvContent));
        a.finish();
        // A new activity still opens tab 3 at its last item, so positions outlive the activity.
        CommonActivity again = start(CommonActivity.class);
        clickItem(again.findViewById(R.id.rvTab), 3);
        assertEquals(funny.get(funny.size() - 1), text(again, R.id.tvContent));
    }

    @Test
    public void jokesLoadPagesByTabAndKeepTheListOnFailure() throws Exception {
        List<String> jokes = data("stubs/data/jokes.json", null, "content");
        CommonActivity a = open(R.id.ivJoke);
        // Joke mode hides the answer area entirely.
        assertEquals(View.GONE, a.findViewById(R.id.answerLayout).getVisibility());
        RecyclerView tabs = a.findViewById(R.id.rvTab);
        assertEquals(5, tabs.getAdapter().getItemCount());
        await(() -> jokes.get(0).equals(text(a, R.id.tvContent)));
        assertEquals("爱情篇", text(a, R.id.tvTitle));

        clickItem(tabs, 2);
        // The expected indices, 0, 10 and 15 for tabs 0, 2 and 3, are five apart per tab in
        // stubs/data/jokes.json.
        await(() -> jokes.get(10).equals(text(a, R.id.tvContent)));
        click(a.findViewById(R.id.ivNext));
        assertEquals(jokes.get(11), text(a, R.id.tvContent));

        failing(() -> {
            // Tab 1's load fails here; the list and position from tab 2 must survive, so next
            // still moves from 11 to 12.
            clickItem(tabs, 1);
            return 0;
        });
        assertTrue(toast(), toast().startsWith("network error"));
        assertEquals(jokes.get(11), text(a, R.id.tvContent));
        click(a.findViewById(R.id.ivNext));
        assertEquals(jokes.get(12), text(a, R.id.tvContent));
    }

    @Test
    public void aTabAfterAFailedFirstLoadShowsItsPage() throws Exception {
        HomeActivity home = start(HomeActivity.class);
        click(home.findViewById(R.id.ivJoke));
        CommonActivity[] a = new CommonActivity[1];
        failing(() -> a[0] = next(home));
        // After a failed first load nothing is shown, yet a later tab must still load its own
        // page.
        assertEquals("", text(a[0], R.id.tvContent));
        clickItem(a[0].findViewById(R.id.rvTab), 3);
        String page4 = data("stubs/data/jokes.json", null, "content").get(15);
        await(() -> page4.equals(text(a[0], R.id.tvContent)));
    }
}

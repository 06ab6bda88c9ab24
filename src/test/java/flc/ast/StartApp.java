/*
 * Renders the launcher with native graphics on a fixed 360x640dp xxhdpi screen. It waits until the
 * hot-game list has data and its first image has a drawable, prints the visible view tree, then
 * draws the decor view into a bitmap written to target. Drawing comes last so the saved picture
 * already holds the laid-out list and that image.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The README's start: runs the launcher, prints what its screen shows and saves it as a PNG. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        HomeActivity activity = start(HomeActivity.class);
        RecyclerView hot = activity.findViewById(com.jjcyley.escpg.R.id.rvGameHot);
        await(() -> hot.getAdapter().getItemCount() > 0);
        View root = activity.getWindow().getDecorView();
        // Lays out the whole window so the hot list has children to read and the root has the size
        // used for the bitmap.
        layout(root);
        await(() -> ((ImageView) hot.getChildAt(0).findViewById(com.jjcyley.escpg.R.id.ivImage)).getDrawable() != null);
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/launcher.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped with its whole subtree, so the print lists only
        // what the screen shows.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

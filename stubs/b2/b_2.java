// Stand-in for the paged grid library's snap helper, under the name the app's code calls it (not
// served): pages of the stand-in grid change only through PagerGridLayoutManager.j, so there is
// nothing to snap.
package b2;

import androidx.recyclerview.widget.RecyclerView;

public class b_2 {
    public void b(RecyclerView recyclerView) {
    }
}

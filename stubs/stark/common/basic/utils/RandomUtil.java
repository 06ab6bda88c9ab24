// Stand-in for the maker's SDK random helper (not served).
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomUtil {
    /** n distinct items of list, one of them must, in random order. */
    public static <T> List<T> randomGetItems(List<T> list, T must, int n) {
        List<T> others = new ArrayList<>(list);
        others.remove(must);
        Collections.shuffle(others);
        List<T> items = new ArrayList<>(others.subList(0, Math.min(n - 1, others.size())));
        items.add(must);
        Collections.shuffle(items);
        return items;
    }
}

// Stand-in for the maker's SDK result callback (not served).
package callback;

public interface ResultCallback<T> {
    void onResult(boolean isSuc, String msg, T data);
}

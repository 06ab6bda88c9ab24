// Stand-in for the maker's SDK callback type (not served).
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T data);
}

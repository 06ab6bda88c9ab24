// Stand-in for the maker's content server answer (not served): a code, 0 for success, a message and the data.
package stark.common.apis.base;

public class StkApiRet<T> {
    public int code;
    public String msg;
    public T data;
}

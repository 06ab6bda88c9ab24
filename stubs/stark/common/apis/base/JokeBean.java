// Stand-in for the maker's joke item (not served).
package stark.common.apis.base;

public class JokeBean {
    private String content;

    public String getContent() {
        return content;
    }
}

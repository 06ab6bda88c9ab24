// Stand-in for the maker's tag with its first resources (not served).
package stark.common.bean;

import java.util.List;

public class StkTagResBean {
    private String name;
    private String hashid;
    private List<StkResBean> resources;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }

    public List<StkResBean> getResources() {
        return resources;
    }
}

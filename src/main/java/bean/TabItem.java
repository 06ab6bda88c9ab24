package bean;

/**
 * A tab of a remote tag, without an icon.
 */
public class TabItem extends TagItem {
    public String hashId;

    public TabItem(String name, String hashId, boolean selected) {
        super(name, 0, selected);
        this.hashId = hashId;
    }
}

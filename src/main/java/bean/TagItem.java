package bean;

/**
 * A tab: its name, its icon (0 for none) and whether it is the chosen one.
 */
public class TagItem {
    public String name;
    public int icon;
    public boolean selected;

    public TagItem(String name, int icon, boolean selected) {
        this.name = name;
        this.icon = icon;
        this.selected = selected;
    }
}

package unnamed;

/**
 * A category of the exam builder and whether it is checked.
 */
public class CategorySelection {
    private final String name;
    private boolean selected;

    public CategorySelection(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

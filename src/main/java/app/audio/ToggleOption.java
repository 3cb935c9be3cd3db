/*
 * A titled option with a selectable flag that starts unselected.
 */
package app.audio;

public final class ToggleOption {
    public final String title;
    public boolean selected = false;

    public ToggleOption(String title) {
        this.title = title;
    }
}

/*
 * Menu listener for one row of the saved-settings list, bound to that row's list position.
 */
package app.audio;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.mivivik.earmaxfxpro.R;

/** A saved setting's menu: apply it, or delete it. */
public final class SettingsMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final PresetController controller;
    /**
     * Fixed when the menu is built; it indexes PresetController.presets as they stand at the time
     * of the click.
     */
    public final int position;

    public SettingsMenuItemClickListener(PresetController controller, int position) {
        this.controller = controller;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only apply and delete are handled; any other id returns false, so the click is not
        // reported as consumed.
        if (item.getItemId() == R.id.action_apply) controller.apply(position);
        else if (item.getItemId() == R.id.action_delete) controller.delete(position);
        else return false;
        return true;
    }
}

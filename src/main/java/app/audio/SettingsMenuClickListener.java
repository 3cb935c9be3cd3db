/*
 * Opens the settings popup menu anchored to the tapped row. The chosen item is routed to the
 * PresetController along with the row's position.
 */
package app.audio;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.mivivik.earmaxfxpro.R;

public final class SettingsMenuClickListener implements View.OnClickListener {
    public final SettingsAdapter adapter;
    public final int position;

    public SettingsMenuClickListener(SettingsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The cast holds because the SettingsAdapter constructor accepts only a PresetController.
        // The position was fixed when the row was bound.
        PresetController listener = (PresetController) adapter.listener;
        Context context = view.getContext();
        PopupMenu popupMenu = new PopupMenu(context, view, 0);
        popupMenu.getMenuInflater().inflate(R.menu.menu_settings, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new SettingsMenuItemClickListener(listener, position));
        popupMenu.show();
    }
}

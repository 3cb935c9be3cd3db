package app.audio;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivivik.earmaxfxpro.R;

import java.util.List;

/**
 * Lists PresetItem rows. The active preset shows a check icon and the others a settings icon.
 * Tapping a name opens the settings menu for that row.
 */
public final class SettingsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<PresetItem> items;
    public final SettingsListener listener;

    public interface SettingsListener {
    }

    /**
     * The raw list is stored without copying. Its elements must be PresetItem, or binding fails
     * on the cast, and changes to it need the adapter's notify calls.
     */
    public SettingsAdapter(Context context, List items, PresetController listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_settings, parent, false);
        return new SettingsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingsViewHolder settingsHolder = (SettingsViewHolder) holder;
        settingsHolder.nameView.setText(items.get(position).title);
        settingsHolder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.themeColor));
        settingsHolder.iconView.setImageResource(items.get(position).active ? R.mipmap.ic_done : R.drawable.settings);

        // A new listener carrying this position is made on each bind, so rows must be rebound
        // after items move.
        SettingsMenuClickListener settingsMenuClickListener = new SettingsMenuClickListener(this, position);
        settingsHolder.nameView.setOnClickListener(settingsMenuClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class SettingsViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;

        public SettingsViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iconView);
            nameView = itemView.findViewById(R.id.nameView);
            // The font file name is fixed here, not read from R.string.typeface. The font is
            // loaded once for each holder that is created.
            nameView.setTypeface(Typeface.createFromAsset(context.getAssets(), "bahnschrift.ttf"));
        }
    }
}

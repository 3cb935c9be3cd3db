package tabs;

import android.view.ViewGroup;

import measure.MeasureFunction;

/** Stand-in: makes a tab's view holder. */
public interface ViewHolderFactory {
    TabbedCardUi.ViewHolder createViewHolder(ViewGroup parent, MeasureFunction measure, com.applovin.exoplayer2.e.b.c_2 insets);
}

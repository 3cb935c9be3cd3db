package tabs;

import android.view.ViewGroup;

import measure.MeasureFunction;

/** Stand-in: a card tab's holder, over its parent, its measure and its insets listener. */
public final class CardViewHolder extends TabbedCardUi.ViewHolder {
    public final MeasureFunction measure;
    public final com.applovin.exoplayer2.e.b.c_2 insets;

    public CardViewHolder(ViewGroup parent, MeasureFunction measure, com.applovin.exoplayer2.e.b.c_2 insets) {
        super(parent);
        this.measure = measure;
        this.insets = insets;
    }
}

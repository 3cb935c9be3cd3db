package tabs;

import android.view.View;

/** Stand-in: a tabbed card's UI, with a holder of each tab's view. */
public final class TabbedCardUi {
    private TabbedCardUi() {
    }

    public static class ViewHolder {
        public final View view;

        public ViewHolder(View view) {
            this.view = view;
        }
    }
}

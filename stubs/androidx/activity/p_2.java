package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Stand-in for the shrunk fully-drawn report: it tells the activity it is fully drawn. */
public final class p_2 implements Function0<Unit> {
    public final android.app.Activity activity;

    public p_2(android.app.Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.reportFullyDrawn();
        return Unit.INSTANCE;
    }
}

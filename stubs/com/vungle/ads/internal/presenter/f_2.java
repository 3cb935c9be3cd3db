package com.vungle.ads.internal.presenter;

/** Stand-in for an ad presenter (ads): d runs its pending task. */
public class f_2 {
    public int runs = 0;

    public static void d(f_2 presenter) {
        presenter.runs++;
    }
}

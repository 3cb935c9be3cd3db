package com.google.android.material.carousel;

/** Stand-in for the carousel's layout manager (Material 1.4.0 has none): t1 refreshes its keylines. */
public class CarouselLayoutManager {
    public int keylineRefreshes = 0;

    public void t1() {
        keylineRefreshes++;
    }
}

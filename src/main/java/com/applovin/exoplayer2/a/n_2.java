/*
 * Holds the kind, the PermissionController and a context for the permission callback; the
 * constructor only stores them, each in a final field set once.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;

import app.audio.PermissionController;

/**
 * PermissionController's granted callback. The permissions were asked for on the start or on a
 * tap of listen or record; once granted, the screen's own buttons go on from there.
 */
public final class n_2 implements com.zipoapps.permissions.c_2.b_2 {
    public final int kind;
    public final PermissionController controller;
    public final Context context;

    public n_2(int kind, PermissionController controller, Context context) {
        this.kind = kind;
        this.controller = controller;
        this.context = context;
    }
}

package com.zipoapps.permissions;

import java.util.Map;

/** Stand-in: the denied callback of a requester, handing on Android's answer per permission. */
public final class a_2 {
    public final c_2.b_2 callback;

    public a_2(c_2.b_2 callback) {
        this.callback = callback;
    }

    void a(MultiplePermissionsRequester requester, Map<String, Boolean> result) {
        callback.a(result);
    }
}

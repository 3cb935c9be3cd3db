package com.zipoapps.permissions;

/** Stand-in: the granted callback of a requester, handing the requester on. */
public final class b_2 {
    public final c_2.b_2 callback;

    public b_2(c_2.b_2 callback) {
        this.callback = callback;
    }

    void a(MultiplePermissionsRequester requester) {
        callback.a(requester);
    }
}

package com.zipoapps.permissions;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the permissions library's requester: it checks and asks for its permissions
 * through Android and calls the granted callback (f) or the denied one (g) with the answer.
 * It must be made before the activity starts, as Android's result registration asks.
 */
public final class MultiplePermissionsRequester {
    public final AppCompatActivity c;
    public final String[] e;
    public b_2 f;
    public a_2 g;
    private final ActivityResultLauncher<String[]> launcher;

    public MultiplePermissionsRequester(AppCompatActivity activity, String[] permissions) {
        c = activity;
        e = permissions;
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
    }

    /** Asks Android for the permissions still missing; when none is, the granted callback runs at once. */
    public void i() {
        Map<String, Boolean> granted = new HashMap<>();
        for (String permission : e) granted.put(permission, c_2.a(c, permission));
        if (granted.containsValue(false)) launcher.launch(e);
        else onResult(granted);
    }

    private void onResult(Map<String, Boolean> result) {
        boolean all = true;
        for (String permission : e) all &= c_2.a(c, permission);
        if (all) {
            if (f != null) f.a(this);
        } else if (g != null) {
            g.a(this, result);
        }
    }
}

/*
 * Builds a permission requester for the runtime permissions the current Android version calls for.
 * A request starts on demand with two objects that both capture the caller's context.
 */
package app.audio;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.permissions.MultiplePermissionsRequester;

public final class PermissionController {
    public final AppCompatActivity activity;

    public final MultiplePermissionsRequester permissionsRequester;

    public PermissionController(AppCompatActivity activity) {
        this.activity = activity;

        String[] requiredPermissions;
        // API 33 and up adds notification posting, and API 31 and up adds Bluetooth connect. Older
        // versions ask only for microphone access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requiredPermissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH_CONNECT};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requiredPermissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT};
        } else {
            requiredPermissions = new String[]{Manifest.permission.RECORD_AUDIO};
        }

        permissionsRequester = new MultiplePermissionsRequester(activity, requiredPermissions);
    }

    public final void requestPermissions(Context context) {
        // Both objects are assigned before i() is called on the requester.
        permissionsRequester.f = new com.zipoapps.permissions.b_2(new com.applovin.exoplayer2.a.n_2(5, this, context));
        permissionsRequester.g = new com.zipoapps.permissions.a_2(new com.applovin.exoplayer2.e.b.c_2(context));
        permissionsRequester.i();
    }
}

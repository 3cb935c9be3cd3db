package jb;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.premiumhelper.e_2;

/** Stand-in for the premium library's delayed happy moment: after the delay the service shows it. */
public final class p_2 implements Runnable {
    public final long delayMillis;
    public final e_2 app;
    public final AppCompatActivity activity;
    public final int requestCode;

    public p_2(long delayMillis, e_2 app, AppCompatActivity activity, int requestCode, Object onDone, Object continuation) {
        this.delayMillis = delayMillis;
        this.app = app;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> app.showHappyMoment(activity, requestCode), delayMillis);
    }
}

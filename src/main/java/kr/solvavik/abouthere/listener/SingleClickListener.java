package kr.solvavik.abouthere.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets one click through and drops the repeats that follow within
 * MIN_CLICK_INTERVAL, so a double tap does not open a screen or send a call twice.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000;

    private long lastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(v);
    }
}

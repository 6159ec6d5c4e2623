package kr.solvavik.abouthere.util;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Calls its listener once the given time (in milliseconds) has passed since start, unless cancelled first.
 * The listener runs on the timer's thread.
 */
public class IdleTimer {

    public interface IdleListener {
        void run();
    }

    private final IdleListener listener;
    private final long delayMillis;
    private Timer timer;

    public IdleTimer(IdleListener listener, long delayMillis) {
        this.listener = listener;
        this.delayMillis = delayMillis;
    }

    public synchronized void start() {
        cancel();
        timer = new Timer();
        final Timer ownTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (IdleTimer.this) {
                    if (timer != ownTimer) {
                        return;
                    }
                    timer = null;
                }
                ownTimer.cancel();
                listener.run();
            }
        }, delayMillis);
    }

    /** True while the time is running. */
    public synchronized boolean isRun() {
        return timer != null;
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

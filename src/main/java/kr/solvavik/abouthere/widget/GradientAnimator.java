/*
 * Shows the first drawable at once, then posts step on the view's message queue. Each step
 * cross-fades from the current drawable to the next one over DURATION and posts itself again.
 * start, stop and next share index and running: stop removes the pending step, and next returns at
 * once when running is false.
 */
package kr.solvavik.abouthere.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * Cross-fades a view's background through the given drawables (MyConstants.GRADIENT_ANIM), one
 * after another and round again, until stopped.
 */
public class GradientAnimator {

    /** Length of one cross-fade, in milliseconds; the next one starts when it ends. */
    private static final int DURATION = 3000;

    private final View view;
    private final int[] drawables;
    private int index;
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            next();
        }
    };

    public GradientAnimator(View view, int[] drawables) {
        this.view = view;
        this.drawables = drawables;
    }

    public void start() {
        // A second start while running would add a second chain of steps. An empty array has
        // nothing to show, and a single drawable has nothing to fade to.
        if (running || drawables.length == 0) return;
        running = true;
        view.setBackgroundResource(drawables[index]);
        if (drawables.length > 1) view.postDelayed(step, DURATION);
    }

    public void stop() {
        running = false;
        view.removeCallbacks(step);
    }

    private void next() {
        if (!running) return;
        Drawable from = ContextCompat.getDrawable(view.getContext(), drawables[index]);
        // Wraps round: with three drawables, index runs 0, 1, 2, 0.
        index = (index + 1) % drawables.length;
        Drawable to = ContextCompat.getDrawable(view.getContext(), drawables[index]);
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{from, to});
        transition.setCrossFadeEnabled(true);
        view.setBackground(transition);
        transition.startTransition(DURATION);
        view.postDelayed(step, DURATION);
    }
}

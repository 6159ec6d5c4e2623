/*
 * A rating bar that steps its rating up in half-star increments on the main thread and mirrors its
 * secondary progress into a quoted text label. startFullAnim posts message 1; each handled message
 * up to 10 adds 0.5 and posts the next number after delay ms, so a run adds 5 stars in ten steps,
 * 600 ms at the default delay. setRatingLabel loads the string array that formatLabel indexes by
 * progress bucket.
 */
package kr.solvavik.abouthere.common.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.BindingAdapter;

public class FullAnimRatingBar extends AppCompatRatingBar {

    private long delay = 60;
    private TextView labelView;
    private String[] labels;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            int what = msg.what;
            // Messages 1 through 10 each add 0.5 to the current rating, so the run starts from
            // whatever rating is set; message 11 ends the chain.
            if(what <= 10) {
                setRating(getRating() + 0.5f);
                sendEmptyMessageDelayed(++msg.what, delay);
            } else {
                removeMessages(what);
            }
        }
    };

    public FullAnimRatingBar(Context context) {
        this(context, null);
    }

    public FullAnimRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullAnimRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Lets data binding set the rating through a rating attribute.
     */
    @BindingAdapter(value = { "rating" })
    public static void setRating(FullAnimRatingBar ratingBar, float rating) {
        ratingBar.setRating(rating);
    }

    /**
     * Milliseconds between steps of the full animation.
     */
    public void setTime(long delay) {
        this.delay = delay;
    }

    public void startFullAnim() {
        handler.sendEmptyMessage(1);
    }

    public void setRatingLabel(TextView label, int labelId) {
        // labels and labelView are set together, so labels is loaded whenever setSecondaryProgress
        // uses the label; the array needs at least five entries.
        this.labels = getContext().getResources().getStringArray(labelId);
        this.labelView = label;
    }

    @Override
    public synchronized void setSecondaryProgress(int secondaryProgress) {
        super.setSecondaryProgress(secondaryProgress);
        if(labelView != null) {
            labelView.setText(formatLabel(secondaryProgress));
        }
    }

    private String formatLabel(int progress) {
        String string;
        // Progress is bucketed in pairs: 0-2 gives labels[0], 3-4 labels[1], up to 9-10 labels[4];
        // anything else gives an empty string. Progress 5 yields labels[2] wrapped in double
        // quotes.
        if(progress >= 0 && progress <= 2) {
            string = labels[0];
        } else if(progress > 2 && progress <= 4) {
            string = labels[1];
        } else if(progress > 4 && progress <= 6) {
            string = labels[2];
        } else if(progress > 6 && progress <= 8) {
            string = labels[3];
        } else if(progress > 8 && progress <= 10) {
            string = labels[4];
        } else {
            string = "";
        }

        return String.format("\"%s\"", string);
    }
}

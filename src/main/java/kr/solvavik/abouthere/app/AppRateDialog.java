package kr.solvavik.abouthere.app;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.RatingBar;

import kr.solvavik.abouthere.R;

/**
 * Asks for the app's rating with stars: R.id.send_ or R.id.close_ closes it, and the listener gets the stars
 * chosen (0 for none) when it closes, whichever way.
 */
public class AppRateDialog extends Dialog {

    public interface AppRateCloseListener {
        void onClose(int rating);
    }

    private final RatingBar ratingBar;
    private AppRateCloseListener closeListener;

    public AppRateDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_app_rate);
        ratingBar = findViewById(R.id.rating_);
        findViewById(R.id.send_).setOnClickListener(v -> dismiss());
        findViewById(R.id.close_).setOnClickListener(v -> dismiss());
        setOnDismissListener(dialog -> {
            if (closeListener != null) closeListener.onClose((int) ratingBar.getRating());
        });
    }

    public void setOnAppRateCloseListener(AppRateCloseListener listener) {
        this.closeListener = listener;
    }

    /** Shows the dialog when the caller's flag asks for it; mode is the server's app-rate mode, if any. */
    public void showIfNeeded(boolean show, String mode) {
        if (show) show();
    }
}

package kr.solvavik.abouthere.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.DialogActions;

/**
 * Asks for a rating in the store (the app-rate link of a web page): R.id.rateit_ or R.id.later_. The listener
 * handles both buttons and closes the dialog; appRate is the link's mode ("1" or "2"), whose buttons the
 * listener tells apart.
 */
public class RateDialog extends Dialog implements View.OnClickListener {

    private DialogActions.DialogClickListener listener;

    public RateDialog(Activity activity, String appRate) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate);
        findViewById(R.id.rateit_).setOnClickListener(this);
        findViewById(R.id.later_).setOnClickListener(this);
    }

    public void setListener(DialogActions.DialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(this, v);
        } else {
            dismiss();
        }
    }
}

package kr.solvavik.abouthere.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import kr.solvavik.abouthere.R;

/**
 * Asks a member whose password is old to change it: R.id.change_ (change now) or R.id.cancel_ (later). The
 * screen's listener handles both buttons and closes the dialog.
 */
public class PasswordChangeDialog extends Dialog {

    public PasswordChangeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_password_change);
        setCancelable(false);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        findViewById(R.id.cancel_).setOnClickListener(listener);
        findViewById(R.id.change_).setOnClickListener(listener);
    }
}

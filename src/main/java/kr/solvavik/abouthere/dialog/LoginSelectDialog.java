package kr.solvavik.abouthere.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import kr.solvavik.abouthere.R;

/**
 * Asks a signed-out user whether to sign in or to book without signing in (missing; written from the room detail
 * screens): a tap on either choice is handed to the listener with its view, the back key to onBackpressed.
 */
public class LoginSelectDialog extends Dialog {

    public interface LoginSelectListener {
        void onClick(View v);

        void onBackpressed();
    }

    private LoginSelectListener listener;

    public LoginSelectDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_login_select);
        View.OnClickListener choice = v -> {
            dismiss();
            if (listener != null) listener.onClick(v);
        };
        findViewById(R.id.login_).setOnClickListener(choice);
        findViewById(R.id.no_login_).setOnClickListener(choice);
    }

    public void setListener(LoginSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBackPressed() {
        dismiss();
        if (listener != null) listener.onBackpressed();
    }
}

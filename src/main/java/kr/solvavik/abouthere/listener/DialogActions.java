package kr.solvavik.abouthere.listener;

import android.app.Dialog;
import android.view.View;

/**
 * The callbacks of the older screens' dialogs.
 */
public interface DialogActions {

    /** A button of the dialog was tapped (the view is the button). */
    interface DialogClickListener {
        void onClick(Dialog dialog, View view);
    }
}

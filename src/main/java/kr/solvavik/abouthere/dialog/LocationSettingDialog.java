package kr.solvavik.abouthere.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.DialogActions;

/**
 * Asks how to set the position of a nearby list: choose it on the map (R.id.select_), use the
 * current position (R.id.reset_), or cancel (R.id.cancel_). The tapped button goes to the
 * listener, then the dialog closes.
 */
public class LocationSettingDialog extends Dialog implements View.OnClickListener {

    private DialogActions.DialogClickListener listener;

    public LocationSettingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_location_setting);
        findViewById(R.id.select_).setOnClickListener(this);
        findViewById(R.id.reset_).setOnClickListener(this);
        findViewById(R.id.cancel_).setOnClickListener(this);
    }

    public void setListener(DialogActions.DialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) listener.onClick(this, v);
        dismiss();
    }
}

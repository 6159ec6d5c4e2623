package kr.solvavik.abouthere.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.DialogActions;

/**
 * A message with a title and two buttons (R.id.dialog_button1, R.id.dialog_button2) in the given layout. A tap
 * on either button goes to the listener, then the dialog closes.
 */
public class TwoButtonDialog extends Dialog implements View.OnClickListener {

    private DialogActions.DialogClickListener listener;

    public TwoButtonDialog(Context context, int layoutId, String title, String body, String button1, String button2) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        ((TextView) findViewById(R.id.dialog_title)).setText(title);
        ((TextView) findViewById(R.id.dialog_body)).setText(body);
        TextView first = findViewById(R.id.dialog_button1);
        first.setText(button1);
        first.setOnClickListener(this);
        TextView second = findViewById(R.id.dialog_button2);
        second.setText(button2);
        second.setOnClickListener(this);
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

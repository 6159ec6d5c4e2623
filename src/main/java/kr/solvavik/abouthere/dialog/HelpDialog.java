package kr.solvavik.abouthere.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import kr.solvavik.abouthere.R;

/**
 * The filter screen's help (missing; written from its caller): what the filter's choices mean, with a
 * close button (R.id.close_). A tap on it closes the help and reaches the listener.
 */
public class HelpDialog extends Dialog implements View.OnClickListener {

    private View.OnClickListener onClickListener;

    public HelpDialog(Context context) {
        super(context);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_filter_help);
        findViewById(R.id.close_).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (onClickListener != null) onClickListener.onClick(v);
    }
}

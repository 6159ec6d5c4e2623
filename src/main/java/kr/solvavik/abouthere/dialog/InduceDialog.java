package kr.solvavik.abouthere.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import kr.solvavik.abouthere.R;

/**
 * The plain prompt to rate the app in the store (InduceActivity shows it when no coupon event runs):
 * R.id.rateit_ opens the app's store page, R.id.later_ does not; either closes the dialog and then
 * reaches the click listener.
 */
public class InduceDialog extends Dialog implements View.OnClickListener {

    private View.OnClickListener listener;

    public InduceDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate);
        findViewById(R.id.rateit_).setOnClickListener(this);
        findViewById(R.id.later_).setOnClickListener(this);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rateit_) {
            Context context = getContext();
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
            }
        }
        dismiss();
        if (listener != null) listener.onClick(v);
    }
}

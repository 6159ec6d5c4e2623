package kr.solvavik.abouthere.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import kr.solvavik.abouthere.R;

/**
 * The older screens' share menu (missing; written from its callers): KakaoTalk and, where the screen offers it,
 * a text message. A choice closes the menu and reaches the listener with the chosen row (R.id.send_kakao_,
 * R.id.sms_). The activity (extreme) screens share only through KakaoTalk.
 */
public class ShareDialog2 extends Dialog implements View.OnClickListener {

    private View.OnClickListener onClickListener;
    private boolean extrmDialog = false;
    private boolean useSms = true;
    private int titleResId = R.string.share_title;

    public ShareDialog2(Context context) {
        super(context);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }

    public void setExtrmDialog(boolean extrmDialog) {
        this.extrmDialog = extrmDialog;
    }

    public void setUseSms(boolean useSms) {
        this.useSms = useSms;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_share2);
        ((TextView) findViewById(R.id.title_)).setText(titleResId);
        findViewById(R.id.sms_).setVisibility(useSms && !extrmDialog ? View.VISIBLE : View.GONE);
        findViewById(R.id.send_kakao_).setOnClickListener(this);
        findViewById(R.id.sms_).setOnClickListener(this);
        findViewById(R.id.close_).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() != R.id.close_ && onClickListener != null) {
            onClickListener.onClick(v);
        }
    }
}

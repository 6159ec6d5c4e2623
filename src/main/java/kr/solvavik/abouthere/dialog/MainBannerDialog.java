/*
 * Shows one banner at a time in a dialog whose layout the caller picks. show(bean) stores the
 * bean, loads its image and text, and opens the dialog; the image's tap handler later reads that
 * stored bean to follow its scheme. The layout must hold views with the ids image, content_,
 * close_ and one_close_, since the constructor wires all four.
 */
package kr.solvavik.abouthere.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.model.MainBannerBean;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;

/**
 * The main screen's start banner: its image and text; a tap on the image opens the banner's scheme link, the
 * close buttons close it. The same dialog shows one banner after another ({@link #show(MainBannerBean)}).
 */
public class MainBannerDialog extends Dialog {

    private final Activity activity;
    private final ImageView imageView;
    private final TextView contentView;
    private MainBannerBean bean;

    public MainBannerDialog(Activity activity, int layoutId) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        imageView = findViewById(R.id.image);
        contentView = findViewById(R.id.content_);
        imageView.setOnClickListener(v -> openScheme());
        // Both close buttons only dismiss; neither touches the stored bean.
        View.OnClickListener close = v -> dismiss();
        findViewById(R.id.close_).setOnClickListener(close);
        findViewById(R.id.one_close_).setOnClickListener(close);
    }

    public void show(MainBannerBean bean) {
        this.bean = bean;
        ImageLoader.getDefaultBuilder(bean.getBanner()).into(imageView);
        contentView.setText(bean.getMessage());
        // An empty message collapses the text view so it takes no space, as for a banner that is
        // only an image.
        contentView.setVisibility(CommonUtils.isEmpty(bean.getMessage()) ? View.GONE : View.VISIBLE);
        show();
    }

    private void openScheme() {
        // A tap before any show, or on a banner without a scheme, does nothing and leaves the
        // dialog open.
        if (bean == null || CommonUtils.isEmpty(bean.getScheme())) return;
        try {
            new SchemeBean(Uri.parse(bean.getScheme())).move(activity);
        } catch (Exception e) {
            Logger2.e(e);
        }
        dismiss();
    }
}

package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;

/**
 * Title bar of the web and review-write screens: back, title, an optional text button and a share
 * button (hidden until shown). Clicks on back, the text button and share go to the listener given
 * in {@link #setOnClickListener}. A transparent bar turns opaque as the page scrolls down
 * ({@link #onScrollChanged}).
 */
public class WebTitleView extends LinearLayout implements View.OnClickListener {

    private final View back;
    private final TextView title;
    private final TextView optionText;
    private final View share;
    private final int fadeRange;
    private OnClickListener clickListener;

    public WebTitleView(Context context) {
        this(context, null);
    }

    public WebTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cell_web_title, this, true);
        back = findViewById(R.id.back_);
        title = findViewById(R.id.title_);
        optionText = findViewById(R.id.option_text_);
        share = findViewById(R.id.share_);
        back.setOnClickListener(this);
        optionText.setOnClickListener(this);
        share.setOnClickListener(this);
        share.setVisibility(GONE);
        fadeRange = (int) context.getResources().getDimension(R.dimen._56dp);
        setBgDrawable(1.0f);
    }

    /** The listener gets the clicks of the bar's buttons (not of the bar itself). */
    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) clickListener.onClick(v);
    }

    public void setTitle(String text) {
        title.setText(HtmlUtils.getCUnitText(text, title));
    }

    public void setOptionText(int resId) {
        optionText.setText(resId);
    }

    public TextView getOptionText() {
        return optionText;
    }

    public View getShareButton() {
        return share;
    }

    public void showShareButton(boolean show) {
        share.setVisibility(show ? VISIBLE : GONE);
    }

    /** The bar's background and title at the given opacity (0 transparent, 1 opaque). */
    public void setBgDrawable(float alpha) {
        setBackground(new ColorDrawable(CommonUtils.getColorWithAlpha(alpha,
                getContext().getResources().getColor(R.color.color_bg_global_primary))));
        title.setAlpha(alpha);
    }

    /** Opaque once the page scrolled the bar's height; the flags are the scroll callbacks' and not read. */
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        setBgDrawable(Math.max(0f, Math.min(1f, (float) scrollY / fadeRange)));
    }
}

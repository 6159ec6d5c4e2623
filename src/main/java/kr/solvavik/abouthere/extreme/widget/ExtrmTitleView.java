/*
 * Top bar for a detail screen with back, sound, share and favorite icons, plus a title whose
 * background fades in as content scrolls. Clicks on the four icons all go to one listener set
 * through the overridden setOnClickListener, unless setOnSoundClickListener gives the sound icon
 * its own handler. onScrollChanged turns a scroll offset into a 0 to 1 alpha using alphaHeight.
 * setBgDrawable applies that alpha to the background, the divider and, when alphaTitle is set, the
 * title.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.util.HtmlUtils;

public class ExtrmTitleView extends LinearLayout implements View.OnClickListener {
    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.share_)
    ImageView share;
    @BindView(R.id.sound_)
    ImageView sound;
    @BindView(R.id.favorite_)
    ImageView favorite;
    protected Drawable backgroundDrawable;

    protected int alphaHeight;
    protected boolean alphaTitle;
    /**
     * Receives taps from the icons, not from the bar itself, because setOnClickListener stores the
     * listener here instead of attaching it.
     */
    protected OnClickListener clickListener;

    public ExtrmTitleView(Context context) {
        this(context, null);
    }

    public ExtrmTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_title, this, true);

        ButterKnife.bind(this);

        back.setOnClickListener(this);
        sound.setOnClickListener(this);

        share.setOnClickListener(this);
        favorite.setOnClickListener(this);

        if (backgroundDrawable == null) {
            backgroundDrawable = new ColorDrawable(getContext().getResources().getColor(R.color.color_bg_global_primary));
        }

        setBackground(backgroundDrawable);
        // Drawable alpha runs from 0 to 255, so 1 leaves the background almost fully transparent
        // until scrolling raises it.
        backgroundDrawable.setAlpha(1);
        titleDivider.setAlpha(0);
        setAlphaTitle(false);
    }

    public void setAlphaTitle(boolean alphaTitle) {
        this.alphaTitle = alphaTitle;

        // When true, the title starts hidden and is later faded in by setBgDrawable.
        title.setAlpha(alphaTitle ? 0 : 1);
        titleDivider.setAlpha(0);
    }

    public void setFavoriteSelected(boolean isSelect) {
        favorite.setSelected(isSelect);

        if (favorite.isSelected()) {
            favorite.setImageResource(R.drawable.ic_favorite_solid);
        } else {
            favorite.setImageResource(R.drawable.ic_favorite_line);
        }
    }

    public void setSoundOn(boolean isOn) {
        if (isOn) {
            sound.setImageResource(R.drawable.ic_sound_on);
        } else {
            sound.setImageResource(R.drawable.ic_sound_off);
        }
    }

    public void setAlphaHeight(int height) {
        this.alphaHeight = height;
    }

    public void setVisibleSound(boolean isEl) {
        sound.setVisibility(isEl ? VISIBLE : GONE);
    }

    public void setVisibleShare(boolean isEl) {
        share.setVisibility(isEl ? VISIBLE : GONE);
    }

    public void setVisibleFavorite(boolean isEl) {
        favorite.setVisibility(isEl ? VISIBLE : GONE);
    }

    public void setBgDrawable(float alpha) {
        // Scales 0 to 1 onto 0 to 255 with truncation, so 0.5 becomes 127. The divider is fully
        // shown for any non-zero alpha and hidden only at exactly 0.
        backgroundDrawable.setAlpha((int) (alpha * 255));
        if (alphaTitle) {
            title.setAlpha(alpha);
        }
        titleDivider.setAlpha(alpha != 0 ? 1 : 0);
    }

    public void setOnSoundClickListener(OnClickListener onSoundClickListener) {
        // Replaces the sound icon's handler, so sound taps then bypass clickListener.
        sound.setOnClickListener(onSoundClickListener);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    public void setTitle(String val) {
        title.setText(HtmlUtils.getCUnitText(val, title));
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    public void onScrollChanged(int y) {
        if (y < alphaHeight) {
            // The result equals y divided by alphaHeight: with alphaHeight 400 and y 100,
            // (400-100)/400 is 0.75, which becomes 0.25. From alphaHeight onward the value is 1.
            // alphaHeight stays 0 until setAlphaHeight is called, and until then any y of 0 or
            // more gives full opacity.
            float alpha = (float) (alphaHeight - y) / alphaHeight;
            alpha = 1.0f - alpha;
            alpha = Math.min(1.0f, alpha);
            setBgDrawable(alpha);
        } else {
            setBgDrawable(1);
        }
    }
}

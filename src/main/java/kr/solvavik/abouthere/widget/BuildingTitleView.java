/*
 * Provides a building screen's top bar that fades in with scrolling and carries back, share and
 * like icons. The host passes each offset to onScrollChanged, which turns it into an alpha from 0
 * to 1 for one of two painting methods that tint the background, title, divider and icons. The
 * like icon's tint follows its selected state, so setLikeSelected repaints at the last stored
 * offset. Taps on any of the three icons reach one listener through onClick, and setAlphaHeight
 * can move the point where fading starts.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;

public class BuildingTitleView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.title_container_)
    View titleContainer;
    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.share_)
    ImageView share;
    @BindView(R.id.like_)
    ImageView like;

    private OnClickListener clickListener;

    /**
     * Last offset given to onScrollChanged, kept so setLikeSelected can repaint at the current
     * position.
     */
    private int scrollY;
    /**
     * Offset up to which the bar stays clear; starts from building_alpha_height and can be
     * replaced by setAlphaHeight.
     */
    private int alphaHeight;
    /**
     * Distance in pixels over which alpha climbs from 0 to 1 past alphaHeight.
     */
    private int fadeRange;
    /**
     * Alpha above which icons use the darker tint at the bar's alpha; at or below it they fade by
     * 1 - 2 * alpha.
     */
    private final float alphaThreshold = 0.4F;

    private Drawable bgDrawable;

    public BuildingTitleView(final Context context) {
        this(context, null);
    }

    public BuildingTitleView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuildingTitleView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    private void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.cell_building_title, this, true);
        // Binding needs the inflated children in place, so it must follow the inflate call.
        ButterKnife.bind(this);

        back.setOnClickListener(this);
        share.setOnClickListener(this);
        // Like also forwards taps here, so listeners must check the view id.
        like.setOnClickListener(this);

        if (bgDrawable == null) {
            bgDrawable = new ColorDrawable(getContext().getResources().getColor(R.color.color_bg_global_primary));
        }
        setBgDrawable(bgDrawable);
        // The bar starts clear to match an offset of 0 before any scroll arrives.
        bgDrawable.setAlpha(0);
        title.setAlpha(0F);
        titleDivider.setAlpha(0F);

        fadeRange = (int) getContext().getResources().getDimension(R.dimen._56dp);
        alphaHeight = (int) getContext().getResources().getDimension(R.dimen.building_alpha_height);
    }

    /**
     * Takes effect on the next onScrollChanged call; nothing is repainted here.
     */
    public void setAlphaHeight(int alphaHeight) {
        this.alphaHeight = alphaHeight;
    }

    public TextView getTitle() {
        return title;
    }

    public ImageView getShare() {
        return share;
    }

    public ImageView getLike() {
        return like;
    }

    /**
     * Swaps the like icon between solid and outline, then repaints at the stored scrollY so the
     * tint matches the new selection; this repaint uses the primary path whichever mode the last
     * scroll used.
     */
    public void setLikeSelected(boolean selected) {
        like.setSelected(selected);
        if (like.isSelected()) {
            like.setImageResource(R.drawable.ic_favorite_solid);
        } else {
            like.setImageResource(R.drawable.ic_favorite_line);
        }
        onScrollChanged(scrollY, true, true);
    }

    private void setBgDrawable(Drawable drawable) {
        setBackground(drawable);
    }

    public void setBgDrawable(float alpha) {
        setBgDrawable(new ColorDrawable(CommonUtils.getColorWithAlpha(alpha,
                getContext().getResources().getColor(R.color.color_bg_global_primary))));
        title.setAlpha(alpha);
        if (alpha > 0) {
            titleDivider.setAlpha(alpha);
        } else {
            titleDivider.setAlpha(0);
        }

        // Selected like stays r500 in both branches; otherwise it follows back and share with
        // nds52 above the threshold and nl100 below.
        int colorRes = like.isSelected() ? R.color.r500 : R.color.nds52;
        int colorRes1 = like.isSelected() ? R.color.r500 : R.color.nl100;

        if (alpha > alphaThreshold) {
            back.setColorFilter(ContextCompat.getColor(getContext(), R.color.nds52), PorterDuff.Mode.SRC_IN);
            back.setAlpha(alpha);
            share.setColorFilter(ContextCompat.getColor(getContext(), R.color.nds52), PorterDuff.Mode.SRC_IN);
            share.setAlpha(alpha);
            like.setColorFilter(ContextCompat.getColor(getContext(), colorRes), PorterDuff.Mode.SRC_IN);
            like.setAlpha(alpha);
        } else {
            // At alpha 0 icons are fully shown, at 0.3 they sit at 0.4, and at 0.4 they reach 0.2
            // before the switch to the other branch.
            alpha = (1 - (alpha * 2));
            back.setColorFilter(ContextCompat.getColor(getContext(), R.color.nl100), PorterDuff.Mode.SRC_IN);
            back.setAlpha(alpha);
            share.setColorFilter(ContextCompat.getColor(getContext(), R.color.nl100), PorterDuff.Mode.SRC_IN);
            share.setAlpha(alpha);
            like.setColorFilter(ContextCompat.getColor(getContext(), colorRes1), PorterDuff.Mode.SRC_IN);
            like.setAlpha(alpha);
        }
    }

    /**
     * Same alpha steps, but every icon, like included, is tinted nds52 in both branches regardless
     * of the like selection.
     */
    private void setBgDrawableBySecondary(float alpha) {
        setBgDrawable(new ColorDrawable(CommonUtils.getColorWithAlpha(alpha,
                getContext().getResources().getColor(R.color.color_bg_global_primary))));
        title.setAlpha(alpha);
        if (alpha > 0) {
            titleDivider.setAlpha(alpha);
        } else {
            titleDivider.setAlpha(0);
        }

        if (alpha > alphaThreshold) {
            back.setColorFilter(ContextCompat.getColor(getContext(), R.color.nds52), PorterDuff.Mode.SRC_IN);
            back.setAlpha(alpha);
            share.setColorFilter(ContextCompat.getColor(getContext(), R.color.nds52), PorterDuff.Mode.SRC_IN);
            share.setAlpha(alpha);
            like.setColorFilter(ContextCompat.getColor(getContext(), R.color.nds52), PorterDuff.Mode.SRC_IN);
            like.setAlpha(alpha);
        } else {
            alpha = (1 - (alpha * 2));
            back.setColorFilter(ContextCompat.getColor(getContext(), R.color.nds52), PorterDuff.Mode.SRC_IN);
            back.setAlpha(alpha);
            share.setColorFilter(ContextCompat.getColor(getContext(), R.color.nds52), PorterDuff.Mode.SRC_IN);
            share.setAlpha(alpha);
            like.setColorFilter(ContextCompat.getColor(getContext(), R.color.nds52), PorterDuff.Mode.SRC_IN);
            like.setAlpha(alpha);
        }
    }

    /**
     * The listener is stored, not set on this layout, so only icon taps reach it through onClick.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    public void setTitle(String title) {
        this.title.setText(HtmlUtils.getCUnitText(title, this.title));
    }

    public void setTitle(int id) {
        title.setText(id);
    }

    @Override
    public void onClick(View v) {
        // Taps before a listener is set are dropped.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    /**
     * Alpha is (scrollY - alphaHeight) / fadeRange, capped at 1. Example with alphaHeight 400 and
     * fadeRange 168: scrollY 442 gives 42 / 168 = 0.25, below 0.4, so icons use the light tint at
     * 0.5; scrollY 400 or less gives alpha 0.
     */
    public void onScrollChanged(int scrollY, boolean shouldCompare, boolean isPrimary) {
        this.scrollY = scrollY;

        if (scrollY > alphaHeight) {
            float alpha = Math.min(1f, 1 - ((float) (alphaHeight + fadeRange - scrollY) / fadeRange));
            if (isPrimary)
                setBgDrawable(alpha);
            else
                setBgDrawableBySecondary(alpha);
        } else {
            if (isPrimary)
                setBgDrawable(0f);
            else
                setBgDrawableBySecondary(0f);

        }
    }
}

/*
 * Provides a top bar for a building screen that starts see-through over the content and fades in
 * as the page scrolls. The host passes each scroll offset to onScrollChanged, which turns it into
 * an alpha from 0 to 1 and hands it to one of two painting methods. These tint the background,
 * show the title and divider, and recolour the back and share icons, switching their tint from
 * nl100 to nds52 once alpha passes 0.4. Taps on back and share go through this view's onClick to
 * the single listener set with setOnClickListener; the like icon stays hidden.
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

public class BuildingShareTitleView extends LinearLayout implements View.OnClickListener {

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

    private int scrollY;
    /**
     * Scroll offset, in pixels, up to which the bar stays fully clear; read from a dimension
     * resource in setupViews.
     */
    private int alphaHeight;
    /**
     * Distance in pixels over which alpha climbs from 0 to 1 once the offset passes alphaHeight.
     */
    private int fadeRange;
    /**
     * Alpha above which the icons take the nds52 tint at the bar's own alpha; at or below it they
     * fade by a separate rule.
     */
    private final float alphaThreshold = 0.4F;

    private Drawable bgDrawable;

    public BuildingShareTitleView(final Context context) {
        this(context, null);
    }

    public BuildingShareTitleView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuildingShareTitleView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    private void setupViews() {
        // Inflates with attachToRoot true so the child ids already exist when ButterKnife.bind
        // looks them up; binding before this would find none of the required views.
        LayoutInflater.from(getContext()).inflate(R.layout.cell_building_title, this, true);
        ButterKnife.bind(this);

        // Only back and share forward taps; like is hidden just below and gets no listener.
        back.setOnClickListener(this);
        share.setOnClickListener(this);

        like.setVisibility(GONE);

        if (bgDrawable == null) {
            bgDrawable = new ColorDrawable(getContext().getResources().getColor(R.color.color_bg_global_primary));
        }
        // Background alpha, title and divider are zeroed so the bar matches an offset of 0 before
        // the first onScrollChanged call.
        setBgDrawable(bgDrawable);
        bgDrawable.setAlpha(0);
        title.setAlpha(0F);
        titleDivider.setAlpha(0F);

        // Both sizes are truncated from float pixels to int.
        fadeRange = (int) getContext().getResources().getDimension(R.dimen._56dp);
        alphaHeight = (int) getContext().getResources().getDimension(R.dimen.reservation_alpha_height);
    }

    public TextView getTitle() {
        return title;
    }

    public ImageView getShare() {
        return share;
    }

    /**
     * Swaps the whole background; the float overload builds a new ColorDrawable on every call
     * rather than changing bgDrawable.
     */
    private void setBgDrawable(Drawable drawable) {
        setBackground(drawable);
    }

    /**
     * Background, title and divider all take the given alpha. Example: alpha 0.5 is above 0.4, so
     * back and share get the nds52 tint at alpha 0.5.
     */
    public void setBgDrawable(float alpha) {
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
        } else {
            // Icons fade out while the bar fades in: 1 - 2 * alpha maps 0..0.4 onto 1..0.2, so
            // alpha 0.2 shows the nl100 icons at 0.6, and just past 0.4 they jump to the nds52
            // tint at 0.4.
            alpha = (1 - (alpha * 2));
            back.setColorFilter(ContextCompat.getColor(getContext(), R.color.nl100), PorterDuff.Mode.SRC_IN);
            back.setAlpha(alpha);
            share.setColorFilter(ContextCompat.getColor(getContext(), R.color.nl100), PorterDuff.Mode.SRC_IN);
            share.setAlpha(alpha);
        }
    }

    /**
     * Same alpha steps as setBgDrawable(float), but both branches tint back and share with nds52,
     * so only their alpha changes across the threshold.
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
        } else {
            alpha = (1 - (alpha * 2));
            back.setColorFilter(ContextCompat.getColor(getContext(), R.color.nds52), PorterDuff.Mode.SRC_IN);
            back.setAlpha(alpha);
            share.setColorFilter(ContextCompat.getColor(getContext(), R.color.nds52), PorterDuff.Mode.SRC_IN);
            share.setAlpha(alpha);
        }
    }

    /**
     * Stores the listener instead of registering it on this layout, so taps on the bar itself
     * never reach it; only back and share taps do, through onClick.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    /**
     * Hands both the text and the title view to HtmlUtils.getCUnitText and shows the returned
     * text.
     */
    public void setTitle(String title) {
        this.title.setText(HtmlUtils.getCUnitText(title, this.title));
    }

    public void setTitle(int id) {
        title.setText(id);
    }

    @Override
    public void onClick(View v) {
        // Taps before any listener is set are dropped; the tapped icon is passed on so the
        // listener can tell back from share by id.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    /**
     * Alpha is (scrollY - alphaHeight) / fadeRange, capped at 1. Example with alphaHeight 300 and
     * fadeRange 168: scrollY 384 gives 84 / 168 = 0.5, scrollY 500 gives 1.19 capped to 1, and
     * scrollY 300 or less takes the else branch with alpha 0. isPrimary picks which painting
     * method runs.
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

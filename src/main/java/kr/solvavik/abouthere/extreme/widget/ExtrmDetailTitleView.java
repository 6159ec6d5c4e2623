/*
 * Turns a transparent header bar over a product detail page into an opaque one as the page
 * scrolls. onScrollChanged maps the scroll offset to a value from 0 to 1, and setBgDrawable
 * applies that value to the background, title, divider, icon tints and icon alpha. scrollY is kept
 * so that favourite changes, sound toggles and video broadcasts can redraw the bar at the current
 * position. While attached, the view listens on the local broadcast bus for whether the content is
 * a video, which decides whether the sound icon shows, and setSoundOn broadcasts the mute state
 * back.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.View;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;

public class ExtrmDetailTitleView extends ExtrmTitleView implements View.OnClickListener {
    /**
     * Length of the fade band in pixels, taken from the 56dp dimension; it is also subtracted from
     * any height passed to setAlphaHeight.
     */
    protected int headerHeight;
    /**
     * Scroll offset where fading starts. Because it is the given height minus headerHeight, the
     * bar becomes fully opaque exactly when the scroll reaches the given height.
     */
    protected int alphaHeight2;
    private int scrollY;
    private boolean isVideo = false;

    public ExtrmDetailTitleView(Context context) {
        this(context, null);
    }

    public ExtrmDetailTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmDetailTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        headerHeight = ((int) context.getResources().getDimension(R.dimen._56dp));
        // Default start offset from ImageUtils.getHeightAtRatio with 5 and 6, replaced whenever
        // setAlphaHeight is called.
        alphaHeight2 = ImageUtils.getHeightAtRatio(getContext(),5,6) - headerHeight ;
    }

    @Override
    public void setAlphaHeight(int height) {
        alphaHeight2 = height - headerHeight;
    }

    private void initView(){
        // Starts with the background, title and divider hidden; setBgDrawable(0f) below then
        // applies the tints and icon alpha that match a fully transparent bar.
        backgroundDrawable.setAlpha(0);
        title.setAlpha(0);
        titleDivider.setAlpha(0.0f);
        setVisibleSound(true);
        setVisibleShare(true);
        setVisibleFavorite(true);
        setBgDrawable(0f);
    }

    @Override
    public void setFavoriteSelected(boolean selected) {
        super.setFavoriteSelected(selected);
        // Redraws at the saved scroll position so the favourite icon takes its selected or normal
        // tint right away.
        onScrollChanged(scrollY);
    }

    @Override
    public void setBgDrawable(float value) {
        setBackground(new ColorDrawable(CommonUtils.getColorWithAlpha(value, getContext().getResources().getColor(R.color.color_bg_global_primary))));
        title.setAlpha(value);
        titleDivider.setAlpha(value);
        // The sound icon shows only when the content is a video and the bar is fully transparent.
        sound.setVisibility((isVideo && value == 0) ? View.VISIBLE : View.GONE);
        // Icon tint switches at value 0.4, while a selected favourite keeps its own colour at
        // every value.
        int normalColor = value > 0.4f ? R.color.nds52 : R.color.nl100;
        back.setColorFilter(ContextCompat.getColor(getContext(), normalColor), PorterDuff.Mode.SRC_IN);
        share.setColorFilter(ContextCompat.getColor(getContext(),  normalColor), PorterDuff.Mode.SRC_IN);
        sound.setColorFilter(ContextCompat.getColor(getContext(),  normalColor), PorterDuff.Mode.SRC_IN);
        favorite.setColorFilter(ContextCompat.getColor(getContext(),  favorite.isSelected() ? R.color.r500 : normalColor), PorterDuff.Mode.SRC_IN);

        // Icon alpha dips and then recovers: value 0 gives 1.0, 0.2 gives 0.6, 0.4 gives 0.2, and
        // above 0.4 it equals value, so 0.5 gives 0.5.
        float iconAlpha = value <= 0.4f ? 1.0f - (value * 2) : value;
        back.setAlpha(iconAlpha);
        share.setAlpha(iconAlpha);
        sound.setAlpha(iconAlpha);
        favorite.setAlpha(iconAlpha);
    }

    @Override
    public void onScrollChanged(int y) {
        scrollY = y;
        // With headerHeight 168 and alphaHeight2 600, any y up to 600 gives 0, y 684 gives 1 -
        // 84/168 = 0.5, and y 768 or more gives 1.0 through the min cap.
        if(y > alphaHeight2){
            setBgDrawable(Math.min(1.0f,1.0f - ((float)(alphaHeight2 + headerHeight - y)/headerHeight)));
        }else{
            setBgDrawable(0f);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The receiver is registered on attach and removed on detach, so it only lives while the
        // view is in a window.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(soundReceiver, new IntentFilter("ACTION_CHANGE_PRODUCT_DETAIL_HEADER"));
    }

    @Override
    protected void onDetachedFromWindow() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(soundReceiver);
        super.onDetachedFromWindow();
    }

    @Override
    public void setSoundOn(boolean on) {
        super.setSoundOn(on);
        // Redraws so the sound icon reflects the new state, then broadcasts the mute flag, which
        // is the inverse of on.
        onScrollChanged(scrollY);
        Intent intent = new Intent("ACTION_CHANGE_SOUND_MUTE");
        intent.putExtra("EXTRA_BOOLEAN_IS_MUTE", !on);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    private BroadcastReceiver soundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            // A missing extra counts as not a video, which hides the sound icon.
            isVideo = intent.getBooleanExtra("EXTRA_BOOLEAN_IS_VIDEO", false);
            onScrollChanged(scrollY);
        }
    };
}

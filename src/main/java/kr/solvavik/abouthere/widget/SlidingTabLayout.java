/*
 * Builds one TextView tab per adapter page inside a LinearLayout that scrolls sideways.
 * setupWithViewPager fills the strip and hooks an internal listener to the pager. On each page
 * change that listener recolours and selects the new page's tab, scrolls it into view, and passes
 * all three page events on to the listener given through setOnPageChangeListener. Even
 * distribution only affects tabs built by setupWithViewPager, so set it first; colours are read on
 * every selection.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The older screens' tab strip over a support ViewPager (missing; written from its callers): one
 * text tab per page title, the current page's tab selected (and in the selected colour where one is
 * set); tapping a tab moves the pager to its page. A listener set here hears the pager's page changes.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout strip;
    /**
     * Zero means no colour has been set, and select then leaves that tab's text colour as it is.
     */
    @ColorRes private int defaultColorRes;
    @ColorRes private int selectedColorRes;
    private boolean distributeEvenly;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Reads pageChangeListener at each event, so the outside listener may be set before or after
     * setup.
     */
    private final ViewPager.OnPageChangeListener pagerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (pageChangeListener != null) pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            select(position);
            if (pageChangeListener != null) pageChangeListener.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to the scroll view's width, so weighted tabs can share it when even
        // distribution is on.
        setFillViewport(true);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTextColor(@ColorRes int defaultColor, @ColorRes int selectedColor) {
        defaultColorRes = defaultColor;
        selectedColorRes = selectedColor;
    }

    /** With true, the tabs share the strip's width; otherwise each tab is as wide as its title. */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /** Builds the tabs from the pager's adapter titles; call it after the adapter is set. */
    public void setupWithViewPager(ViewPager pager) {
        // Detaches from any earlier pager, so calling setup again leaves the old pager unable to
        // select tabs here.
        if (viewPager != null) viewPager.removeOnPageChangeListener(pagerListener);
        viewPager = pager;
        strip.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A 12 dp padding on every side; at density 3.0 this is 36 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        // A pager without an adapter gives an empty strip, and the listener is still attached.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured for each tab, so every tab jumps to its own page.
                    viewPager.setCurrentItem(position);
                }
            });
            strip.addView(tab, distributeEvenly
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(pagerListener);
        // Marks the current page at once, because onPageSelected only fires on later changes.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            // Example: with four tabs and position 2, tab 2 takes the selected colour and tabs 0,
            // 1 and 3 the default one.
            int colorRes = i == position ? selectedColorRes : defaultColorRes;
            if (colorRes != 0) tab.setTextColor(ContextCompat.getColor(getContext(), colorRes));
            tab.setSelected(i == position);
        }
        View selected = strip.getChildAt(position);
        // getChildAt returns null for a position past the last tab, such as on an empty strip, so
        // nothing scrolls; otherwise the tab's left edge is scrolled toward the strip's start as
        // far as the range allows.
        if (selected != null) smoothScrollTo(selected.getLeft(), 0);
    }
}

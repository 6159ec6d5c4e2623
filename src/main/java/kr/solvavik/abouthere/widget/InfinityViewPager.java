/*
 * Keeps a ViewPager's index away from both ends of a repeated data set: each time scrolling goes
 * idle, the pager jumps without animation by the adapter's data size. The internal listener
 * records the selected position, and the adapter must be a BasePagerAdapter. Listeners set later
 * are added alongside the internal one, not in place of it.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import kr.solvavik.abouthere.adapter.BasePagerAdapter;
import kr.solvavik.abouthere.util.CommonUtils;

public class InfinityViewPager extends ViewPager {

    private OnPageChangeListener pageChangeListener;
    private int currentPosition;

    int threshold = 15;

    public InfinityViewPager(Context context) {
        super(context);
        initListener();
    }

    public InfinityViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListener();
    }

    private void initListener() {
        setOnPageChangeListener(new InfinityPageListener());
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
        addOnPageChangeListener(pageChangeListener);
    }

    /**
     * With 5 items, position 3 becomes 8; when the selected position is 10 or more, position 12
     * becomes 7. Empty data returns the position unchanged.
     */
    private int wrapPosition(int position) {
        BasePagerAdapter adapter = (BasePagerAdapter) getAdapter();

        int dataSize = CommonUtils.isEmpty(adapter.getData()) ? 0 : adapter.getData().size();
        if (position < dataSize) {
            position = dataSize + position;
        } else if (currentPosition >= dataSize * 2) {
            position = position - dataSize;
        }
        return position;
    }

    private class InfinityPageListener implements OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i2) {
        }

        @Override
        public void onPageSelected(int i) {
            currentPosition = i;
            // Position 0 gets a posted idle call, so it is moved to dataSize right after this
            // callback returns.
            if (currentPosition == 0) {
                //맨첫장->뒤로 돌아가면
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onPageScrollStateChanged(SCROLL_STATE_IDLE);
                    }
                }, 0);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

            if (i == SCROLL_STATE_IDLE) {
                setCurrentItem(wrapPosition(currentPosition), false);
            }
        }
    }
}

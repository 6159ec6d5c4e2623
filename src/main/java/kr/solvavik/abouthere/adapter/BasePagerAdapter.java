package kr.solvavik.abouthere.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;

import java.util.List;

/**
 * The older screens' page adapter (missing; written from its subclasses and the pagers that wrap
 * around its pages, InfinityViewPager and HomeHeaderViewPager): the pages' data and the screen
 * that shows them. Subclasses make the pages.
 *
 * @param <T> a page's item
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {

    protected Activity activity;

    private List<T> data;

    public BasePagerAdapter(Activity activity) {
        this.activity = activity;
    }

    /** The pages' items; null until setData. */
    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}

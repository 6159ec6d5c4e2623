package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for endless paging: it shows its items three times over (getCount), so a pager
 * can sit on the middle copy and turn both ways; page p shows item p % getRealCount().
 * InfinityPageIndicator maps positions back to the real page.
 */
public abstract class BasePagerAdapter2<T> extends PagerAdapter {

    protected Context context;
    private final List<T> items = new ArrayList<>();

    public BasePagerAdapter2(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public int getRealCount() {
        return items.size();
    }

    @Override
    public int getCount() {
        return getRealCount() * 3;
    }

    protected abstract View createView(ViewGroup container, int position, T item);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = createView(container, position, items.get(position % getRealCount()));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

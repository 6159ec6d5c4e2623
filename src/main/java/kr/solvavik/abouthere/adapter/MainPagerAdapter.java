package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.fragment.FragmentFactory;

/**
 * The main screen's tabs, in the order of its bottom menu (home, search, nearby, my page, more). Each tab's page
 * is made once and kept, so the screen reaches the same page through {@link #getItem(int)} (to reset it).
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    private static final int[] TAB_FRAGMENTS = {
            MyConstants.FRAGMENT_HOME,
            MyConstants.FRAGMENT_SEARCH,
            MyConstants.FRAGMENT_NEARBY_STACK,
            MyConstants.FRAGMENT_NEW_MYPAGE,
            MyConstants.FRAGMENT_MORE
    };

    private final SparseArray<Fragment> fragments = new SparseArray<>();
    private int[] pages = new int[0];

    public MainPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    /** The tabs to show, as positions of the bottom menu. */
    public void setPages(int[] pages) {
        this.pages = pages;
        fragments.clear();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = FragmentFactory.getFragment(TAB_FRAGMENTS[pages[position]]);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        return pages[position];
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    /** Lets go of the pages when the screen closes. */
    public void destroyAdapter() {
        fragments.clear();
    }
}

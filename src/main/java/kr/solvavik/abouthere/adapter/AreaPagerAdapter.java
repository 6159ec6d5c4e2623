package kr.solvavik.abouthere.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.fragment.NewAreaSubwayFragment;
import kr.solvavik.abouthere.fragment.NewAreaTwoColumnsFragment;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.AreaBean;

/**
 * NewAreaFragment's pages (missing; written from its caller): the two-column area picker of the
 * category (and for motels the subway picker), made once so that the fragment can reach them again
 * through getItem.
 */
public class AreaPagerAdapter extends FragmentPagerAdapter {

    private final Fragment[] pages;
    private final CharSequence[] titles;

    public AreaPagerAdapter(FragmentManager fm, OnItemClickListener callback, int categoryId) {
        super(fm);
        Fragment host = (Fragment) callback;
        AreaBean category = new AreaBean();
        category.set_id(categoryId);
        AreaBean subwayCategory = new AreaBean();
        subwayCategory.set_id(categoryId);
        // Only the first category (motels) has the subway tab; NewAreaFragment shows the tabs for it alone.
        if (categoryId == 1) {
            titles = new CharSequence[]{host.getString(R.string.area_tab_area), host.getString(R.string.area_tab_subway)};
            pages = new Fragment[]{NewAreaTwoColumnsFragment.newInstance(category, callback), NewAreaSubwayFragment.newInstance(subwayCategory, callback)};
        } else {
            titles = new CharSequence[]{host.getString(R.string.area_tab_area)};
            pages = new Fragment[]{NewAreaTwoColumnsFragment.newInstance(category, callback)};
        }
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

package kr.solvavik.abouthere.fragment;

import android.os.Bundle;

import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.extreme.fragment.ExtrmNearbyFragment;

/**
 * Makes the older screens' pages by their id (MyConstants.FRAGMENT_*): the main screen's tabs and the pages the
 * nearby tab and the tab screens hold. An id whose page this version does not hold is refused.
 */
public final class FragmentFactory {

    private FragmentFactory() {
    }

    public static BaseFragment getFragment(int fid) {
        return getFragment(fid, null);
    }

    public static BaseFragment getFragment(int fid, Bundle args) {
        BaseFragment fragment;
        switch (fid) {
            case MyConstants.FRAGMENT_HOME:
                fragment = new NewCategoryFragment();
                break;
            case MyConstants.FRAGMENT_SEARCH:
                fragment = new SearchFragment();
                break;
            case MyConstants.FRAGMENT_NEARBY_STACK:
                fragment = new NearByFragment();
                break;
            case MyConstants.FRAGMENT_NEARBY:
                fragment = new NearByBuildingFragment();
                break;
            case MyConstants.FRAGMENT_EXTRM_NEARBY:
                fragment = new ExtrmNearbyFragment();
                break;
            case MyConstants.FRAGMENT_MORE:
                fragment = new NewMoreFragment();
                break;
            case MyConstants.FRAGMENT_MY_RECENT:
                fragment = new RecentHostelListFragment();
                break;
            default:
                throw new IllegalArgumentException("no page for fragment id " + fid);
        }
        if (args != null) fragment.setArguments(args);
        return fragment;
    }
}

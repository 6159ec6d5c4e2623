/*
 * Supplies a two-page ViewPager of web pages titled from titleResIds. Each page is a
 * WebViewFragment whose one argument is a URL read from the stored user's config. TYPE selects the
 * URL set: EXTRM uses the activity-policy operation and point URLs, and BUILDING uses the review
 * URL and a point URL with a category suffix. Fragments are cached per position in a SparseArray,
 * so repeated getItem calls reuse one instance until destroyItem drops it.
 */
package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.ViewGroup;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.fragment.WebViewFragment;
import kr.solvavik.abouthere.model.CategoryCode;
import kr.solvavik.abouthere.model.MyBean;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.UserStore;

public class ReviewPolicyPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {
    public enum TYPE {
        EXTRM, BUILDING
    }

    /**
     * Stays 0 when the three-argument constructor is used, which leaves the BUILDING point URL on
     * its _2 suffix.
     */
    private int category;
    /**
     * Its length fixes the page count at two, and createArguments treats any position other than 0
     * as the second page.
     */
    private final int[] titleResIds = {R.string.review_manage, R.string.point_save};
    private SparseArray<Fragment> fragments = new SparseArray<>();
    private Context context;
    private TYPE type = TYPE.BUILDING;
    private MyBean myBean;

    public ReviewPolicyPagerAdapter(FragmentManager fm, Context context, TYPE type) {
        super(fm);
        this.context = context;
        // Loaded once per adapter; every fragment created later takes its URL from this bean's
        // config.
        myBean = UserStore.load(this.context);
        this.type = type;
    }

    public ReviewPolicyPagerAdapter(FragmentManager fm, Context context, TYPE type, int category) {
        this(fm, context, type);
        this.category = category;
    }

    @Override
    public Fragment getItem(int position) {
        return getOrCreateFragment(position);
    }

    private Fragment getOrCreateFragment(int position) {
        // A cached fragment keeps the arguments it was created with, so the URL is decided only
        // the first time a position is requested.
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = new WebViewFragment();
            fragment.setArguments(createArguments(position));
            fragments.put(position, fragment);
        }
        return fragment;
    }

    private Bundle createArguments(int position) {
        Bundle bundle = new Bundle();
        // Calling equals on the constant means a null type falls into the BUILDING branch instead
        // of throwing.
        if (TYPE.EXTRM.equals(type)) {
            if (position == 0) {
                bundle.putString(MyConstants.PARAM_DEFAULT_, myBean.config.getWebview_url().getActivity_policy_operation());
            } else {
                bundle.putString(MyConstants.PARAM_DEFAULT_, myBean.config.getWebview_url().getActivity_policy_point());
            }
        } else {
            if (position == 0) {
                bundle.putString(MyConstants.PARAM_DEFAULT_, myBean.config.getWebview_url().getReview());
            } else {
                // Example: MOTEL's code gives the point URL plus _1 and GUESTHOUSE's code gives
                // _3, while 0, negative or any other code keeps _2.
                String url = myBean.config.getWebview_url().getPoint() + "_2";

                if (category > 0) {
                    if (category == CategoryCode.MOTEL.getCode()) {
                        url = myBean.config.getWebview_url().getPoint() + "_1";
                    } else if (category == CategoryCode.GUESTHOUSE.getCode()) {
                        url = myBean.config.getWebview_url().getPoint() + "_3";
                    }
                }
                Logger2.d(url);
                bundle.putString(MyConstants.PARAM_DEFAULT_, url);
            }
        }
        return bundle;
    }

    @Override
    public int getCount() {
        return titleResIds.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(titleResIds[position]);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the cache entry makes the next getItem for this position build a fresh fragment
        // instead of returning one the state adapter has already destroyed.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }
}

package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * The reservation's room-information pager. Its caller hands it only the fragment manager and a
 * context, and no caller, layout, string or setting of this version names its pages: it holds none.
 */
public class ReservationRoomPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

    public ReservationRoomPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        throw new IndexOutOfBoundsException("no page " + position);
    }

    @Override
    public int getCount() {
        return 0;
    }
}

/*
 * Supplies one MapBuildingFragment for each Building in its list, built on demand with that
 * Building and the shared params string. The pager rebuilds every page whenever the list changes.
 */
package kr.solvavik.abouthere.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.fragment.MapBuildingFragment;
import kr.solvavik.abouthere.model.Building;

/**
 * The map list's pager of building cards: one MapBuildingFragment a building, each handed the list's
 * search parameters (its dates).
 */
public class BuildingPagerAdapter extends FragmentStatePagerAdapter {

    private final String params;
    private List<Building> data = new ArrayList<>();

    public BuildingPagerAdapter(String params, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.params = params;
    }

    public List<Building> getData() {
        return data;
    }

    public void setData(List<Building> data) {
        // A null list becomes empty. Otherwise the caller's list itself is kept, so later changes
        // to it show after the next notify.
        this.data = data == null ? new ArrayList<Building>() : data;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return MapBuildingFragment.newInstance(data.get(position), params);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager drop and recreate every page on notifyDataSetChanged,
        // so the new data replaces the old cards.
        return POSITION_NONE;
    }
}

/*
 * Keeps its own copy of the categories and a per-position cache of list fragments. setData clears
 * both and bumps a generation counter, and getItemId mixes that counter into each page's id so the
 * FragmentManager does not hand back pages made for an older set of categories.
 */
package kr.solvavik.abouthere.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.fragment.BuildingNewListFragment;
import kr.solvavik.abouthere.listener.ScrollTabListener;
import kr.solvavik.abouthere.model.Category;

/**
 * The pages of a category pager: one stay list a category tab, titled with the category's name. Each page is
 * made once and kept, so the holder reaches the same page through {@link #getItem(int)}; the pages report their
 * scrolling to the listener set.
 */
public class CategoryPagerAdapter extends FragmentPagerAdapter {

    private final List<Category> data = new ArrayList<>();
    private final SparseArray<BuildingNewListFragment> fragments = new SparseArray<>();
    private ScrollTabListener scrollTabListener;
    /**
     * Counts setData calls and fills the high 32 bits of the item ids.
     */
    private int generation;

    public CategoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setScrollTabListener(ScrollTabListener listener) {
        this.scrollTabListener = listener;
    }

    public void setData(List<Category> categories) {
        data.clear();
        fragments.clear();
        generation++;
        if (categories != null) data.addAll(categories);
        notifyDataSetChanged();
    }

    public List<Category> getData() {
        return data;
    }

    @Override
    public Fragment getItem(int position) {
        BuildingNewListFragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = new BuildingNewListFragment();
            Bundle args = new Bundle();
            args.putSerializable(MyConstants.PARAM_DEFAULT_, data.get(position));
            fragment.setArguments(args);
            // The listener is captured when the page is created, so it must be set before pages
            // are built. A later setScrollTabListener does not reach pages that already exist.
            fragment.setScrollTabListener(scrollTabListener);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter names each page's fragment after this id, so the id must change
        // when the data does. For example, generation 2 and position 3 give (2 << 32) | 3 =
        // 8589934595, which cannot match any id from generation 1.
        return ((long) generation << 32) | position;
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells the pager that every page is gone on notifyDataSetChanged, so it rebuilds them all
        // through getItem.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return data.get(position).getName();
    }
}

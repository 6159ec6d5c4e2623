package kr.solvavik.abouthere.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.model.BaseBean;

/**
 * Pages of the full-screen object image pager: one page a picture (the bean's address), shown whole.
 * The screen orientation the pager is shown in is given with it.
 */
public class ImagePagerAdapter3 extends FragmentStatePagerAdapter {

    private final int screenOrientation;
    private List<BaseBean> data = new ArrayList<>();

    public ImagePagerAdapter3(FragmentManager fm, int screenOrientation) {
        super(fm);
        this.screenOrientation = screenOrientation;
    }

    public void setData(List<BaseBean> data) {
        this.data = data == null ? new ArrayList<BaseBean>() : data;
        notifyDataSetChanged();
    }

    public List<BaseBean> getData() {
        return data;
    }

    @Override
    public Fragment getItem(int position) {
        return ImagePagerAdapter.ImageFragment.newInstance(data.get(position).getUrl());
    }

    @Override
    public int getCount() {
        return data.size();
    }
}

/*
 * Serves a FragmentStatePagerAdapter from a list of image paths or addresses, building one
 * ImageFragment per page on demand. setData swaps the list and notifies the pager. Each page's
 * path travels to its fragment in the fragment's arguments Bundle. The fragment loads it with
 * ImageLoader's full builder, scaled with fitCenter.
 */
package kr.solvavik.abouthere.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.module.image.ImageLoader;

/**
 * Pages of the full-screen image pager: one page a picture, given by its path or address, shown whole
 * in R.id.image_.
 */
public class ImagePagerAdapter extends FragmentStatePagerAdapter {

    private List<String> data = new ArrayList<>();

    public ImagePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(List<String> data) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.data = data == null ? new ArrayList<String>() : data;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Only the single path for this page is handed over, not the list.
        return ImageFragment.newInstance(data.get(position));
    }

    @Override
    public int getCount() {
        return data.size();
    }

    /** One picture of the pager. */
    public static class ImageFragment extends Fragment {

        private static final String ARG_PATH = "image_path";

        /**
         * The path goes into the arguments Bundle, which the framework keeps and gives back when
         * it recreates the fragment through its no-argument constructor, so a restored page still
         * finds its picture.
         */
        static ImageFragment newInstance(String path) {
            ImageFragment fragment = new ImageFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PATH, path);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.list_item_image_pager, container, false);
            ImageView image = (ImageView) view.findViewById(R.id.image_);
            // fitCenter scales the whole picture to fit inside the view and keeps its proportions,
            // so nothing is cropped.
            ImageLoader.getFullBuilder(getArguments().getString(ARG_PATH)).fitCenter().into(image);
            return view;
        }
    }
}

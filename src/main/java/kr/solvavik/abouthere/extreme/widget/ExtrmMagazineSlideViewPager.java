/*
 * Pages through a list of media images. The two-argument constructor installs one adapter for the
 * pager's lifetime, and setData copies a non-empty list into it. The adapter builds an image view
 * for each page, loads the media file path into it with Picasso, and removes the view again when
 * the pager drops the page.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.extreme.net.model.internal.Media;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.util.CommonUtils;

public class ExtrmMagazineSlideViewPager extends ViewPager {

    /**
     * Created in the constructor and never reassigned, so setData can call it without a null
     * check.
     */
    private ExtrmMagazineSlideViewPager.ImagePagerAdapter adapter;

    public ExtrmMagazineSlideViewPager(Context context) {
        this(context, null);
    }

    public ExtrmMagazineSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAdapter();
    }

    private void initAdapter() {

        adapter = new ExtrmMagazineSlideViewPager.ImagePagerAdapter(getContext());

        setAdapter(adapter);

    }


    public void setData(List<Media> list) {
        if(CommonUtils.isEmpty(list))
            return;

        adapter.setData(list);
    }

    class ImagePagerAdapter extends PagerAdapter {

        protected Context context;
        private List<Media> items = new ArrayList<>();

        public ImagePagerAdapter(Context context) {
            this.context = context;
        }

        public void setData(List<Media> list) {
            // The old items are cleared first, so each call replaces the list rather than
            // appending to it.
            items.clear();
            if(CommonUtils.isEmpty(list))
                return;

            items.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {

            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            ));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            Media media = items.get(position);

            // fit() resizes the image to the view's measured size, so the load waits until the
            // view has been laid out inside the container.
            ImageLoader.getPicasso()
                    .load(media.filePath)
                    .fit()
                    .into(imageView);
            container.addView(imageView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // The view itself is the page key: isViewFromObject checks it by identity and
            // destroyItem removes it from the container.
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}

package kr.solvavik.abouthere.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.ReviewImageActivity;
import kr.solvavik.abouthere.http.ApiClient;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.PhotoBean;
import kr.solvavik.abouthere.model.PhotoListResponse;
import kr.solvavik.abouthere.module.image.ImageLoader;

/**
 * Pages of the full-screen review photo pager (missing; written from ReviewImageActivity): one page a photo
 * of the building's review photos, as many pages as the count given. The photo the screen was opened with
 * sits at its index; the others are paged in from REVIEW_PHOTOS (building ano, page number) as their pages
 * are shown: the server's page size is learnt from the first full page. Each photo is keyed by its 1-based
 * page number (its _id), as the screen looks its caption up; the shown page hands its photo to the screen
 * (ReviewImageActivity.setName) for the caption.
 */
public class ReviewImagePagerAdapter extends FragmentStatePagerAdapter {

    /** Told the photo of a page once it is known. */
    interface PhotoListener {
        void onPhoto(PhotoBean photo);
    }

    private final SparseArray<PhotoBean> photos = new SparseArray<>();
    private final SparseArray<PhotoListener> waiting = new SparseArray<>();
    private final Set<Integer> requestedPages = new HashSet<>();
    private int count;
    private int ano;
    /** Photos on one server page; 0 until a page shows it. */
    private int pageSize;
    private int totalPages = Integer.MAX_VALUE;

    public ReviewImagePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /** Shows count pages of the building's review photos (at least up to the given photo's page). */
    public void setData(PhotoBean photo, int count) {
        photos.clear();
        waiting.clear();
        requestedPages.clear();
        pageSize = 0;
        totalPages = Integer.MAX_VALUE;
        this.ano = photo.getAno();
        this.count = Math.max(count, photo.getIndex() + 1);
        photo.set_id(photo.getIndex() + 1);
        photos.put(photo.getIndex(), photo);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return ReviewImageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return count;
    }

    /** Hands the photo of the page to the listener now, or once its server page has come. */
    void loadPhoto(Context context, int position, PhotoListener listener) {
        PhotoBean photo = photos.get(position);
        if (photo != null) {
            listener.onPhoto(photo);
            return;
        }
        waiting.put(position, listener);
        requestPage(context, pageSize > 0 ? position / pageSize + 1 : 1);
    }

    /** The page's fragment is gone: it is told nothing more. */
    void cancel(int position) {
        waiting.remove(position);
    }

    private void requestPage(final Context context, final int page) {
        if (page > totalPages || !requestedPages.add(page)) return;
        new ApiClient(context, (api, statusCode, success, result, error) -> onPage(context, page, success, result))
                .sendApi(ApiManager.REVIEW_PHOTOS, new TypeToken<PhotoListResponse>() {}, ano, page);
    }

    private void onPage(Context context, int page, boolean success, Object result) {
        PhotoListResponse response = result instanceof PhotoListResponse ? ((PhotoListResponse) result).getData() : null;
        if (!success || response == null) {
            // a later look at one of its pages asks again
            requestedPages.remove(page);
            return;
        }
        List<PhotoBean> items = response.getItems();
        if (items == null || items.isEmpty()) return;
        totalPages = response.getTotal_page_cnt();
        if (pageSize == 0) {
            if (page < totalPages || page == 1) {
                pageSize = items.size();
            } else {
                return;
            }
        }
        for (int i = 0; i < items.size(); i++) {
            int position = (page - 1) * pageSize + i;
            PhotoBean photo = items.get(i);
            photo.set_id(position + 1);
            photo.setAno(ano);
            photos.put(position, photo);
        }
        for (int i = waiting.size() - 1; i >= 0; i--) {
            int position = waiting.keyAt(i);
            PhotoBean photo = photos.get(position);
            if (photo != null) {
                PhotoListener listener = waiting.valueAt(i);
                waiting.removeAt(i);
                listener.onPhoto(photo);
            } else {
                requestPage(context, position / pageSize + 1);
            }
        }
    }

    /** One photo of the pager, shown whole in R.id.image_. */
    public static class ReviewImageFragment extends Fragment {

        private static final String ARG_POSITION = "position";

        private ReviewImagePagerAdapter adapter;
        private PhotoBean photo;

        static ReviewImageFragment newInstance(int position) {
            ReviewImageFragment fragment = new ReviewImageFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_POSITION, position);
            fragment.setArguments(args);
            return fragment;
        }

        private int getPosition() {
            return getArguments().getInt(ARG_POSITION);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.list_item_image_pager, container, false);
            final ImageView image = (ImageView) view.findViewById(R.id.image_);
            if (container instanceof ViewPager && ((ViewPager) container).getAdapter() instanceof ReviewImagePagerAdapter) {
                adapter = (ReviewImagePagerAdapter) ((ViewPager) container).getAdapter();
                adapter.loadPhoto(inflater.getContext(), getPosition(), loaded -> {
                    if (!isAdded()) return;
                    photo = loaded;
                    ImageLoader.getFullBuilder(loaded.getAep_imgpath()).fitCenter().into(image);
                    showCaption();
                });
            }
            return view;
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            showCaption();
        }

        /** The shown page gives its photo to the screen for the caption. */
        private void showCaption() {
            if (photo != null && getUserVisibleHint() && getActivity() instanceof ReviewImageActivity) {
                ((ReviewImageActivity) getActivity()).setName(photo);
            }
        }

        @Override
        public void onDestroyView() {
            if (adapter != null) adapter.cancel(getPosition());
            super.onDestroyView();
        }
    }
}

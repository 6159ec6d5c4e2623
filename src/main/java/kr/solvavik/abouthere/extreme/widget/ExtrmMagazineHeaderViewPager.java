/*
 * A ViewPager that builds its own adapter in the constructor and shows one card per MagazineBasic:
 * an image, a color overlay and text in the item's font color. Its height follows the tallest
 * child, measured with no height limit, so cards of different heights do not get clipped.
 * changePosition finds a page by magazine uid through the adapter and jumps to it without
 * animation.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BasePagerAdapter2;
import kr.solvavik.abouthere.extreme.net.model.internal.MagazineBasic;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.util.CommonUtils;

public class ExtrmMagazineHeaderViewPager extends ViewPager {

    /**
     * Created once in the constructor. Later data always goes through this same instance.
     */
    private MagazineHeaderPagerAdapter adapter;

    public ExtrmMagazineHeaderViewPager(Context context) {
        this(context, null);
    }

    public ExtrmMagazineHeaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupAdapter();
    }

    private void setupAdapter() {
        adapter = new MagazineHeaderPagerAdapter(getContext());
        setAdapter(adapter);
    }

    public void setData(List<MagazineBasic> data) {
        // A null or empty list leaves the current pages in place.
        if ( CommonUtils.isEmpty(data) ) return;

        adapter.setData(data);
    }

    public void changePosition(int magazinUid) {
        // The search is linear through the adapter's items and returns -1 when no item has the
        // uid.
        int position = adapter.getPositionByUid(magazinUid);
        // If the pager is already on that page, it skips a redundant setCurrentItem.
        if ( getCurrentItem() == position ) return;

        setCurrentItem(position, false);
    }

    /**
     * Child 중 max height layout에 맞게 height 설정
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChildHeight = 0;
        // Only the children the pager has created so far are measured, so the height depends on
        // which pages are currently loaded.
        for (int i = 0; i < getChildCount(); i++){
            View v = getChildAt(i);
            // An UNSPECIFIED height lets each child report its natural height while still taking
            // the pager's width spec.
            v.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int measureHeight = v.getMeasuredHeight();
            if ( measureHeight > maxChildHeight) {
                maxChildHeight = measureHeight;
            }
        }

        // A result of 0, for example when no children exist yet, leaves the incoming height spec
        // unchanged.
        if(maxChildHeight != 0){
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    class MagazineHeaderPagerAdapter extends BasePagerAdapter2<MagazineBasic> {

        MagazineHeaderPagerAdapter(Context context) {
            super(context);
        }

        @Override
        protected View createView(ViewGroup container, int position, MagazineBasic item) {
            // Both colors come from the item's strings. bgColor tints the overlay and textColor is
            // applied to all four text views.
            int baseColorVal = CommonUtils.parseColor(item.bgColor);
            int fontColorVal = CommonUtils.parseColor(item.textColor);

            // The item is inflated with no parent, so layout params from the root of the item XML
            // are not applied.
            View view = View.inflate(context, R.layout.cell_extrm_magazine_header_item, null);
            ImageView image = view.findViewById(R.id.image_);
            ImageView roundImage = view.findViewById(R.id.image_round_);
            ImageView overlay = view.findViewById(R.id.image_overlay_);

            // The same file path is loaded into both the plain and the round image view.
            ImageLoader.getDefaultBuilder(item.media.filePath).into(image);
            ImageLoader.getDefaultBuilder(item.media.filePath).into(roundImage);
            overlay.setBackgroundColor(baseColorVal);

            TextView subTitle = view.findViewById(R.id.sub_title_);
            TextView title = view.findViewById(R.id.title_);
            TextView writer = view.findViewById(R.id.writer_);
            TextView date = view.findViewById(R.id.date_);

            subTitle.setTextColor(fontColorVal);
            title.setTextColor(fontColorVal);
            writer.setTextColor(fontColorVal);
            date.setTextColor(fontColorVal);

            subTitle.setText(item.subTitle);
            title.setText(item.name);
            // The outer view's context formats the writer string, with item.writer filling its
            // placeholder.
            writer.setText(ExtrmMagazineHeaderViewPager.this.getContext().getString(R.string.extrm_magazine_write_by, item.writer));
            date.setText(item.startedAt);

            return view;
        }

        int getPositionByUid(int magazinUid) {
            List<MagazineBasic> data = getItems();
            for (int i = 0; i< data.size(); i++) {
                MagazineBasic magazineBasic = data.get(i);
                // If several items share a uid, the first match wins.
                if ( magazineBasic.magazineUid == magazinUid ) {
                    return i;
                }
            }

            return -1;
        }
    }
}

/*
 * Shows a horizontal strip of Instagram images on a building detail screen, with an optional
 * "more" link. The constructor inflates the layout, binds the recycler view and the link, and
 * installs the inner adapter. setData replaces the adapter's list and shows the link only when a
 * hash tag is given. Tapping an image opens a full-screen viewer over the whole list, starting at
 * the tapped item. Tapping the link opens a web page for the hash tag. Both taps report an
 * analytics event.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.ObjectImageFullActivity;
import kr.solvavik.abouthere.activity.WebActivity;
import kr.solvavik.abouthere.adapter.BaseDataAdapter;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.external.protocol.Content;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.ga.GaReporter;
import kr.solvavik.abouthere.util.CommonUtils;

public class BuildingDetailBlackInstagramView extends ConstraintLayout {

    @BindView(R.id.black_instagram_recycler_view_)
    RecyclerView mRecyclerView;
    @BindView(R.id.black_instagram_more_)
    TextView mMore;
    /**
     * Created in initView, so it is non-null by the time any setData call arrives.
     */
    private InstagramAdapter adapter;

    public BuildingDetailBlackInstagramView(Context context) {
        this(context, null);
    }

    public BuildingDetailBlackInstagramView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here, so every instance inflates and binds its layout once.
     */
    public BuildingDetailBlackInstagramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setData(List<Content> data, final String hashTag) {
        // A null list returns early and leaves the previous images, link visibility and link
        // listener unchanged. An empty list is still passed on to the adapter.
        if(data == null)return;

        adapter.setData(data);

        // An empty hash tag hides the link. Otherwise the new listener captures this call's
        // hashTag and replaces any listener set by an earlier call.
        if(CommonUtils.isEmpty(hashTag)) {
            mMore.setVisibility(GONE);
        } else {
            mMore.setVisibility(VISIBLE);
            mMore.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Intent intent = new Intent(getContext(), WebActivity.class);
                    BaseBean baseBean = new BaseBean();
                    baseBean.setType(WebActivity.TitleType.DEFAULT.getType());
                    // The title gets a leading '#', so tag "x" gives the title "#x". The tag is
                    // also formatted into the URL string resource.
                    baseBean.setName("#" + hashTag);
                    baseBean.setUrl(getContext().getString(R.string.black_instagram_url, hashTag));
                    // The bean reaches WebActivity as the intent's data URI made by DataProvider,
                    // not as extras.
                    intent.setData(DataProvider.putData(getContext(), baseBean));
                    getContext().startActivity(intent);

                    GaReporter.sendInfoToGa("블랙_숙소", "클릭", "블랙_인스타 더보기");
                }
            });
        }
    }

    private void initView() {
        // attachToRoot is true, so the inflated children become children of this view before
        // ButterKnife.bind looks them up by id.
        LayoutInflater.from(getContext()).inflate(R.layout.cell_black_building_detail_instagram, this, true);
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        SpacingItemDecoration2 divider = new SpacingItemDecoration2(getContext(), Gravity.START, 8);
        divider.attachToRecyclerView(mRecyclerView);
        adapter = new InstagramAdapter(getContext());

        mRecyclerView.setAdapter(adapter);
        // Keeps the horizontal list from taking focus, in touch mode as well.
        mRecyclerView.setFocusable(false);
        mRecyclerView.setFocusableInTouchMode(false);
    }

    /**
     * Adapter over Content items. Each item's content is loaded as the image and its title is
     * shown as the handle.
     */
    class InstagramAdapter extends BaseDataAdapter<Content> {

        InstagramAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewType(int position) {
            // The view type only encodes position, to choose margins: 0 for the first item, 2 for
            // the last, 1 for the middle. Three items give types 0, 1, 2. With a single item,
            // position 0 is also the last, but the first check wins, so it gets type 0.
            if (position == 0) return 0;
            else if (position == getItemCount() - 1) return 2;
            else return 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_black_building_detail_instagram_item, parent, false);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            // Margins in dp: the first item gets 16 start, middle items 8 start, and the last item
            // 8 start and 16 end. This gives 16dp outer edges around 8dp gaps. The margins stay
            // right on recycled rows because RecyclerView reuses holders only within the same view
            // type.
            switch(viewType) {
                case 0:
                    layoutParams.setMarginStart(ImageUtils.dpToPx(getContext(), 16));
                    break;
                case 2:
                    layoutParams.setMarginStart(ImageUtils.dpToPx(getContext(), 8));
                    layoutParams.setMarginEnd(ImageUtils.dpToPx(getContext(), 16));
                    break;
                default:
                    layoutParams.setMarginStart(ImageUtils.dpToPx(getContext(), 8));
                    break;
            }
            view.setLayoutParams(layoutParams);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Holders of any other type are ignored.
            if(holder == null || !(holder instanceof ViewHolder))return;

            ViewHolder viewHolder = (ViewHolder) holder;
            Content object = getData().get(position);
            ImageLoader.getDefaultBuilder(object.getContent())
                    .into(viewHolder.image);
            StringBuilder builder = new StringBuilder();
            // The title is shown with a leading '@', so title "abc" reads "@abc".
            builder.append("@");
            builder.append(object.getTitle());
            viewHolder.name.setText(builder.toString());

            // The row is tagged with its Content. The click handler does not read this tag; it
            // reads the list and the captured position.
            viewHolder.itemView.setTag(object);
            viewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    BaseBean baseBean = new BaseBean();
                    baseBean.setName(getContext().getString(R.string.black_instagram_title));
                    // Builds one bean per item in the current list order, so the viewer receives
                    // every image. The tapped position is passed in the code field.
                    for (Content o : getData()) {
                        BaseBean imageBean = new BaseBean();
                        imageBean.setUrl(o.getContent());
                        imageBean.setName(o.getTitle());
                        baseBean.getTemps().add(imageBean);
                    }

                    Intent intent = new Intent(getContext(), ObjectImageFullActivity.class);
                    baseBean.setCode(position);
                    intent.setData(DataProvider.putData(getContext(), baseBean));
                    intent.putExtra("extra_screen_orientation", 1);
                    getContext().startActivity(intent);

                    GaReporter.sendInfoToGa("블랙_숙소", "클릭", "블랙_인스타");
                }
            });
        }

        /**
         * Holds the views of one strip item. ButterKnife.bind fills its fields from the item view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.image_)
            SelectableRoundImageView image;
            @BindView(R.id.name_)
            TextView name;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }
    }
}

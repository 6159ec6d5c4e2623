/*
 * Shows the user's earning cards. When the screen is loaded, it finds the list container and
 * requests SAVE_CARD; onApiResult either shows an error dialog or hands the StampListResponse to
 * updateView. updateView rebuilds the container on the UI thread with one row per StampBean, and
 * each row's ViewPager is driven by StampTypePagerAdapter. That adapter shows a stamp page, a
 * mileage page, or both. The stamp page holds a nested NonScollViewPager whose
 * DayuseOvernightPagerAdapter builds a StampCardView for dayuse and/or overnight.
 */
package kr.solvavik.abouthere.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.StampBean;
import kr.solvavik.abouthere.model.StampListResponse;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.NonScollViewPager;
import kr.solvavik.abouthere.widget.StampCardView;
import kr.solvavik.abouthere.widget.StampMileageView;

public class StampActivity extends BaseActivity {

    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.scroll_view_)
    NestedScrollView scrollView;

    /**
     * Set only while the screen is loaded and cleared on unload; updateView writes every row into
     * it.
     */
    private LinearLayout listContainer;

    /**
     * Reassigned for each row in updateView, so after the loop it holds the last StampBean of the
     * list.
     */
    private StampBean stamp;
    /**
     * Like stamp, replaced on every row; each row's pager keeps its own adapter instance.
     */
    private StampTypePagerAdapter pagerAdapter;

    @Override
    protected void initArguments() {
        super.initArguments();
        // Used as the toolbar title in initView.
        screenName = getString(R.string.ga_earning_card);
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        super.initView(saveInstanceState);
        setContentView(R.layout.activity_stamp);

        setToolbarTitle(screenName);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The divider shows only once the content is scrolled more than 1px; INVISIBLE
                // keeps its layout space at the top.
                titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });

    }

    @Override
    protected void onLoadStateChanged(boolean isLoad) {
        if (isLoad){
            // Looked up before requesting, so the container exists by the time updateView fills
            // it.
            listContainer = (LinearLayout) findViewById(R.id.stamp_list_container_);
            requestStamps();
        }else{
            listContainer = null;

        }
    }

    @Override
    protected void onActivityReady() {

    }

    private void requestStamps() {
        // The result comes back through onApiResult with which == SAVE_CARD; the TypeToken gives
        // the type the response is parsed into.
        apiCaller.sendApi(ApiManager.SAVE_CARD, new TypeToken<StampListResponse>(){});
    }

    @Override
    protected void bindListeners() {
        back.setOnClickListener(clickListener);
        title.setText(R.string.earn_cards);

    }

    @Override
    protected void onEventReceived(int what, Object obj) {

    }

    @Override
    protected void updateView(final Object responseObject) {

        // onApiResult passes the parsed StampListResponse object here unchanged.
        final StampListResponse response = (StampListResponse) responseObject;

        // Runs the view changes on the UI thread whichever thread calls updateView.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Clears earlier rows, so each response replaces the list rather than appending to
                // it.
                listContainer.removeAllViews();


                // With an empty list, the header toptv_ is hidden and a single empty-state cell is
                // shown instead of rows.
                if (response.getData().list.size() == 0){

                    findViewById(R.id.toptv_).setVisibility(View.GONE);

                    View cell = View.inflate(getContext(), R.layout.cell_savepoint_empty, null);

                    listContainer.addView(cell);


                }else{

                    findViewById(R.id.toptv_).setVisibility(View.VISIBLE);

                    // Each StampBean gets its own list_item_stamp row, ViewPager and
                    // StampTypePagerAdapter.
                    for (int i = 0; i<response.getData().list.size(); i++) {

                        stamp = response.getData().list.get(i);

                        View view = View.inflate(getContext(), R.layout.list_item_stamp, null);

                        listContainer.addView(view);

                        final ViewPager pager = (ViewPager) view.findViewById(R.id.pager);
                        // Lets the pager draw pages into its padding, so part of a neighbouring
                        // page can show at the edge.
                        pager.setClipToPadding(false);

                        pagerAdapter = new StampTypePagerAdapter(StampActivity.this, stamp);
                        pager.setAdapter(pagerAdapter);


                        // On a two-page row, page 0 gets 10dp left and 20dp right padding, and
                        // page 1 the mirror image. Other positions leave the padding unchanged,
                        // though counts above 2 do not occur.
                        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageSelected(int position) {

                                if (position == 0){
                                    pager.setPadding(ImageUtils.dpToPx(getContext(), 10.0F), 0, ImageUtils.dpToPx(getContext(), 20.0F), 0);
                                }else if (position == 1){
                                    pager.setPadding(ImageUtils.dpToPx(getContext(), 20.0F), 0, ImageUtils.dpToPx(getContext(), 10.0F), 0);
                                }
                            }

                            @Override
                            public void onPageScrolled(int arg0, float arg1, int arg2) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int arg0) {

                            }
                        });

                        // Because getItemPosition returns POSITION_NONE, this makes the pager drop
                        // and re-create every page.
                        pagerAdapter.notifyDataSetChanged();
                    }

                }

            }
        });
    }

    @Override
    protected void onApiResult(ApiManager which, final int responseCode, boolean isSuccess, Object response, Exception error) {
        switch (which) {

            case SAVE_CARD:

                if (!isSuccess) {
                    // Code 408 shows the no-network message; any other failure code shows the
                    // no-response message.
                    CommonUtils.DialogBuilder(getContext())
                            .content(responseCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                                    // 408: retry the request, otherwise leave the screen
                                    if (responseCode == 408) {
                                        requestStamps();
                                    } else
                                        finish();
                                }
                            })
                            .show();
                } else {
                    // On success, the parsed response goes to updateView to rebuild the list.
                    updateView(response);
                }


                break;

            default:
                break;

        }
    }

    /**
     * Pages for one StampBean: page 0 is the stamp card area and page 1 is a StampMileageView.
     */
    private class StampTypePagerAdapter extends PagerAdapter{

        private Context context;

        private int position = 0;

        private int count;

        private NonScollViewPager pager;

        private StampBean stampBean;

        private DayuseOvernightPagerAdapter dayuseAdapter;

        private TextView lastDateText;

        private LayoutInflater inflater=null;

        public StampTypePagerAdapter (Context context, StampBean stampBean){

            this.context = context;

            this.stampBean = stampBean;

            // Two pages only when both stamp and mileage apply. Stamp only, mileage only, or
            // neither gives 1.
            this.count = (stampBean.isStampApply() && stampBean.isMileageApply()) ? 2 : 1;

            inflater= LayoutInflater.from( context );


        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Treats every page as changed, so notifyDataSetChanged rebuilds all of them.
            return POSITION_NONE;
        }

        /**
         * When neither stamp nor mileage applies, the else branch keeps position 0, so the stamp
         * page is shown. Example: mileage only gives a count of 1, and position 0 maps to 1,
         * giving a StampMileageView.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // With only one type applied, always show that type's page (0 = stamp, 1 = mileage)
            if (stampBean.isStampApply() && !stampBean.isMileageApply()){
                this.position = 0;

            }else if (!stampBean.isStampApply() && stampBean.isMileageApply()){
                this.position = 1;

            }else{
                this.position = position;
            }

            View view = null;

            // pager, lastDateText and dayuseAdapter are overwritten every time page 0 is built.
            switch (this.position) {
                case 0:
                    view = inflater.inflate( R.layout.list_item_stamp_card, null );

                    pager = (NonScollViewPager) view.findViewById(R.id.stamp_pager_);

                    lastDateText = (TextView) view.findViewById(R.id.txt_stamp_last_date_);

                    // The nested pager and the last-date TextView are passed on to each
                    // StampCardView the adapter creates.
                    dayuseAdapter = new DayuseOvernightPagerAdapter(context, pager, stampBean, lastDateText);

                    pager.setAdapter(dayuseAdapter);

                    break;

                case 1:
                    view = new StampMileageView(context, stampBean);

                    break;

            }

            // The page is added to the container and returned as its own key, matching
            // isViewFromObject's identity check.
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


    /**
     * Pages of the stamp area: 0 is the dayuse card and 1 is the overnight card. Its count is 2
     * only when both apply.
     */
    private class DayuseOvernightPagerAdapter extends PagerAdapter{

        private NonScollViewPager stampPager;

        private Context context;

        private int position = 0;

        private int count;

        private StampBean stampBean;

        private TextView lastDateText;

        public DayuseOvernightPagerAdapter (Context context, NonScollViewPager stampPager, StampBean stampBean, TextView lastDateText){

            this.context = context;

            this.stampPager = stampPager;

            this.stampBean = stampBean;

            this.lastDateText = lastDateText;

            count = (stampBean.isStampDayuseApply() && stampBean.isStampOvernightApply()) ? 2 : 1;


        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // With only one stay type applied, always show that card (0 = dayuse, 1 = overnight)
            if (stampBean.isStampDayuseApply() && !stampBean.isStampOvernightApply()){
                this.position = 0;

            }else if (!stampBean.isStampDayuseApply() && stampBean.isStampOvernightApply()){
                this.position = 1;

            }else{
                this.position = position;

            }

            // The card gets the mapped position, the bean and the shared last-date TextView, then
            // the nested pager through setViewPager before setChangeButtonUi.
            StampCardView stampCardView = new StampCardView(context, this.position, stampBean, lastDateText);

            stampCardView.setViewPager(stampPager);

            stampCardView.setChangeButtonUi();

            container.addView(stampCardView);

            return stampCardView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

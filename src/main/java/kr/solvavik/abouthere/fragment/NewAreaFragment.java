/*
 * Shows the area picker for one accommodation category, given by an AreaBean argument. The
 * category code picks a screen-log label, kept in the shared static LABEL, and a map label. A
 * ViewPager of AreaPagerAdapter pages appears after a short delay, with tabs only for category id
 * 1. Choices come back two ways: pages report clicks through onItemClick, and the map screen
 * returns an area to onActivityResult. Both reach mCallBack, which also receives the back press.
 */
package kr.solvavik.abouthere.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.MapSelectActivity;
import kr.solvavik.abouthere.adapter.AreaPagerAdapter;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.AreaBean;
import kr.solvavik.abouthere.model.CategoryCode;
import kr.solvavik.abouthere.report.aws.AwsReporter;
import kr.solvavik.abouthere.report.aws.event.ActionEvent;
import kr.solvavik.abouthere.util.CommonUtils;

public class NewAreaFragment extends BaseFragment<AreaBean> implements OnItemClickListener {
    public static final String TAG = NewAreaFragment.class.getSimpleName();
    /**
     * Static and shared across instances; each instance sets it from its own category in onCreate
     * and again in onStart.
     */
    public static String LABEL;
    /**
     * Built in onActivityCreated with the child fragment manager, this fragment and the category
     * id.
     */
    private AreaPagerAdapter pagerAdapter;
    /**
     * Last area returned by the map screen, sent back as an extra on the next map launch; it is
     * null until a map result arrives.
     */
    private AreaBean selectedArea;

    @BindView(R.id.back_) ImageView back;
    @BindView(R.id.title_) TextView title;
    @BindView(R.id.option_text_) TextView optionText;
    @BindView(R.id.view_pager_) ViewPager viewPager;
    @BindView(R.id.tabs_layout_) View tabLayout;
    @BindView(R.id.tabs_) TabLayout tabs;

    @Override  public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The bean read from the PARAM_DEFAULT_ argument carries the category id that every
            // later step uses.
            setBean((AreaBean) getArguments().getSerializable(MyConstants.PARAM_DEFAULT_));
            updateLabel();
        }catch (Exception e){}
    }

    /**
     * Maps the bean's id through CategoryCode; for MOTEL the label becomes category/select_area/m.
     * Codes without a case leave LABEL unchanged, possibly as another instance set it, since the
     * field is static. Callers wrap this in try, so a failure also leaves LABEL as it was.
     */
    private void updateLabel() {
        switch(CategoryCode.getMappingCode(getBean().get_id())){
            case MOTEL:
                LABEL = "category/select_area/m";
                break;
            case HOTEL:
                LABEL = "category/select_area/h";
                break;
            case HANOK:
                LABEL = "category/select_area/ho";
                break;
            case PENSION:
                LABEL = "category/select_area/p";
                break;
            case RESORT:
                LABEL = "category/select_area/r";
                break;
            case GUESTHOUSE:
                LABEL = "category/select_area/g";
                break;
            case CAMPING:
                LABEL = "category/select_area/c";
                break;
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_new_area);
    }


    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both start hidden and are revealed by the delayed task below.
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);

        pagerAdapter = new AreaPagerAdapter(getChildFragmentManager(), this, getBean().get_id());
        viewPager.setAdapter(pagerAdapter);

        // Logs which tab the user picks: position 0 is the area tab and 1 is the subway tab, while
        // other positions log nothing.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        sendClickLog("area_tab");
                        break;
                    case 1:
                        sendClickLog("subway_tab");
                        break;
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {
            }

        });

        // Links the tabs to the pages, so tab titles come from the adapter and selecting either
        // one moves the other.
        tabs.setupWithViewPager(viewPager);

        // 카테고리 id 가 1 일 때만 탭 노출
        handler.postDelayed(new Runnable() {
            @Override public void run() {
                // The task runs 400 ms later, and isAdded stops it from touching views if the
                // fragment was removed in that time. The pager is shown for every category, the
                // tabs only when the id is 1.
                if (isAdded()) {
                    if (getBean().get_id() == 1) {
                        tabLayout.setVisibility(View.VISIBLE);
                    }
                    viewPager.setVisibility(View.VISIBLE);
                }
            }
        }, 400);

        pagerAdapter.notifyDataSetChanged();
    }

    @Override  protected void initView() {
        // Back and the map option share the base click listener; onClick below handles both ids.
        back.setOnClickListener(clickListener);

        title.setText(CommonUtils.getCategoryRes(CategoryCode.getMappingCode(getBean().get_id())));
        optionText.setText(R.string.map_search_title);
        optionText.setVisibility(View.VISIBLE);
        optionText.setOnClickListener(clickListener);
    }

    /**
     * updateLabel runs again here because LABEL is static: another instance may have overwritten
     * it since onCreate, and the screen log must carry this instance's label.
     */
    @Override public void onStart() {
        super.onStart();
        try {
            updateLabel();
        }catch (Exception e){}
        sendScreenLog(LABEL, -1, getBean());
    }

    @Override public String getFragmentTag() {

        return TAG;
    }

    @Override protected void onClick(View v) {
        switch (v.getId()) {
            // Back passes a null object with the back view's id as the key, unlike area choices,
            // which pass an AreaBean.
            case R.id.back_:
                sendClickLog("back");
                if (mCallBack != null) {
                    mCallBack.onItemClick(null, v.getId());
                }
                break;

            case R.id.option_text_:// 맵 검색
                // Opens the map picker with request code 5002, which onActivityResult checks. The
                // intent type is set to TAG, 'position' carries the map label, and a previously
                // chosen area is sent along when one exists.
                sendClickLog("map_tab");
                Intent mapIntent = new Intent(getContext(), MapSelectActivity.class);
                mapIntent.setType(TAG);
                mapIntent.putExtra("position", getMapLabel(CategoryCode.getMappingCode(getBean().get_id())));
                if (CommonUtils.isNotNull(selectedArea)) {
                    mapIntent.putExtra(MyConstants.PARAM_DEFAULT_, selectedArea);
                }
                startActivityForResult(mapIntent, 5002);
                break;

            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Works like updateLabel but for the map screen: HOTEL gives category/select_map/h. Any code
     * without a case falls through to an empty string.
     */
    private String getMapLabel(CategoryCode categoryCode) {

        switch (categoryCode) {

            case MOTEL:
                return "category/select_map/m";
            case HOTEL:
                return "category/select_map/h";
            case HANOK:
                return "category/select_map/ho";
            case PENSION:
                return "category/select_map/p";
            case GUESTHOUSE:
                return "category/select_map/g";
            case CAMPING:
                return "category/select_map/c";

        }
        return "";
    }

    /**
     * Passes page selections unchanged to the host callback, when one is set.
     */
    @Override public void onItemClick(Object obj, int key) {
        if (CommonUtils.isNotNull(mCallBack)) {
            mCallBack.onItemClick(obj, key);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful map result that carries data counts; a cancel or another request code
        // leaves selectedArea untouched.
        if (requestCode == 5002 && resultCode == Activity.RESULT_OK && CommonUtils.isNotNull(data)) {
            // Stored even when no callback is set, so the next map launch still receives it.
            selectedArea = (AreaBean) data.getSerializableExtra(MyConstants.PARAM_DEFAULT_);

            if (mCallBack != null) {
                // 지역 탭의 선택 상태 초기화
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    Fragment f = pagerAdapter.getItem(i);
                    if (f instanceof NewAreaTwoColumnsFragment)
                        ((NewAreaTwoColumnsFragment) f).initSelectChild();
                }
                // The map choice is reported with the category id as the key, then logged with the
                // area's name.
                mCallBack.onItemClick(selectedArea, getBean().get_id());
                //aws
                AwsReporter.sendYeogiInfoToAws(new ActionEvent.AwsEventBuilder(getContext()).addAction("location", "location_category_map").addAddressLog(selectedArea.getName()).build());

            }
        }
    }

    @Override public void onRefresh() {

    }

    @Override protected void onApiResponse(ApiManager apiManager, int loadType, boolean isSuccess, Object resultObj, Exception exception) {

    }

    @Override protected void onDataLoaded(Object results) {

    }

    @Override protected void onResult(int key, Object result) {

    }


}

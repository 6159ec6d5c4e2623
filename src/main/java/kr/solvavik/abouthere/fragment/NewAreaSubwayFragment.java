/*
 * Shows subway stations in two linked lists: groups in one, and in the other the line list of the
 * chosen group. The data comes from a cached response kept under one preference key shared by
 * every category, or from the SUBWAY API when that cache is missing, expired or unreadable.
 * Tapping a group fills the child list with its lines. Tapping a station notifies the callback,
 * records the station in CategoryStore, makes it the fragment's bean and marks it selected;
 * tapping any other kind of child item only scrolls the list. A static page label is derived from
 * the category and tracked when the fragment starts.
 */
package kr.solvavik.abouthere.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.AreaGroupAdapter;
import kr.solvavik.abouthere.adapter.ChildAdapter;
import kr.solvavik.abouthere.app.MyConfig;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.AreaBean;
import kr.solvavik.abouthere.model.AreaResponse;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.CategoryCode;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;

import org.joda.time.DateTime;

public class NewAreaSubwayFragment extends BaseFragment<AreaBean> implements ViewPager.OnPageChangeListener {
    /**
     * Unlike the area cache, this key has no category id appended, so every category reads and
     * writes the same saved subway response; only SAVE_AREA_VERSION varies the key.
     */
    private static final String subwayPrefKey = "lastMotelSubway_" + MyConfig.SAVE_AREA_VERSION;

    @BindView(R.id.recycler_view_group_)
    RecyclerView recyclerViewGroup;

    @BindView(R.id.recycler_view_child_)
    RecyclerView recyclerViewChild;

    public static Fragment newInstance(BaseBean bean, OnItemClickListener callback) {
        NewAreaSubwayFragment fragment = new NewAreaSubwayFragment();
        Bundle args = new Bundle();
        args.putSerializable(MyConstants.PARAM_DEFAULT_, bean);
        fragment.setArguments(args);
        fragment.setCallBack(callback);
        return fragment;
    }

    /**
     * Static; each instance sets it from its own category in onCreate and again in onStart.
     */
    public static String LABEL;

    @Override
    public void onStart() {
        super.onStart();
        // The label is recomputed for this fragment's category; an unmapped category leaves it null.
        updateLabel();
        // Tracked with position -1 and the current bean; LABEL is passed as it stands, including
        // null.
        trackPage(LABEL, -1, getBean());
    }

    /**
     * Gives each mapped category its own page path suffix; for example, a HOTEL code sets
     * category/select_subway/h.
     */
    private void updateLabel() {
        switch (CategoryCode.getMappingCode(getBean().get_id())) {
            case MOTEL:
                LABEL = "category/select_subway/m";
                break;
            case HOTEL:
                LABEL = "category/select_subway/h";
                break;
            case PENSION:
                LABEL = "category/select_subway/p";
                break;
            case HANOK:
                LABEL = "category/select_subway/ho";
                break;
            case GUESTHOUSE:
                LABEL = "category/select_subway/g";
                break;
            case CAMPING:
                LABEL = "category/select_subway/c";
                break;
            default:
                LABEL = null;
                break;
        }
    }

    private void setTitle(String key) {
        String categoryName = getString(R.string.motel);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean must be an AreaBean for this cast. The label is computed here as well as in
        // onStart, so LABEL already reflects this category before the fragment starts.
        setBean((AreaBean) getArguments().getSerializable(MyConstants.PARAM_DEFAULT_));
        updateLabel();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_new_area_subway);
    }

    private AreaGroupAdapter groupAdapter;

    private ChildAdapter childAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        recyclerViewGroup.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        recyclerViewGroup.setHasFixedSize(true);
        recyclerViewGroup.setItemAnimator(new DefaultItemAnimator());
        groupAdapter = new AreaGroupAdapter(getContext());
        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                // Exactly one group ends up flagged: the tapped position is set to true and every
                // other group to false.
                for (int i = 0; i < groupAdapter.getItemCount(); i++) {
                    if (position == i) {
                        groupAdapter.getData().get(i).setResult(true);
                    } else {
                        groupAdapter.getData().get(i).setResult(false);
                    }
                }


                AreaBean bean = groupAdapter.getData().get(position);
                // The child list is replaced by the tapped group's line list and then scrolled
                // back to its first item.
                childAdapter.setData(bean.getLineList());

                recyclerViewChild.smoothScrollToPosition(0);
                groupAdapter.notifyDataSetChanged();

                trackEvent("subway_area_tab", position + 1, bean);
            }
        });
        recyclerViewGroup.setAdapter(groupAdapter);


        recyclerViewChild.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        recyclerViewChild.setHasFixedSize(true);
        recyclerViewChild.setItemAnimator(new DefaultItemAnimator());
        childAdapter = new ChildAdapter(getContext());
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                // Child items are either station AreaBeans or other items carrying a bean field;
                // only stations change the selection.
                if (data instanceof AreaBean) {
                    selectedStation = (AreaBean) data;
                    setTitle(selectedStation.getArea_swiname() + " " + selectedStation.getParent_swiname() + "_" + selectedStation.getSwiname());
                    if (mCallBack != null) {
                        // The callback gets the station before it is stamped with the category id
                        // below.
                        mCallBack.onItemClick(selectedStation, getBean().get_id());
                    }

                    CategoryStore.putCategoryInfo(getBean().get_id(), selectedStation);

                    // The station takes the category id and becomes the fragment's bean; the
                    // tapped position is passed on so updateLineSelection can build its path.
                    selectedStation.set_id(getBean().get_id());
                    setBean(selectedStation);
                    updateLineSelection(position);
                    trackEvent("subway_station_tab", position + 1, selectedStation);
                } else { // 호선 선택시 해당 리스트를 보여주기 상단으로

                    // Scrolls to three items past the tapped one; a tap at position 4 requests
                    // position 7, bringing the rows that follow it into view.
                    recyclerViewChild.scrollToPosition(position + 3);
                    // The event is tracked with the bean field of the tapped non-station item.
                    trackEvent("subway_line_tab", position + 1, childAdapter.getData().get(position).bean);
                }
            }
        });
        recyclerViewChild.setAdapter(childAdapter);

        if (!loadCachedSubway()) {
            requestSubway();
        }
    }


    /**
     * Works like the area cache, but it reads the single shared key and delays delivery by 700 ms.
     * It returns true once a cached response is scheduled for display, and false when the
     * preference is empty, fails to parse or has expired.
     */
    private boolean loadCachedSubway() {
        if (CommonUtils.isNotNull(progressView)) {
            progressView.setVisibility(View.VISIBLE);
        }

        String savedArea = PrefUtil.getString(subwayPrefKey, null);

        if (CommonUtils.isNotNull(savedArea)) {
            try {
                final AreaResponse response = JsonUtil.getInstance().fromJson(savedArea, AreaResponse.class);
                // regdate is the expiry written by saveSubway, so a cache saved at any hour is
                // reused until the next midnight.
                if (!response.getRegdate().isBeforeNow()) {
                    Observable.just(response)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .delay(700, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<BaseBean>() {
                                @Override
                                public void accept(BaseBean baseBean) throws Exception {
                                    onDataLoaded(baseBean);
                                }
                            });
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }


    private void saveSubway(Object result) {
        AreaResponse response = (AreaResponse) result;
        // The expiry is rounded to the start of the next day in the default time zone; a response
        // saved at 15:30 stays valid until 00:00 the following day.
        response.setRegdate(DateTime.now().plusDays(1).withTimeAtStartOfDay());
        PrefUtil.addParameter(subwayPrefKey, JsonUtil.getInstance().toJson(response));
        Logger2.d("Save AreaData[" + DateFormats.YYYY_MM_DD_HH_MM_SS.print(response.getRegdate().getMillis()) + "]");

        AreaBean area = new AreaBean();
        area.set_id(getBean().get_id());
        CategoryStore.putCategoryInfo(getBean().get_id(), area);

        // The bean is replaced by one carrying only the category id, dropping any earlier station
        // selection before updateSelection runs.
        setBean(area);

        onDataLoaded(response);
    }


    @Override
    protected void onLoadStart(int method, Object requestCode) {
        // Shows the progress_ view while a request runs; onApiResult hides it first, whatever the
        // outcome.
        findView(R.id.progress_).setVisibility(View.VISIBLE);
    }


    private void requestSubway() {
        Map<String, String> map = new HashMap<>();

        map.put("adcno", String.valueOf(getBean().get_id()));

        apiClient.sendApi(ApiManager.SUBWAY, new TypeToken<AreaResponse>() {
        }, map);
    }

    @Override
    protected void onApiResult(ApiManager apiCode, int resultCode, boolean isSuccess, Object response, Exception e) {
        findView(R.id.progress_).setVisibility(View.GONE);
        switch (apiCode) {
            case SUBWAY:
                if (isSuccess) {
                    saveSubway(response);
                } else {
                    // A 408 result shows the no-network message, and OK retries. Any other failure
                    // shows the server message, and OK sends null with R.id.back_ to the callback.
                    MaterialDialog.Builder builder = CommonUtils.DialogBuilder(getContext())
                            .content(resultCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    if (resultCode == 408) {
                                        requestSubway();
                                    } else if (mCallBack != null) {
                                        mCallBack.onItemClick(null, R.id.back_);
                                    }
                                }
                            });
                    builder.show();
                }
                break;
        }
    }


    /**
     * The last station tapped in the child list; it is set only by station taps and read by
     * updateLineSelection.
     */
    private AreaBean selectedStation;


    @Override
    protected void onDataLoaded(final Object response) {
        AreaResponse responseMessage = (AreaResponse) response;
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    groupAdapter.setData(responseMessage.getData());
                    // The group selection is restored only after the new group data is in the
                    // adapter, because updateSelection reads that data.
                    updateSelection();

                    if (CommonUtils.isNotNull(progressView)) {
                        progressView.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * If the bean has an area_swino above 0, the group whose swino matches is flagged, scrolled to
     * and has its lines shown, and all others are cleared. For example, area_swino 3 held by the
     * group at index 2 selects index 2.
     */
    private void updateSelection() {
        if (getBean().getArea_swino() > 0) {
            for (int i = 0; i < groupAdapter.getItemCount(); i++) {
                if (getBean().getArea_swino() == groupAdapter.getData().get(i).getSwino()) {
                    groupAdapter.getData().get(i).setResult(true);
                    recyclerViewGroup.scrollToPosition(i);
                    childAdapter.setData(groupAdapter.getData().get(i).getLineList());
                } else {
                    groupAdapter.getData().get(i).setResult(false);
                }
            }
        } else if (groupAdapter.getItemCount() > 0) {
            // The first group is chosen when at least one group was loaded.
            groupAdapter.getData().get(0).setResult(true);
            childAdapter.setData(groupAdapter.getData().get(0).getLineList());
        }
        if (CommonUtils.isNotNull(groupAdapter)) {
            groupAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the index of the first flagged group, or 0 when none is flagged or the list is
     * empty, which matches the default choice in updateSelection.
     */
    private int findSelectedGroupIndex() {
        if ((groupAdapter != null) && (groupAdapter.getItemCount() > 0)) {
            for (int i = 0; i < groupAdapter.getItemCount(); i++) {
                if ((groupAdapter.getData().get(i)).isResult()) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Flags each child whose bean swino equals the selected station's and clears the rest. Each
     * match also gets a path of group index plus one, a dash, and childAdapter.getSelectedPosition
     * for the tapped index. The addition happens before string concatenation, so group index 1
     * with a selected position of 4 gives "2-4".
     */
    private void updateLineSelection(int fingerIndex) {
        // Does nothing until a station has been tapped, since selectedStation starts unset.
        if (CommonUtils.isNotNull(selectedStation)) {
            for (int i = 0; i < childAdapter.getItemCount(); i++) {
                if (selectedStation.getSwino() == childAdapter.getData().get(i).bean.getSwino()) {
                    childAdapter.getData().get(i).result = true;
                    childAdapter.getData().get(i).bean.setCategory_path(findSelectedGroupIndex() + 1 + "-" + childAdapter.getSelectedPosition(fingerIndex));
                } else {
                    childAdapter.getData().get(i).result = false;
                }
            }
            childAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onReload() {
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

/*
 * Two-column area picker: the left list holds area groups and the right list holds the sub_list of
 * whichever group is selected. After the activity is created, both adapters are wired up. The
 * fragment then tries a cached area response stored in preferences under a key built from the
 * bean's id, and only on a miss calls the AREA API. A successful API result goes through
 * onApiResult into saveArea, which caches it; both that path and the cache path end in
 * onAreaReceived, which fills the group list and restores the selection. The bean from
 * BaseFragment, selectedGroup and selectedChild are shared by all of these steps. The bean's
 * get_id() is kept across every setBean call, so cache lookups and CategoryStore always use the
 * same key.
 */
package kr.solvavik.abouthere.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import kr.solvavik.abouthere.activity.AreaRecommendActivity;
import kr.solvavik.abouthere.adapter.AreaChildAdapter;
import kr.solvavik.abouthere.adapter.AreaGroupAdapter;
import kr.solvavik.abouthere.app.MyConfig;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.AreaBean;
import kr.solvavik.abouthere.model.AreaResponse;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.CategoryCode;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.aws.AwsReporter;
import kr.solvavik.abouthere.report.aws.event.ActionEvent;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;

import org.joda.time.DateTime;

public class NewAreaTwoColumnsFragment extends BaseFragment<AreaBean> {

    /**
     * The bean's id is appended to this prefix on each read and write, so each id has its own
     * cache entry, and changing SAVE_AREA_VERSION stops earlier entries from being read.
     */
    private static final String prefKey = PrefUtil.PREF_LAST_AREA + "_" + MyConfig.SAVE_AREA_VERSION;

    @BindView(R.id.recycler_view_group_) RecyclerView recyclerViewGroup;
    @BindView(R.id.recycler_view_child_) RecyclerView recyclerViewChild;

    private AreaGroupAdapter groupAdapter;
    private AreaChildAdapter childAdapter;

    /**
     * Group whose sub_list currently feeds childAdapter; group clicks and updateGroupSelection
     * both set it.
     */
    private AreaBean selectedGroup;
    /**
     * Last tapped child; updateChildSelection matches it to child rows by arino, so it stays
     * highlighted when the child list is swapped.
     */
    private AreaBean selectedChild;

    /**
     * The callback is set on the instance only, not in the arguments bundle, so it is not restored
     * with the arguments; every caller of mCallBack checks it for null first.
     */
    public static Fragment newInstance(BaseBean location, OnItemClickListener callback) {
        Fragment fragment = new NewAreaTwoColumnsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(MyConstants.PARAM_DEFAULT_, location);
        fragment.setArguments(bundle);
        ((NewAreaTwoColumnsFragment)fragment).setCallBack(callback);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger2.d("isVisibleToUser = " + isVisibleToUser);
        // When this page becomes visible, the shared static label is switched back to this
        // fragment's category, so later page logs use it; any exception from the lookup is
        // ignored.
        if (isVisibleToUser) {
            try {
                if (getBean() != null) {
                    updateLabelByCategory();
                }
            } catch (Exception e) {}
        }
    }

    /**
     * Maps the bean's id to a category and writes the matching label into the static
     * NewAreaFragment.LABEL that onStart logs with; an unmapped code leaves the previous label in
     * place.
     */
    private void updateLabelByCategory() {
        switch (CategoryCode.getMappingCode(getBean().get_id())) {
            case MOTEL:
                NewAreaFragment.LABEL = "category/select_area/m";
                break;
            case HOTEL:
                NewAreaFragment.LABEL = "category/select_area/h";
                break;
            case HANOK:
                NewAreaFragment.LABEL = "category/select_area/ho";
                break;
            case PENSION:
                NewAreaFragment.LABEL = "category/select_area/p";
                break;
            case GUESTHOUSE:
                NewAreaFragment.LABEL = "category/select_area/g";
                break;
            case CAMPING:
                NewAreaFragment.LABEL = "category/select_area/c";
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBean((AreaBean) getArguments().getSerializable(MyConstants.PARAM_DEFAULT_));
        if (CommonUtils.isNotNull(getBean())) {
            updateLabelByCategory();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_new_area_two_col);
    }

    @Override
    public void onStart() {
        super.onStart();
        logPage(NewAreaFragment.LABEL, -1, getBean());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerViewGroup.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerViewGroup.setHasFixedSize(true);
        recyclerViewGroup.setItemAnimator(new DefaultItemAnimator());

        groupAdapter = new AreaGroupAdapter(getContext());
        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object result, int position) {
                // Exactly one group ends up flagged, which getSelectedGroupIndex relies on to find
                // the group position for category_path.
                for (int i = 0 ; i < groupAdapter.getItemCount() ; i++) {
                    if (position == i) {
                        groupAdapter.getData().get(i).setResult(true);
                    } else {
                        groupAdapter.getData().get(i).setResult(false);
                    }
                }

                selectedGroup = groupAdapter.getData().get(position);
                // The child list is replaced before updateChildSelection runs, so a previously
                // tapped child is re-marked only if a row with the same arino exists in the new
                // group.
                childAdapter.setData(selectedGroup.getSub_list());
                groupAdapter.notifyDataSetChanged();

                updateChildSelection();

                recyclerViewChild.smoothScrollToPosition(0);
                // Positions are logged 1-based, so tapping the first group logs 1.
                logCategoryTab(String.format("%s", "area_main_category_tab"), position + 1, selectedGroup);
            }
        });
        recyclerViewGroup.setAdapter(groupAdapter);

        recyclerViewChild.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerViewChild.setHasFixedSize(true);
        recyclerViewChild.setItemAnimator(new DefaultItemAnimator());

        childAdapter = new AreaChildAdapter(getContext());
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object result, int position) {
                selectedChild = childAdapter.getData().get(position);
                // The current bean id is copied onto the child before setBean(selectedChild)
                // below, so the cache key and CategoryStore key stay the same after the swap.
                selectedChild.set_id(getBean().get_id());
                // A recommended child gets arino as both code and type and ariname as name, then
                // opens AreaRecommendActivity through a DataProvider URI; any other child goes to
                // the callback with the bean id as the second argument.
                if (selectedChild.isRecommend()) {
                    selectedChild.setCode(selectedChild.getArino());
                    selectedChild.setType(selectedChild.getArino());
                    selectedChild.setName(selectedChild.getAriname());

                    Intent intent = new Intent(getContext(), AreaRecommendActivity.class);
                    intent.setData(DataProvider.putData(getContext(), selectedChild));
                    startActivity(intent);
                } else {
                    if (mCallBack != null) {
                        mCallBack.onItemClick(selectedChild, getBean().get_id());
                    }
                }
                updateChildSelection();

                CategoryStore.putCategoryInfo(getBean().get_id(), selectedChild);
                // Because the tapped child becomes the bean, a later updateGroupSelection will
                // reselect the group whose arino equals this child's parent_arino.
                setBean(selectedChild);

                // Logging and reporting are skipped when there is no context, for example after
                // the fragment has been detached.
                if (CommonUtils.isNotNull(getContext())) {
                    logCategoryTab(String.format("%s", "area_sub_category_tab"), position + 1, selectedGroup);
                    String searchTerm = "";
                    if (CommonUtils.isNotNull(selectedGroup)) {
                        // If the group has a swiname the term is swiname-child ariname, otherwise
                        // group ariname-child ariname; for example, a group "A" with no swiname
                        // and child "B" give "A-B", and with no selected group the term stays
                        // empty.
                        searchTerm = CommonUtils.isNotNull(selectedGroup.getSwiname()) ? selectedGroup.getSwiname() + "-" + selectedChild.getAriname() : selectedGroup.getAriname() + "-" + selectedChild.getAriname();
                    }

                    AwsReporter.sendYeogiInfoToAws(new ActionEvent.AwsEventBuilder(getContext())
                            .addAction("location", "location_category_area")
                            .addAddressLog(searchTerm)
                            .addOption(selectedChild)
                            .build()
                    );
                }
            }
        });
        recyclerViewChild.setAdapter(childAdapter);

        // The cache is tried first; the network is used only when no valid cached response exists.
        if (!loadCachedArea()) {
            requestArea();
        }
    }

    /**
     * Returns true only when a stored JSON entry parses and its regdate is not yet in the past.
     * The response is then delivered on the main thread after 400 ms. A missing entry, a parse
     * failure or an expired entry returns false. For example, data saved at 15:00 gets a regdate
     * of the next day's midnight, so reading it at 23:59 the same day is a hit and reading it at
     * 00:01 is a miss.
     */
    private boolean loadCachedArea() {
        if (CommonUtils.isNotNull(loadingView)) loadingView.setVisibility(View.VISIBLE);
        String lastData = PrefUtil.getString(prefKey + String.valueOf(getBean().get_id()), null);
        if (CommonUtils.isNotNull(lastData)) {
            try {
                BaseBean baseBean = JsonUtil.getInstance().fromJson(lastData, AreaResponse.class);
                if (!baseBean.getRegdate().isBeforeNow()) {
                    Observable.just(baseBean).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .delay(400, TimeUnit.MILLISECONDS)
                            .subscribe(new Consumer<BaseBean>() {
                                @Override
                                public void accept(BaseBean result) throws Exception {
                                    onAreaReceived(result);
                                }
                            });
                    return true;
                }
            } catch (Exception e) {}
        }
        return false;
    }

    private void saveArea(Object result) {
        BaseBean baseBean = (BaseBean) result;
        // cached area data stays valid until the start of the next day
        baseBean.setRegdate(DateTime.now().plusDays(1).withTimeAtStartOfDay());

        PrefUtil.addParameter(prefKey + String.valueOf(getBean().get_id()), JsonUtil.getInstance().toJson(baseBean));
        Logger2.d("Save AreaData[" + DateFormats.YYYY_MM_DD_HH_MM_SS.print(baseBean.getRegdate().getMillis()) + "]");

        // The bean is replaced by a new AreaBean with only the id copied over; fields of the
        // previous bean, such as a remembered parent area, are not carried into it.
        AreaBean areaBean = new AreaBean();
        areaBean.set_id(getBean().get_id());

        CategoryStore.putCategoryInfo(getBean().get_id(), areaBean);
        setBean(areaBean);

        onAreaReceived(baseBean);
    }

    /**
     * Sends the bean id as adcno; the reply arrives asynchronously in onApiResult under the AREA
     * case.
     */
    private void requestArea() {
        Map<String, String> map = new HashMap<>();
        map.put("adcno", String.valueOf(getBean().get_id()));

        apiHelper.sendApi(ApiManager.AREA, new TypeToken<AreaResponse>(){}, map);
    }

    @Override
    protected void onAreaReceived(final Object result) {
        // runOnUiThread applies the adapter update on the main thread whichever path delivered the
        // response; if the fragment has no activity, the exception is caught and the update is
        // dropped.
        final AreaResponse response = (AreaResponse) result;
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    groupAdapter.setData(response.getData());
                    updateGroupSelection();
                    if (CommonUtils.isNotNull(loadingView)) loadingView.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Expects at least one group, because get(0) on an empty list throws. Group 0 is selected
     * first as the default.
     */
    private void updateGroupSelection() {
        groupAdapter.getData().get(0).setResult(true);
        selectedGroup = groupAdapter.getData().get(0);
        childAdapter.setData(groupAdapter.getData().get(0).getSub_list());

        // When the bean remembers a parent area, that group becomes selected and the others are
        // cleared; if none matches, group 0 stays selected.
        if (getBean().getParent_arino() > 0) {
            for (int i = 0 ; i < groupAdapter.getItemCount() ; i++) {
                if (getBean().getParent_arino() == groupAdapter.getData().get(i).getArino()) {
                    selectedGroup = groupAdapter.getData().get(i);
                    selectedGroup.setResult(true);
                    recyclerViewGroup.scrollToPosition(i);
                    childAdapter.setData(selectedGroup.getSub_list());
                    recyclerViewChild.smoothScrollToPosition(0);
                } else {
                    groupAdapter.getData().get(i).setResult(false);
                }
            }
            selectedGroup.setResult(true);
        }

        if (groupAdapter != null) groupAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the first flagged group, or 0 when none is flagged or the adapter is empty or not
     * yet created.
     */
    private int getSelectedGroupIndex() {
        int ret = 0;
        if (groupAdapter != null && groupAdapter.getItemCount() > 0) {
            for (int i = 0 ; i < groupAdapter.getItemCount() ; i++) {
                if (groupAdapter.getData().get(i).isResult()) {
                    return i;
                }
            }
        }
        return ret;
    }

    /**
     * Does nothing until a child has been tapped. The matching row gets a 1-based group-child
     * path; for example, the fifth child of the third group gets "3-5".
     */
    private void updateChildSelection() {
        if (CommonUtils.isNotNull(selectedChild)) {
            for (int i = 0 ; i < childAdapter.getItemCount() ; i++) {
                if (selectedChild.getArino() == childAdapter.getData().get(i).getArino()) {
                    childAdapter.getData().get(i).setResult(true);
                    childAdapter.getData().get(i).setCategory_path((getSelectedGroupIndex() + 1) + "-" + (i + 1));
                } else {
                    childAdapter.getData().get(i).setResult(false);
                }
            }
            childAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears every child flag but leaves selectedChild set, so the next updateChildSelection marks
     * that child again.
     */
    public void initSelectChild(){
        for (int i = 0 ; i < childAdapter.getItemCount() ; i++) {
            childAdapter.getData().get(i).setResult(false);
        }
        childAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onApiResult(ApiManager manager, int errCode, boolean bResult, Object result, Exception e) {
        switch (manager) {
            case AREA: {
                if (bResult) {
                    saveArea(result);
                } else {
                    // A 408 code shows the no-network message and OK retries the request. Any
                    // other failure shows the no-response message and OK sends the back id with a
                    // null result to the callback.
                    CommonUtils.DialogBuilder(getContext())
                            .content(errCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            if (errCode == 408) {
                                requestArea();
                            } else {
                                if (mCallBack != null) {
                                    mCallBack.onItemClick(null, R.id.back_);
                                }
                            }
                        }
                    }).show();
                }
                break;
            }
        }
    }

    @Override
    protected void onHookEmpty() {}

    @Override
    protected void onHookEmptyWithData(int errCode, Object result) {}

    @Override
    public void onClick(View view) {}

    @Override
    public void onRefresh() {}

    @Override
    public String getFragmentTag() {
        // Returns no tag.
        return null;
    }
}

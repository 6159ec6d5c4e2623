/*
 * Shows the areas of one accommodation category as a single vertical list and reports the chosen
 * area to the callback given at creation. After the activity is created, it first tries a cached
 * JSON response stored in preferences under a key made from the category id. It falls back to the
 * AREA API only when that cache is missing, expired or unreadable. A fresh response is stamped
 * with an expiry one day ahead, saved, and then shown through onDataLoaded. Tapping a row notifies
 * the callback, records the row in CategoryStore, makes it the fragment's bean and marks it as the
 * selected row.
 */
package kr.solvavik.abouthere.fragment;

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
import kr.solvavik.abouthere.adapter.AreaChildAdapter;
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

public class NewAreaOneColumnsFragment extends BaseFragment<AreaBean> {
    /**
     * Prefix of the cache key; loadCachedArea and saveArea append the category id, so category 3
     * reads and writes the key prefix + "3", and a different SAVE_AREA_VERSION reads under a
     * different key.
     */
    private static final String areaPrefKey = PrefUtil.PREF_LAST_AREA + "_" + MyConfig.SAVE_AREA_VERSION;

    @BindView(R.id.recycler_view_)
    RecyclerView recyclerView;

    /**
     * The bean travels in the arguments under PARAM_DEFAULT_ so onCreate can read it back, while
     * the callback is set straight on the instance and is not kept in the bundle.
     */
    public static Fragment newInstance(BaseBean categoryCode, OnItemClickListener callback) {
        NewAreaOneColumnsFragment fragment = new NewAreaOneColumnsFragment();
        Bundle args = new Bundle();
        args.putSerializable(MyConstants.PARAM_DEFAULT_, categoryCode);
        fragment.setArguments(args);
        fragment.setCallBack(callback);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when the fragment becomes visible and a bean has already been set by onCreate;
        // any exception from the refresh is swallowed.
        if (isVisibleToUser) {
            try {
                if (getBean() != null) {
                    Logger2.d("setUserVisibleHint " + isVisibleToUser);
                    refreshOnVisible();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Maps the category code through CategoryCode.getMappingCode to a string resource, keeping the
     * motel string for any code no case matches; the label argument is not read.
     */
    private void applyCategoryLabel(int category_code, String label) {
        Logger2.d("code = " + category_code);
        String prefix = getString(R.string.motel);
        switch (CategoryCode.getMappingCode(category_code)) {
            case HOTEL:
                prefix = getString(R.string.hotel_resort);
                break;
            case PENSION:
                prefix = getString(R.string.pension);
                break;
            case GUESTHOUSE:
                prefix = getString(R.string.ghouse_);
                break;
            case CAMPING:
                prefix = getString(R.string.camping_);
                break;
            case HANOK:
                prefix = getString(R.string.hanok);
                break;
        }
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
        // The argument is cast to AreaBean, so newInstance must be given an AreaBean even though
        // its parameter type is BaseBean, or this throws ClassCastException.
        setBean((AreaBean) getArguments().getSerializable(MyConstants.PARAM_DEFAULT_));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_new_area_one_col);
    }

    private AreaChildAdapter adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new AreaChildAdapter(getContext());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object data, int position) {
                // The row is looked up in the adapter's list by position; the data argument is
                // ignored.
                AreaBean bean = adapter.getData().get(position);

                applyCategoryLabel(getBean().get_id(), bean.getParent_ariname() + "_" + bean.getAriname());


                if (mCallBack != null) {
                    // The callback receives the tapped bean before it is stamped below, with the
                    // category id as the position argument.
                    mCallBack.onItemClick(bean, getBean().get_id());
                }

                CategoryStore.putCategoryInfo(getBean().get_id(), bean);

                // The tapped bean is given the category id and a one-based path (the third row
                // gets "3"), then becomes the fragment's bean so updateSelection can match it by
                // arino.
                bean.set_id(getBean().get_id());
                bean.setCategory_path(String.valueOf(position + 1));
                setBean(bean);
                updateSelection();
                // The event position is one-based, matching the category path.
                trackEvent("bigarea", position + 1, bean);
            }
        });

        recyclerView.setAdapter(adapter);

        // The network is used only when loadCachedArea reports no usable cache.
        if (!loadCachedArea()) {
            requestArea();
        }
    }

    /**
     * Returns true once a cached response is scheduled for display, and false when the preference
     * is empty, fails to parse or has expired. The progress view is shown first and later hidden
     * by onDataLoaded. A valid cache is delivered after 100 ms on the main thread.
     */
    private boolean loadCachedArea() {
        if (CommonUtils.isNotNull(progressView)) {
            progressView.setVisibility(View.VISIBLE);
        }

        String prefKey = areaPrefKey + String.valueOf(getBean().get_id());
        String savedArea = PrefUtil.getString(prefKey, null);

        if (CommonUtils.isNotNull(savedArea)) {
            try {
                final AreaResponse response = JsonUtil.getInstance().fromJson(savedArea, AreaResponse.class);
                // regdate holds the expiry written by saveArea, so a response saved at 10:00 is
                // reused until 10:00 the next day.
                if (!response.getRegdate().isBeforeNow()) {
                    Observable.just(response)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .delay(100, TimeUnit.MILLISECONDS)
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

    /**
     * The result must be an AreaResponse. Its regdate is set to exactly 24 hours from now before
     * it is serialized, so the expiry is stored with the data. The bean is then replaced by a new
     * AreaBean carrying only the category id, which drops any earlier row selection before the
     * list is shown.
     */
    private void saveArea(Object result) {
        AreaResponse response = (AreaResponse) result;
        response.setRegdate(DateTime.now().plusDays(1));
        String prefKey = areaPrefKey + String.valueOf(getBean().get_id());
        PrefUtil.addParameter(prefKey, JsonUtil.getInstance().toJson(response));
        Logger2.d("Save AreaData[" + DateFormats.YYYY_MM_DD_HH_MM_SS.print(response.getRegdate().getMillis()) + "]");

        AreaBean area = new AreaBean();
        area.set_id(getBean().get_id());
        CategoryStore.putCategoryInfo(getBean().get_id(), area);

        setBean(area);
        onDataLoaded(response);
    }


    @Override
    protected void onLoadStart(int method, Object requestCode) {
    }


    private void requestArea() {
        Map<String, String> map = new HashMap<>();
        // adcno carries the category id; the reply arrives in onApiResult under ApiManager.AREA.
        map.put("adcno", String.valueOf(getBean().get_id()));
        apiClient.sendApi(ApiManager.AREA, new TypeToken<AreaResponse>() {
        }, map);
    }

    @Override
    protected void onApiResult(ApiManager apiCode, int resultCode, boolean isSuccess, Object response, Exception e) {
        // Only AREA replies are handled; any other code falls through without effect.
        switch (apiCode) {
            case AREA:
                if (isSuccess) {
                    saveArea(response);
                } else {
                    // A 408 result shows the no-network message, and OK retries the request. Any
                    // other failure shows the server message, and OK sends null with R.id.back_ to
                    // the callback.
                    MaterialDialog.Builder builder = CommonUtils.DialogBuilder(getContext())
                            .content(resultCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    if (resultCode == 408) {
                                        requestArea();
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

    @Override
    protected void onDataLoaded(final Object response) {
        final AreaResponse responseMessage = (AreaResponse) response;
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.setData(responseMessage.getData());

                    if (CommonUtils.isNotNull(progressView)) {
                        progressView.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    private void refreshOnVisible() {
    }

    /**
     * Flags every row whose arino equals the current bean's as selected and clears the rest; with
     * unique arino values this leaves exactly one selected row. The whole list is then redrawn.
     */
    private void updateSelection() {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (getBean() instanceof AreaBean) {
                AreaBean bean = (AreaBean) getBean();
                if (bean.getArino() == adapter.getData().get(i).getArino()) {
                    adapter.getData().get(i).setResult(true);
                } else {
                    adapter.getData().get(i).setResult(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the selection flag on every row and redraws the list, without changing the fragment's
     * bean.
     */
    public void initSelectChild() {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.getData().get(i).setResult(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onReload() {
    }

    @Override
    public void onRefresh() {

    }
}

/*
 * Lets the user choose a sort order, usage conditions, a price range and themes, then returns the
 * choice as an ExtrmFilterBean. initContent reads the incoming bean and the search type from the
 * intent and calls sendApi. The server's FilterDao then feeds applyFilterData, which builds every
 * filter control and merges in any earlier selection. Every user change runs collectFilterState,
 * which rebuilds the bean from the controls and counts active filters, and then hasActiveFilter,
 * which decides whether the reset text is enabled. These methods all read filterDao and the bean,
 * so they work only after the API response has arrived.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.net.model.dao.ExtrmFilterBean;
import kr.solvavik.abouthere.extreme.net.model.dao.FilterDao;
import kr.solvavik.abouthere.extreme.net.model.dao.SearchType;
import kr.solvavik.abouthere.extreme.net.model.internal.FilterItem;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.widget.FilterCheckList;
import kr.solvavik.abouthere.widget.MyFlowLayout;
import kr.solvavik.abouthere.common.ui.RangeSeekBar;
import kr.solvavik.abouthere.common.ui.RoundTextView;

/**
 * <pre>
 * 익스트림 필터
 * </pre>
 *
 * @class ExtrmFilterActivity
 */

public class ExtrmFilterActivity extends ExtrmBaseActivity<ExtrmFilterBean> implements FilterCheckList.OnDataChangedListener {
    /**
     * Intent extra holding the int that SearchType.getType resolves. The resulting type's path
     * selects which filter set the API returns.
     */
    public static final String EXTRA_SEARCH_TYPE = "extra_search_type";

    public static final String EXTRA_CONDITION_CODE = "extra_condition_code";

    @BindView(R.id.title_)
    TextView mTitle;// 타이틀

    @BindView(R.id.back_)
    ImageView mBack; // 닫기

    @BindView(R.id.option_text_)
    TextView mOptionText; // RESET

    @BindView(R.id.price_layout_)
    LinearLayout mPriceLayout; // 가격

    @BindView(R.id.selected_price_)
    TextView mSelectedPrice; // 선택된 범위

    @BindView(R.id.min_price_)
    TextView mMinPrice; // 최소 가격

    @BindView(R.id.max_price_)
    TextView mMaxPrice; // 최대 가격

    @BindView(R.id.price_range_)
    RangeSeekBar mPriceRange;

    @BindView(R.id.sort_container_)
    LinearLayout mSortContainer; // 정렬

    @BindView(R.id.sort_layout_)
    MyFlowLayout mSortLayout; // 정렬

    @BindView(R.id.condition_layout_)
    FilterCheckList mConditionLayout;

    @BindView(R.id.theme_layout_)
    FilterCheckList mThemeLayout;

    // 선택된 가격
    private int selectedMinPrice = 0;
    private int selectedMaxPrice = 0;
    /**
     * Full price range sent by the server. A selection equal to these bounds does not count as a
     * price filter. Both stay 0 when the server sends no range.
     */
    private int priceMax = 0;
    private int priceMin = 0;

    /**
     * Filter options from the API. This stays null until sendApi succeeds, and every method that
     * reads it depends on that.
     */
    private FilterDao filterDao;

    private SearchType searchType;

    @Override
    protected void initTransitionOptions() {
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    /**
     * Fetches the filter options for the current search type. On success it stores them and
     * rebuilds the controls from them.
     */
    public void sendApi() {
        ApiRequest<FilterDao> request = ExtrmApi.productIF().getFilters(searchType.path);

        request.sendApi(this, new ApiCallback<FilterDao>() {
            @Override
            public void onSuccess(FilterDao data, String msg) {
                super.onSuccess(data, msg);

                filterDao = data;
                applyFilterData();
            }
        });
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setServiceType("activity");
        setScreenName("액티비티상품필터");
        setContentView(R.layout.activity_extrm_filter);

        try {
            // Reads the filter passed in by the caller; if this fails, the bean stays null and
            // ensureBean builds the defaults once the filter API responds.
            // An unknown or missing type leaves searchType null, and sendApi would then throw when
            // reading searchType.path.
            searchType = SearchType.getType(getIntent().getIntExtra(EXTRA_SEARCH_TYPE, 0));
            setBean(DataProvider.getData(getContext(), getIntent().getData(), ExtrmFilterBean.class));
            Logger2.d("filterset : " + getBean().toString());
        } catch (Exception e) {

        }
        mTitle.setText(R.string.extrm_filter);

        mBack.setOnClickListener(clickListener);

        mOptionText.setVisibility(View.VISIBLE);
        mOptionText.setText(R.string.filter_refresh);
        mOptionText.setOnClickListener(clickListener);

        mThemeLayout.setOnDatachangedListener(this);
        mConditionLayout.setOnDatachangedListener(this);
        findViewById(R.id.ok_).setOnClickListener(clickListener);

        // The filter controls are built only in the response callback, so no options appear until
        // the server answers.
        sendApi();
    }

    /**
     * Returns the current bean, creating a default one when none was passed in: the first sort
     * code, the server's full price range and empty selection lists. If filterDao lacks any of
     * these, the error is logged and both prices are set to 0. applyFilterData later replaces
     * those zeros with the server bounds, because it treats values of 0 or below as unset.
     */
    private ExtrmFilterBean ensureBean() {
        ExtrmFilterBean bean = getBean();
        if (bean == null) {
            bean = new ExtrmFilterBean();
            try {
                bean.sortCode = filterDao.sortCodes.get(0).code;
                bean.maxPrice = filterDao.priceRange.maxPrice;
                bean.minPrice = filterDao.priceRange.minPrice;
                bean.conditionCode = new ArrayList<>();
                bean.targetUids = new ArrayList<>();
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                Logger2.e(e);
                bean.minPrice = 0;// 최소가격 default
                bean.maxPrice = 0; // 최대가격 default
            }
            setBean(bean);
        }
        return bean;
    }

    /**
     * Keeps the sort buttons exclusive. The cell whose tagged FilterItem has the same code as
     * sortItem is marked selected on both its button and its tag, and every other cell is cleared.
     * collectFilterState later reads these button states back.
     */
    private void selectSortItem(FilterItem sortItem) {
        for (int i = 0; i < mSortLayout.getChildCount(); i++) {
            View view = mSortLayout.getChildAt(i);
            FilterItem tag = ((FilterItem) view.getTag());
            RoundTextView btn = view.findViewById(R.id.sort_);
            if (tag.code.equals(sortItem.code)) {// 정렬 텍스트 선택처리
                Logger2.d("selectSortItem[" + sortItem.code + "]");
                btn.setSelect(true);
                tag.isSelect = true;
            } else {
                Logger2.d("unselectSortItem[" + sortItem.code + "]");
                btn.setSelect(false);
                tag.isSelect = false;
            }
        }

    }

    /**
     * Builds each section from filterDao and hides any section the server left empty. It then
     * moves the seek bar to the bean's prices and recomputes the filter state. ensureBean runs
     * first so the bean's earlier selection can be merged into the new controls.
     */
    private void applyFilterData() {
        ExtrmFilterBean bean = ensureBean();

        if (CommonUtils.isEmpty(filterDao.sortCodes)) {
            mSortContainer.setVisibility(View.GONE);
        } else {
            mSortContainer.setVisibility(View.VISIBLE);
            mSortLayout.removeAllViews();
            // One cell per sort option. The FilterItem is stored as the cell's tag so that
            // selectSortItem and collectFilterState can map a cell back to its code.
            for (FilterItem sortItem : filterDao.sortCodes) {
                View sortCellView = View.inflate(getContext(), R.layout.cell_extrm_filter_sort_item, null);
                RoundTextView btn = (RoundTextView) sortCellView.findViewById(R.id.sort_);
                btn.setText(sortItem.name);
                btn.setSelect(bean.sortCode == sortItem.code);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectSortItem(sortItem);
                        // A sort tap updates the bean and the filter count first, so
                        // hasActiveFilter sees the new sort code.
                        collectFilterState();
                        setOptionEnabled(hasActiveFilter());
                    }
                });
                MyFlowLayout.FlowLayoutParams params = new MyFlowLayout.FlowLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = ImageUtils.dpToPx(getContext(), 8.0f);
                params.rightMargin = ImageUtils.dpToPx(getContext(), 8.0f);
                sortCellView.setTag(sortItem);
                mSortLayout.addView(sortCellView, params);
            }
            // An empty stored sort code selects the first option. Otherwise the earlier choice is
            // restored by code; if no code matches, no button is selected, and collectFilterState
            // then falls back to the first sort code.
            if (CommonUtils.isEmpty(((ExtrmFilterBean) getBean()).sortCode) || ((ExtrmFilterBean) getBean()).sortCode.equals(filterDao.sortCodes.get(0))) {
                // 초기화이거나 디폴트 조건일때
                selectSortItem(filterDao.sortCodes.get(0)); // 첫번째를 선택
            } else {
                for (FilterItem sortItem : filterDao.sortCodes) {
                    if (sortItem.code.equals(((ExtrmFilterBean) getBean()).sortCode)) {
                        selectSortItem(sortItem);
                    }
                }
            }
        }

        if (CommonUtils.isEmpty(filterDao.conditionCodes)) {
            mConditionLayout.setVisibility(View.GONE);
        } else {
            mConditionLayout.setVisibility(View.VISIBLE);
            List<BaseBean> conditionItems = new ArrayList<>();
            for (int i = 0; i < filterDao.conditionCodes.size(); i++) {
                FilterItem item = filterDao.conditionCodes.get(i);
                BaseBean baseBean = new BaseBean();
                // The type is the index into conditionCodes. collectFilterState relies on this to
                // turn a checked row back into its FilterItem.
                baseBean.setType(i);
                baseBean.setName(item.name);
                baseBean.setResult(item.isSelect);

                // A row starts checked if the server marks it, or if its code appears in the
                // bean's earlier selection.
                if (!CommonUtils.isEmpty(bean.conditionCode)) {
                    for (FilterItem selectedItem : bean.conditionCode) {
                        if (item.code.equals(selectedItem.code)) {
                            baseBean.setResult(true);
                            break;
                        }
                    }
                }
                conditionItems.add(baseBean);
            }
            mConditionLayout.create(new FilterCheckList.Builder()
                    .setTitle("사용조건")
                    .setType(1)
                    .setStyle(100)
                    .setUseState(false)
                    .setUseOptions(false)
                    .setItems(conditionItems));
        }


        // 최소 최대 가격대
        if (CommonUtils.isEmpty(filterDao.priceRange)) {// 노출 안함
            mPriceLayout.setVisibility(View.GONE);
        } else {// 가격 범위
            mPriceLayout.setVisibility(View.VISIBLE);

            priceMin = filterDao.priceRange.minPrice;
            Logger2.d("MIN_PRICE : " + priceMin);
            // A stored bound of 0 or less means there was no earlier choice, so the server bound
            // is used and written back to the bean. Example: a server range of 10000 to 90000 and
            // a bean with minPrice 0 and maxPrice 50000 give a selection of 10000 to 50000.
            if (bean.minPrice <= 0) {
                selectedMinPrice = priceMin;
                bean.minPrice = selectedMinPrice;
            } else {
                selectedMinPrice = bean.minPrice;
            }

            priceMax = filterDao.priceRange.maxPrice;
            Logger2.d("MAX_PRICE : " + priceMax);

            if (bean.maxPrice <= 0) {
                selectedMaxPrice = priceMax;
                bean.maxPrice = selectedMaxPrice;
            } else {
                selectedMaxPrice = bean.maxPrice;
            }

            mMinPrice.setText(filterDao.priceRange.displayMinPrice);
            mMaxPrice.setText(filterDao.priceRange.displayMaxPrice);

            mPriceRange.setRangeValues(priceMin, priceMax);
            mPriceRange.setNotifyWhileDragging(true);

            mPriceRange.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener() {
                @Override
                public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Number minValue, Number maxValue) {
                    // When the two thumbs meet, the bar is pushed back to the last accepted
                    // values, so the selection never collapses to a single price. Example: with
                    // 20000 to 40000 selected, dragging both thumbs to 30000 restores 20000 to
                    // 40000.
                    int sv = (minValue.intValue() - maxValue.intValue());
                    if (sv == 0) {
                        // 최소값과 최대값이 같아지면 가격이 입력됨 방지
                        mPriceRange.setSelectedValues(selectedMinPrice, selectedMaxPrice);
                    } else {
                        selectedMinPrice = minValue.intValue();
                        selectedMaxPrice = maxValue.intValue();
                        Logger2.d("onRangeSeekBarValuesChanged 2222 " + selectedMinPrice + " / " + selectedMaxPrice);

                        showSelectedPrice(selectedMinPrice, selectedMaxPrice);
                    }
                    // Runs in both branches, so the bean and the reset text follow every drag
                    // event.
                    collectFilterState();
                    setOptionEnabled(hasActiveFilter());
                }
            });
            Logger2.d("onRangeSeekBarValuesChanged 111 " + selectedMinPrice + " / " + selectedMaxPrice);

            showSelectedPrice(selectedMinPrice, selectedMaxPrice);
        }


        // 상황(테마) 필터
        if (CommonUtils.isEmpty(filterDao.targets)) {
            mThemeLayout.setVisibility(View.GONE);
        } else {
            mThemeLayout.setVisibility(View.VISIBLE);

            List<BaseBean> themeItems = new ArrayList<>();
            for (int i = 0; i < filterDao.targets.size(); i++) {
                FilterDao.Target item = filterDao.targets.get(i);
                BaseBean baseBean = new BaseBean();
                // Unlike condition rows, theme rows use targetUid as their type, and
                // collectFilterState matches them back by that uid.
                baseBean.setType(item.targetUid);
                baseBean.setName(item.targetName);
                baseBean.setResult(item.isSelect);
                if (!CommonUtils.isEmpty(((ExtrmFilterBean) getBean()).targetUids)) {
                    for (int k = 0; k < ((ExtrmFilterBean) getBean()).targetUids.size(); k++) {
                        if (((ExtrmFilterBean) getBean()).targetUids.get(k).intValue() == baseBean.getType()) {
                            baseBean.setResult(true);
                            break;
                        }
                    }
                }
                themeItems.add(baseBean);
            }
            mThemeLayout.create(new FilterCheckList.Builder()
                    .setTitle("테마")
                    .setStyle(100)
                    .setType(1)
                    .setUseState(false)
                    .setUseOptions(false)
                    .setItems(themeItems));
        }

        // Runs even when the price section is hidden, placing the seek bar at the bean's prices.
        mPriceRange.setSelectedValues(bean.minPrice, bean.maxPrice);
        showSelectedPrice(bean.minPrice, bean.maxPrice);

        // Initial pass, so the bean, its count and the reset text match the rebuilt controls.
        collectFilterState();
        setOptionEnabled(hasActiveFilter());
    }

    /**
     * Chooses the label format by the lower bound. A minimum of exactly 0 uses
     * price_select_type_3, and any other minimum uses price_select_type_1; both formats receive
     * the minimum and the maximum.
     */
    private void showSelectedPrice(int minValue, int maxValue) {
        if (minValue == 0) {
            mSelectedPrice.setText(getString(R.string.price_select_type_3, minValue, maxValue));
        } else {
            mSelectedPrice.setText(getString(R.string.price_select_type_1, minValue, maxValue));
        }
    }

    /**
     * The reset text doubles as an indicator: it is enabled with one color while a filter is
     * active and disabled with another otherwise.
     */
    private void setOptionEnabled(boolean enabled) {
        mOptionText.setEnabled(enabled);
        mOptionText.setTextColor(enabled ? getResources().getColor(R.color.text_dark_pri_dis) : getResources().getColor(R.color.color_text_dark_disabled));
    }

    /**
     * 현재상태수집
     */
    private void collectFilterState() {
        // Rebuilds the bean from scratch on each call. It starts with the prices from the last
        // accepted seek-bar values, empty lists and the first sort code as the default, then fills
        // in what the controls show. initSortCode is null when there are no sort options. With no
        // price range from the server, both bean prices become 0.
        String initSortCode = CommonUtils.isEmpty(filterDao.sortCodes) ? null : filterDao.sortCodes.get(0).code;

        // Counts active filters: one per checked condition, one per checked theme, one for a
        // non-default sort and one for a narrowed price. Example: two conditions, one theme, the
        // default sort and a narrowed price give 4.
        int filterCnt = 0;

        ((ExtrmFilterBean) getBean()).minPrice = selectedMinPrice;
        ((ExtrmFilterBean) getBean()).maxPrice = selectedMaxPrice;
        ((ExtrmFilterBean) getBean()).conditionCode = new ArrayList<>();
        ((ExtrmFilterBean) getBean()).targetUids = new ArrayList<>();
        ((ExtrmFilterBean) getBean()).sortCode = initSortCode;


        if (mConditionLayout != null && mConditionLayout.getSelectedCheckItem() != null) {
            for (int i = 0; i < mConditionLayout.getSelectedCheckItem().size(); i++) {
                BaseBean sItem = (BaseBean) mConditionLayout.getSelectedCheckItem().get(i);
                // Uses the row type as an index into conditionCodes, as set in applyFilterData.
                FilterItem item = filterDao.conditionCodes.get(sItem.getType());
                if (item != null) {
                    ((ExtrmFilterBean) getBean()).conditionCode.add(item);
                }
            }
            if (((ExtrmFilterBean) getBean()).conditionCode.size() > 0) {
                Logger2.d("save condition");
                filterCnt += ((ExtrmFilterBean) getBean()).conditionCode.size();
            }
        }

        if (mThemeLayout != null && mThemeLayout.getSelectedCheckItem() != null) {
            for (int i = 0; i < mThemeLayout.getSelectedCheckItem().size(); i++) {
                BaseBean sItem = (BaseBean) mThemeLayout.getSelectedCheckItem().get(i);
                // Each checked theme is matched to the server target with the same uid.
                for (FilterDao.Target item : filterDao.targets) {
                    if (sItem.getType() == item.targetUid) {
                        ((ExtrmFilterBean) getBean()).targetUids.add(item.targetUid);
                    }
                }
            }
            if (((ExtrmFilterBean) getBean()).targetUids.size() > 0) {
                Logger2.d("save target");
                filterCnt += ((ExtrmFilterBean) getBean()).targetUids.size();
            }
        }

        if (mSortLayout != null && mSortLayout.getChildCount() > 0) {
            for (int j = 0; j < mSortLayout.getChildCount(); j++) {
                FilterItem tag = ((FilterItem) mSortLayout.getChildAt(j).getTag());
                RoundTextView btn = mSortLayout.getChildAt(j).findViewById(R.id.sort_);
                // Any selected button's code replaces the default, so a cell left unselected
                // everywhere keeps the first sort code.
                if (btn.isSelect()) {
                    ((ExtrmFilterBean) getBean()).sortCode = tag.code;
                }
            }

            // Reached only when sort cells exist, so initSortCode is non-null here. A choice other
            // than the first code counts once.
            if (!((ExtrmFilterBean) getBean()).sortCode.equals(initSortCode)) {
                Logger2.d("save sort");
                filterCnt += 1;
            }
        }

        // A bound that differs from the full server range counts as a price filter.
        if (((ExtrmFilterBean) getBean()).minPrice != priceMin || ((ExtrmFilterBean) getBean()).maxPrice != priceMax) {
            Logger2.d("save price[" + ((ExtrmFilterBean) getBean()).minPrice + ", " + ((ExtrmFilterBean) getBean()).maxPrice + ", [" + priceMin + ", " + priceMax + "]");
            filterCnt += 1;
        }

        // Stores the count on the bean, which the OK button returns to the caller.
        getBean().setFilterCount(filterCnt);
    }

    /**
     * Returns every control to its default: the full price range, cleared lists, the first sort
     * code and unchecked checklists. It changes the controls and bean fields but does not recount;
     * the reset click handler calls collectFilterState afterwards.
     */
    private void resetFilterState() {
        ExtrmFilterBean bean = ensureBean();
        selectedMinPrice = priceMin;
        selectedMaxPrice = priceMax;

        mPriceRange.setSelectedValues(selectedMinPrice, selectedMaxPrice);
        showSelectedPrice(selectedMinPrice, selectedMaxPrice);
        bean.conditionCode = new ArrayList<>();
        bean.targetUids = new ArrayList<>();
        if (!CommonUtils.isEmpty(filterDao.sortCodes)) {
            bean.sortCode = filterDao.sortCodes.get(0).code;
            selectSortItem(filterDao.sortCodes.get(0));
        }
        showSelectedPrice(priceMin, priceMax);

        mConditionLayout.reset();
        mThemeLayout.reset();
    }

    /**
     * Returns false only when the price spans the full server range, no condition or theme is
     * checked, and the sort is the first code or there are no sort options. Any difference makes
     * it true. It reads the bean, so collectFilterState must have run first.
     */
    private boolean hasActiveFilter() {
        boolean isSetting = true;
        if (((ExtrmFilterBean) getBean()).minPrice == priceMin
                && ((ExtrmFilterBean) getBean()).maxPrice == priceMax
                && ((ExtrmFilterBean) getBean()).conditionCode.size() == 0
                && ((ExtrmFilterBean) getBean()).targetUids.size() == 0
                && (CommonUtils.isEmpty(filterDao.sortCodes) || ((ExtrmFilterBean) getBean()).sortCode.equals(filterDao.sortCodes.get(0).code))) {
            isSetting = false;
            Logger2.d("filterset 필터 해제");
        } else {
            Logger2.d("filterset 필터 설정");
        }
        return isSetting;
    }

    @Override
    protected void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            // Passes the bean back through a DataProvider URI in the result intent. The filter_set
            // extra tells the caller whether any filter differs from the defaults.
            case R.id.ok_: {
                Intent intent = new Intent();
                intent.setData(DataProvider.putData(getContext(), getBean()));
                intent.putExtra("filter_set", hasActiveFilter());
                setResult(RESULT_OK, intent);
                finish();
            }
            break;

            case R.id.option_text_: {
                v.setTag(R.string.app_click, "reset");
                // Order matters here: the controls are reset first, and only then does
                // collectFilterState rebuild the bean and the count from them.
                resetFilterState();
                setOptionEnabled(false);
                collectFilterState();
            }
            break;

        }
    }

    /**
     * Called by either checklist when a row is toggled. It recomputes the bean and the state of
     * the reset text.
     */
    @Override
    public void onDataChanged() {
        collectFilterState();
        setOptionEnabled(hasActiveFilter());
    }
}

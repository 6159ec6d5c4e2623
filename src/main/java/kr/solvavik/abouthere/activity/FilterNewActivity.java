/*
 * Builds a filter screen from a FilterModel config, lets the user change sort, grade, theme,
 * benefit, guest-count, price and bed-type choices, and writes each change back into the
 * FilterDataSet bean it was opened with. initData loads the bean and its config, falling back to
 * the global search config. initView binds the views and calls updateView, which builds every
 * section, pre-selects values from the bean and ends with saveFilter. Every user change runs
 * saveFilter, then setOptionTextEnabled(hasFilter()), so the bean and the reset label stay in step
 * with the views. The confirm button hands the bean back to the caller through a DataProvider URI,
 * and the reset label restores the defaults.
 */
package kr.solvavik.abouthere.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.dialog.HelpDialog;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.CategoryCode;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.model.filter.FilterGroup;
import kr.solvavik.abouthere.model.filter.FilterModel;
import kr.solvavik.abouthere.model.filter.Item;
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
 * Registers itself as the data-change and expand listener of every FilterCheckList, so a tick in
 * any list reaches onDataChanged and an expanding list reaches onExpand.
 */
public class FilterNewActivity extends BaseActivity<FilterDataSet> implements FilterCheckList.OnDataChangedListener, FilterCheckList.OnExpandableListener {

    /** 선택된 필터 설정 */
    private FilterModel config;
    /** 1 기본 가격 범위 선택된 가격 범위 */
    private int selectedMinPrice = 0, selectedMaxPrice = 0;
    /** 2 기본 가격 범위 최대 */
    private int priceMax = 0;
    /** 3 기본 가격 범위 최소 */
    private int priceMin = 0;

    /** 4 기본 인원수 최소 */
    private int personalMin = 2;
    /** 5 기본 인원수 최대 */
    private int personalMax = 99;
    /**
     * The guest count now shown. The minus and plus buttons keep it within
     * personalMin..personalMax, and saveFilter writes 0 to the bean when it equals
     * defaultPersonal.
     */
    private int personalCount = 0;
    /**
     * Static, so one value is shared by every instance of this activity. It is set from the
     * config's personal start in initData and is reused by updateView, resetFilter and saveFilter.
     */
    private static int defaultPersonal = 0;

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.option_text_)
    TextView optionText;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.scroll_view_)
    NestedScrollView scrollView;
    @BindView(R.id.title_divider_)
    View titleDivider;

    /* 선택형 */
    private FilterCheckList sortList;
    /* 복수선택 */
    private FilterCheckList typeList;

    private FilterCheckList distanceList;
    /** 혜택레이어 */
    private ViewGroup benefitLayout;
    /**
     * Each child is one inflated benefit chip whose tag is the Item it stands for. saveFilter
     * reads the selected state of the benefit_ view inside each child.
     */
    private MyFlowLayout benefitView;
    /** 가격표시 레이어 */
    private ViewGroup priceLayout;
    private TextView minPriceText, maxPriceText, selectedPriceText;
    /**
     * The bar's range runs from 0 to priceMax, not from priceMin, and its values are mirrored in
     * selectedMinPrice and selectedMaxPrice.
     */
    private RangeSeekBar<Integer> priceRange;

    /** 침대타입표시 레이어 */
    private ViewGroup badLayout;
    private ViewGroup bedItemLayout;
    /**
     * Keys run 0..n-1 in the order updateView registers the bed views, so callers look up entries
     * with get(i) for i below size(). After setup each view's tag is a Boolean selected flag.
     */
    private SparseArrayCompat<View> bedViews;

    /** 인원수표시 레이어 */
    private ViewGroup personalLayout;
    private TextView personalText;

    /** 서브카테고리,테마 표시 레이어 */
    private LinearLayout themeTopLayout, themeBottomLayout;

    /**
     * Minus works only while the count is above personalMin, and plus only while it is below
     * personalMax. With min 2 and count 2, a minus tap changes nothing and saves nothing. Each
     * real change saves the bean and refreshes the reset label.
     */
    private View.OnClickListener personalCountListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.minus_ : {
                    if(personalCount > personalMin) {
                        personalText.setText(String.valueOf(--personalCount));
                        saveFilter();
                        setOptionTextEnabled(hasFilter());
                    }
                    break;
                }
                case R.id.plus_ : {
                    if(personalCount < personalMax) {
                        personalText.setText(String.valueOf(++personalCount));
                        saveFilter();
                        setOptionTextEnabled(hasFilter());
                    }
                    break;
                }
            }
        }
    };

    /** 최신 설정값을 받아온다 */
    @Override
    protected void initData() {
        // Runs before the bean is read, so anything the base class sets up is in place first.
        super.initData();
        screenName = getString(R.string.ga_filter);
        try {
            // If reading the bean or its config throws, the error is ignored. The null config then
            // falls back to the search config below, and defaultPersonal is taken from it.
            setBean(DataProvider.getData(getContext(), getIntent().getData(), FilterDataSet.class));
            // The config carried by the incoming bean takes priority over the global search
            // config.
            this.config = getBean().getConfig();
            defaultPersonal = this.config.getPersonal().getStart();
        }catch (Exception e){}
        // The fallback assigns defaultPersonal only when the fallback config has a personal
        // section, so otherwise the static keeps its earlier value.
        if(CommonUtils.isEmpty(this.config)){
            this.config = CommonUtils.getNewFilterConfigs().getSearchConfig();
            if(CommonUtils.isNotNull(this.config.getPersonal()))
                defaultPersonal = this.config.getPersonal().getStart();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById below.
        setContentView(R.layout.activity_filter_new);
        findViewById(R.id.help_).setOnClickListener(clickListener);
        findViewById(R.id.minus_).setOnClickListener(personalCountListener);
        findViewById(R.id.plus_).setOnClickListener(personalCountListener);
        // The divider under the title shows only once the content has scrolled more than one
        // pixel.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                titleDivider.setVisibility(scrollY>1 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // Created before updateView, which fills it while building the bed section.
        this.bedViews = new SparseArrayCompat<>();
        this.themeTopLayout = findViewById(R.id.theme_top_body_);
        this.themeBottomLayout = findViewById(R.id.theme_bottom_body_);
        this.benefitLayout = findViewById(R.id.benefit_layout_);
        this.benefitView = findViewById(R.id.benefit_view);
        this.personalLayout = findViewById(R.id.personal_layout_);
        this.personalText = findViewById(R.id.personal_);
        this.priceLayout = findViewById(R.id.price_layout_);
        this.selectedPriceText = findViewById(R.id.selected_price_);
        this.minPriceText = findViewById(R.id.min_price_);
        this.maxPriceText = findViewById(R.id.max_price_);
        this.priceRange = findViewById(R.id.price_range_);
        this.badLayout = findViewById(R.id.bad_layout_);
        this.bedItemLayout = findViewById(R.id.bed_item_layout_);
        this.distanceList = findViewById(R.id.distance_item_layout_);
        this.sortList = findViewById(R.id.sort_layout_);
        this.typeList = findViewById(R.id.type_layout_);


        /** theme는 동적생성 */

        /** expandable listener add */
        this.distanceList.setExpandableListener(this, null);
        this.sortList.setExpandableListener(this, null);
        this.typeList.setExpandableListener(this, null);

        /** datachange listener add */
        this.distanceList.setOnDatachangedListener(this);
        this.sortList.setOnDatachangedListener(this);
        this.typeList.setOnDatachangedListener(this);

        // Builds every section from config and bean. It dereferences config, so initData must have
        // set it before this call.
        updateView(null);

    }

    @Override
    protected void initToolbar() {
        // The confirm button and the reset label go through the shared clickListener, which leads
        // to onClick below.
        findViewById(R.id.ok_).setOnClickListener(clickListener);
        findViewById(R.id.title_container_).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.nl100));
        back.setOnClickListener(clickListener);
        // The back button is shown as a close icon, and the option label becomes the reset action.
        back.setImageResource(R.drawable.ic_close);
        title.setText(R.string.filter_);
        optionText.setText(R.string.filter_refresh);
        optionText.setVisibility(View.VISIBLE);
        optionText.setOnClickListener(clickListener);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.help_ : {
                // The dialog's click handler is empty, so the dialog's own code decides how it
                // closes.
                HelpDialog helpDialog = new HelpDialog(getContext());
                helpDialog.setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {

                    }
                });
                helpDialog.show();
                break;
            }
            case R.id.option_text_ : {
                // The click is tagged before resetting, and saveFilter runs after the label is
                // disabled, so the bean ends up holding the defaults.
                sendEvent("reset");
                view.setTag(R.string.app_click, "reset");
                resetFilter();
                // Forced off rather than recomputed, because resetFilter's bed clicks have already
                // refreshed the label along the way.
                setOptionTextEnabled(false);
                saveFilter();
                break;
            }
            case R.id.ok_ : {
                sendEvent("apply");
                view.setTag(R.string.app_click, "apply");
                Intent intent = new Intent();
                // The caller gets the bean through a DataProvider URI, plus a filter_set flag with
                // the current hasFilter result.
                intent.setData(DataProvider.putData(getContext(), getBean()));
                intent.putExtra("filter_set", hasFilter());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            }
        }
        // Runs for every clicked view, including after finish() on confirm.
        super.onClick(view);
    }


    /**
     * 필터설정변경
     */
    private void saveFilter(){
        Logger2.d("save");
        // Rebuilds the bean's selections from the views on every call. Any section whose views are
        // hidden or absent is left null or at its default.
        FilterDataSet bean = getBean();
        //업종코드 확인
        CategoryCode code = CategoryCode.getMappingCode(this.config.getCategory());
        // These five lists are cleared first, so a section skipped below ends up null rather than
        // keeping an earlier selection.
        bean.setSort(null);
        bean.setGrades(null);
        bean.setThemes(null);
        bean.setMain(null);
        bean.setBeds(null);
        // Values equal to their defaults are stored as 0. With defaultPersonal 2, a count of 2
        // saves 0 and a count of 3 saves 3. With priceMin 0 and priceMax 30, a range of 0..30
        // saves 0 and 0, while 5..20 saves 5 and 20.
        bean.setPersonal(personalCount == defaultPersonal ? 0 : personalCount);
        bean.setMinPrice(selectedMinPrice == priceMin ? 0 : selectedMinPrice);
        bean.setMaxPrice(selectedMaxPrice == priceMax ? 0 : selectedMaxPrice);
        /* 정렬 */
        if(sortList.getSelectedRadioItem() != null)
            bean.setSort((Item)sortList.getSelectedRadioItem().getTemp());
        /* 등급 */
        if(this.typeList != null && this.typeList.getSelectedCheckItem() != null) {
            List<Item> list = new ArrayList<>();
            for(int i = 0; i < this.typeList.getSelectedCheckItem().size(); i++)
                list.add((Item)this.typeList.getSelectedCheckItem().get(i).getTemp());
            bean.setGrades(list);
        }
        /* 모텔 테마 + 모텔 외 업종 세부테마 */
        if(this.themeTopLayout != null && code == CategoryCode.MOTEL) {
            List<Item> list = new ArrayList<>();
            for(int i=0; i < this.themeTopLayout.getChildCount(); i++) {
                FilterCheckList listData = (FilterCheckList) this.themeTopLayout.getChildAt(i);
                if(listData.getSelectedCheckItem() == null) continue;

                for (int j = 0; j < listData.getSelectedCheckItem().size(); j++)
                    list.add((Item)listData.getSelectedCheckItem().get(j).getTemp());
            }
            bean.setThemes(list);
        }else if(this.themeBottomLayout != null) {
            List<Item> list = new ArrayList<>();
            for(int i=0; i < this.themeBottomLayout.getChildCount(); i++) {
                FilterCheckList listData = (FilterCheckList) this.themeBottomLayout.getChildAt(i);
                if(listData.getSelectedCheckItem() == null) continue;

                for (int j = 0; j < listData.getSelectedCheckItem().size(); j++)
                    list.add((Item)listData.getSelectedCheckItem().get(j).getTemp());
            }
            bean.setThemes(list);
        }

        /**  혜택 */
        if(this.benefitView != null && this.benefitView.getChildCount() > 0) {
            List<Item> list = new ArrayList<>();
            for(int i=0; i<this.benefitView.getChildCount(); i++){
                if(CommonUtils.isEmpty(this.benefitView.getChildAt(i).getTag()))
                    continue;
                Item item = (Item) this.benefitView.getChildAt(i).getTag();
                if(item.getTitle().equalsIgnoreCase(getResources().getString(R.string.elite_title))){
                    if(((RoundTextView)this.benefitView.getChildAt(i).findViewById(R.id.benefit_)).isSelect())
                        bean.setElite("Y");
                    else
                        bean.setElite("N");
                }else{
                    if(((RoundTextView)this.benefitView.getChildAt(i).findViewById(R.id.benefit_)).isSelect())
                        list.add(item);
                }
            }
            bean.setMain(list);
        }
        /** 거리 */
        if(this.distanceList != null && this.distanceList.getVisibility()==View.VISIBLE) {
        }

        // Bed codes come from views whose Boolean tag is true. The matching config Items are then
        // kept in config order, so selecting double and then single still saves single first if
        // the config lists it first.
        if(this.badLayout != null && this.badLayout.getVisibility()==View.VISIBLE) {
            List<String> ll = new ArrayList<>();
            for(int i = 0; i < this.bedViews.size(); i++){
                if((Boolean) this.bedViews.get(i).getTag()) {
                    switch (this.bedViews.get(i).getId()){
                        case R.id.single_ : {
                            ll.add(BedType.SINGLE.type);
                            break;
                        }
                        case R.id.double_ : {
                            ll.add(BedType.DOUBLE.type);
                            break;
                        }
                        case R.id.twin_ : {
                            ll.add(BedType.TWIN.type);
                            break;
                        }
                        case R.id.ondol_ : {
                            ll.add(BedType.ONDOL.type);
                            break;
                        }
                    }
                }
            }

            // Each config bed is added at most once, because the inner loop stops at its first
            // matching code.
            List<Item> l1 = new ArrayList<>();
            for(Item item : this.config.getBeds()){
                for(String str : ll){
                    if(str.equals(item.getCode())){
                        l1.add(item);
                        break;
                    }
                }
            }
            bean.setBeds(l1);
        }
    }

    private boolean hasFilter(){
        new FilterDataSet(getContext()).setConfig(this.config);
        // The bean's param getters give empty strings for unset values, and the sort index counts
        // only while the sort list is visible.
        FilterDataSet bean = getBean();
        int sortIndex = 0;
        if(sortList != null && sortList.getVisibility()==View.VISIBLE)
            sortIndex = sortList.getSelectedRadioItemIndex();
        // When every param is empty and the first sort is chosen, the result depends only on the
        // elite flag. For example, elite "Y" with nothing else set still returns true.
        if(bean.getPersonalParam().equals("") && bean.getMinPriceParam().equals("") && bean.getMaxPriceParam().equals("")
                && bean.getGradeParam().equals("")
                && bean.getBedsParam().equals("") && bean.getThemeParam().equals("")
                && bean.getMainParam().equals("") && bean.getMainParam().equals("") && sortIndex == 0) {
            Logger2.d("filterset 필터 해제");
            return CommonUtils.isNotNull(bean.getElite()) && bean.getElite().equalsIgnoreCase("Y");
        }
        Logger2.d("filterset 필터 설정");
        return true;

    }

    /**
     * Resets the views only. The onClick handler then runs saveFilter to carry the defaults into
     * the bean.
     */
    private void resetFilter(){
        Logger2.d("reset");
        /** sort 기본 */
        sortList.reset();

        //업종코드 확인
        CategoryCode code = CategoryCode.getMappingCode(this.config.getCategory());
        /** personal */
        if(CommonUtils.isNotNull(this.config.getPersonal())) {
            // Restored only when the config has a personal section, matching when updateView shows
            // the counter.
            personalCount = defaultPersonal;
            personalText.setText(String.valueOf(personalCount));
        }
        /** 혜택 */
        if(CommonUtils.isNotNull(this.config.getMain()) && this.config.getMain().size() > 0){
            // Deselects every chip, the elite chip included, since it sits in the same flow
            // layout.
            for(int i=0; i<this.benefitView.getChildCount(); i++) {
                ((RoundTextView) this.benefitView.getChildAt(i)
                        .findViewById(R.id.benefit_)).setSelect(false);
            }
        }
        /** type */
        if(this.typeList != null) this.typeList.reset();

        /** 금액 초기화 */
        if(CommonUtils.isNotNull(this.config.getPrice())) {
            // The selected values become 0 while the bar moves to priceMin..priceMax. saveFilter
            // stores 0 for both either way: the minimum is 0, and the maximum differs from a
            // non-zero priceMax.
            selectedMinPrice = 0;
            selectedMaxPrice = 0;
            priceRange.setSelectedValues(priceMin, priceMax);
            updatePriceText(priceMin, priceMax);
        }

        /** beds  */
        if(CommonUtils.isNotNull(this.config.getBeds()) && this.config.getBeds().size() > 0
                && !CommonUtils.isEmpty(this.bedViews)) {
            for(int i = 0; i < this.bedViews.size(); i++) {
                // The tag is set to true before the click, so the view's own handler flips it to
                // false and deselects the children. Each click also runs saveFilter and refreshes
                // the label.
                this.bedViews.get(i).setTag(true);
                this.bedViews.get(i).performClick();
            }

        }

        /** theme  */
        if(this.themeTopLayout != null && code == CategoryCode.MOTEL) {
            for(int i=0; i < this.themeTopLayout.getChildCount(); i++) {
                ((FilterCheckList) this.themeTopLayout.getChildAt(i)).reset();
            }
        }else if(this.themeBottomLayout != null) {
            for(int i=0; i < this.themeBottomLayout.getChildCount(); i++) {
                ((FilterCheckList) this.themeBottomLayout.getChildAt(i)).reset();
            }
        }

        // Delayed by 200 ms so the scroll to the top happens after the reset lists have relaid
        // out.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                        scrollView.scrollTo(0,0);// 0 or the y position u want
            }
        },200);
    }

    /** 선택된 필터설정에 따라서 뷰 업데이트 */
    @Override
    protected void updateView(Object object) {
        // Builds each section only when the config has data for it, and hides it otherwise.
        FilterDataSet bean = getBean();
        CategoryCode code = CategoryCode.getMappingCode(this.config.getCategory());
        // Sorting is offered in search mode or when the date span is at most 1. Otherwise the list
        // is hidden, and hasFilter then ignores its index.
        if(bean.getMode().equals("search") || bean.getBetweenDate() <= 1){
            if(CommonUtils.isNotNull(this.config.getSorts()) && this.config.getSorts().size() > 0){
                sortList.setVisibility(View.VISIBLE);
                List<BaseBean> list = new ArrayList<>();
                for(int i=0; i < this.config.getSorts().size(); i++){
                    Item item = this.config.getSorts().get(i);
                    BaseBean s = new BaseBean();
                    s.setTemp(item);
                    s.setName(item.getTitle());
                    // The row is pre-selected when its code matches the bean's saved sort code.
                    if(item.getCode().equals(bean.getSortCode())) {
                        Logger2.d("set Sort["+item.getTitle()+"]["+item.getCode()+"]");
                        s.setResult(true);
                    }
                    list.add(s);
                }
                Logger2.d("sort index:"+0);
                sortList.create(new FilterCheckList.Builder()
                        .setTitle(getString(R.string.sort))
                        .setIndex(0)
                        .setType(2)
                        .setUseState(false)
                        .setUseOptions(false)
                        .setItems(list));
            }else{
                this.sortList.setVisibility(View.GONE);
            }
        }else{
            sortList.setVisibility(View.GONE);
        }

        /** 등급 */
        if(CommonUtils.isNotNull(this.config.getGrades()) && this.config.getGrades().size() > 0){
            this.typeList.setVisibility(View.VISIBLE);
            List<BaseBean> list = new ArrayList<>();
            for(int i=0; i < this.config.getGrades().size(); i++){
                Item item = this.config.getGrades().get(i);
                BaseBean s = new BaseBean();
                s.setTemp(item);
                s.setName(item.getTitle());
                // A grade row is pre-selected when its code appears among the bean's saved grades.
                if(getBean().getGrades() != null) {
                    for(int j=0; j < getBean().getGrades().size(); j++) {
                        if (item.getCode().equals(getBean().getGrades().get(j).getCode())) {
                            s.setResult(true);
                            break;
                        }
                    }
                }
                list.add(s);
            }
            this.typeList.create(new FilterCheckList.Builder()
                    .setTitle(getString(CommonUtils.getFilterClassCodeType(code)))
                    .setType(1)
                    .setUseState(true)
                    .setUseOptions(true)
                    .setItems(list));
        }else{
            this.typeList.setVisibility(View.GONE);
        }

        /**
         * 테마
         * 모텔일 때 테마 위치 이동
         */
        if(CommonUtils.isNotNull(this.config.getThemeGroups()) && this.config.getThemeGroups().size() > 0){

            // Each theme group with at least one item becomes a new FilterCheckList, and null or
            // empty groups are skipped. Rows whose code appears in the bean's saved themes start
            // out selected.
            for(int i=0; i < this.config.getThemeGroups().size(); i++){
                List<BaseBean> list = new ArrayList<>();
                FilterGroup group =  this.config.getThemeGroups().get(i);
                if(group == null || group.getItems() == null || group.getItems().size() == 0) continue;
                for(int j=0; j < group.getItems().size(); j++){
                    Item item = group.getItems().get(j);
                    BaseBean s = new BaseBean();
                    s.setTemp(item);
                    s.setName(item.getTitle());
                    if(getBean().getThemes() != null) {
                        for(Item titem : getBean().getThemes()){
                            if(item.getCode().equals(titem.getCode())){
                                s.setResult(true);
                                break;
                            }
                        }
                    }
                    list.add(s);
                }
                FilterCheckList listData = new FilterCheckList(this, 1);
                listData.setOnDatachangedListener(this);
                listData.create(new FilterCheckList.Builder()
                        .setTitle(group.getTitle())
                        .setType(1)
                        .setUseState(true)
                        .setUseOptions(true)
                        .setItems(list));
                // Motel themes go to the top layout and all other categories to the bottom one.
                // Neither layout is cleared here, so each call adds more lists.
                if(code == CategoryCode.MOTEL) {
                    listData.setExpandableListener(FilterNewActivity.this, this.themeTopLayout);
                    this.themeTopLayout.addView(listData);
                    this.themeTopLayout.setVisibility(View.VISIBLE);
                }else {
                    listData.setExpandableListener(FilterNewActivity.this, this.themeBottomLayout);
                    this.themeBottomLayout.addView(listData);
                    this.themeBottomLayout.setVisibility(View.VISIBLE);
                }
                // Every group but the last by config index gets an 8 dp bottom gap. The layout
                // params exist only after addView, so this must follow it.
                if(i < this.config.getThemeGroups().size()-1){
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listData.getLayoutParams();
                    params.bottomMargin = ImageUtils.dpToPx(getContext(), 8);
                }
            }
        }else{
            this.themeTopLayout.setVisibility(View.GONE);
            this.themeBottomLayout.setVisibility(View.GONE);
        }

        /**
         * 혜택 설정
         */
        if(CommonUtils.isNotNull(this.config.getMain()) && this.config.getMain().size() > 0) {
            this.benefitLayout.setVisibility(View.VISIBLE);
            /** 엘리트 */
            if(this.config.isElite() && user.EliteType()){
                View eview = View.inflate(getContext(), R.layout.cell_filter_benefit_grid_item, null);
                RoundTextView benefit = eview.findViewById(R.id.benefit_);
                benefit.setText("+ "+getResources().getString(R.string.elite_title));
                benefit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        benefit.setSelect(!benefit.isSelect());
                        saveFilter();
                        setOptionTextEnabled(hasFilter());
                    }
                });
                MyFlowLayout.FlowLayoutParams params =
                        new MyFlowLayout.FlowLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = ImageUtils.dpToPx(getContext(), 8);
                params.rightMargin = ImageUtils.dpToPx(getContext(), 8);
                // This Item carries only a title, which is how saveFilter tells the elite chip
                // apart from the main benefits.
                Item eitem = new Item();
                eitem.setTitle(getResources().getString(R.string.elite_title));
                eview.setTag(eitem);
                this.benefitView.addView(eview, params);

                if (CommonUtils.isNotNull(bean.getElite()) && bean.getElite().equalsIgnoreCase("Y")) {
                    benefit.setSelect(true);
                }
            }

            for(int i = 0; i < this.config.getMain().size(); i++) {
                Item item = this.config.getMain().get(i);

                View view = View.inflate(getContext(), R.layout.cell_filter_benefit_grid_item, null);

                RoundTextView benefit = view.findViewById(R.id.benefit_);
                benefit.setText("+ "+item.getTitle());
                // A tap toggles the chip, saves and refreshes the reset label.
                benefit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        benefit.setSelect(!benefit.isSelect());
                        saveFilter();
                        setOptionTextEnabled(hasFilter());
                    }
                });
                // A chip starts out selected when its code appears in the bean's saved main list.
                if(getBean().getMain() != null) {
                    for(Item mitem : getBean().getMain()){
                        if(item.getCode().equals(mitem.getCode())){
                            benefit.setSelect(true);
                            break;
                        }
                    }
                }

                MyFlowLayout.FlowLayoutParams params =
                        new MyFlowLayout.FlowLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = ImageUtils.dpToPx(getContext(), 8);
                params.rightMargin = ImageUtils.dpToPx(getContext(), 8);

                view.setTag(item);
                this.benefitView.addView(view, params);
            }
        }else{
            this.benefitLayout.setVisibility(View.GONE);
            // Emptied so saveFilter's benefit branch, which needs children, is skipped.
            this.benefitView.removeAllViews();
        }

        /** 인원수설정 */
        if(CommonUtils.isNotNull(this.config.getPersonal())) {
            this.personalLayout.setVisibility(View.VISIBLE);
            personalMin = this.config.getPersonal().getMin();
            personalMax = this.config.getPersonal().getMax();
            // A stored count of 0 or less means unset, so the default is shown and written into
            // the bean. The final saveFilter turns it back into 0.
            if(bean.getPersonal() <= 0){
                personalCount = defaultPersonal;
                bean.setPersonal(defaultPersonal);
            }else
                personalCount = bean.getPersonal();
            personalText.setText(String.valueOf(personalCount));
        }else{
            this.personalLayout.setVisibility(View.GONE);
        }

        /** 금액설정 */
        if(CommonUtils.isNotNull(this.config.getPrice())) {
            this.priceLayout.setVisibility(View.VISIBLE);
            /* 최소금액 */
            priceMin = this.config.getPrice().getMin();
            Logger2.d("MIN_PRICE "+ priceMin);
            /* 선택된 최소금액 */
            Logger2.d("bean.lowPrice "+bean.getMinPrice());
            // A stored minimum of 0 or less is taken as unset, so the selection starts at the
            // config's start value rather than its minimum.
            if(bean.getMinPrice() <= 0){
                selectedMinPrice = this.config.getPrice().getStart();
                bean.setMinPrice(selectedMinPrice);
            }else
                selectedMinPrice = bean.getMinPrice();

            /* 최대금액 */
            priceMax = this.config.getPrice().getMax();
            // An unset maximum selects the full range up to priceMax.
            if(bean.getMaxPrice() <= 0){
                selectedMaxPrice = priceMax;
                bean.setMaxPrice(selectedMaxPrice);
            }else
                selectedMaxPrice = bean.getMaxPrice();

            Logger2.d("filter minPrice:"+selectedMinPrice+", maxPrice:"+selectedMaxPrice);
            minPriceText.setText(getString(R.string._manwon, priceMin));
            maxPriceText.setText(getString(R.string._manwon, priceMax));

            // With notify while dragging on, the listener runs saveFilter repeatedly during a
            // drag.
            priceRange.setNotifyWhileDragging(true);
            priceRange.setRangeValues(0, priceMax);
            priceRange.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
                @Override
                public void onRangeSeekBarValuesChanged(RangeSeekBar<Integer> bar, Integer minValue, Integer maxValue) {

                    // When both thumbs meet, the bar is pushed back to the last stored selection.
                    // For example, dragging to 5..5 from 3..10 snaps back to 3..10 and saves
                    // 3..10.
                    if ((minValue-maxValue) == 0) {
                        priceRange.setSelectedValues(selectedMinPrice,selectedMaxPrice);
                    }
                    else {
                        selectedMinPrice = minValue;
                        selectedMaxPrice = maxValue;
                        Logger2.d("onRangeSeekBarValuesChanged 2222 "+ selectedMinPrice+" / "+selectedMaxPrice);
                        updatePriceText(selectedMinPrice, selectedMaxPrice);
                    }
                    saveFilter();
                    setOptionTextEnabled(hasFilter());
                }
            });
            /* 마지막으로 선택된 가격정보 적용 */
            Logger2.d("onRangeSeekBarValuesChanged 111 "+ selectedMinPrice+" / "+selectedMaxPrice);
            updatePriceText(selectedMinPrice, selectedMaxPrice);
            priceRange.setSelectedValues(selectedMinPrice, selectedMaxPrice);
        }else {
            this.priceLayout.setVisibility(View.GONE);
        }

        /** 거리표시설정 */
        this.distanceList.setVisibility(View.GONE);


        /** 타잎 설정 */
        if(CommonUtils.isNotNull(this.config.getBeds()) && this.config.getBeds().size() > 0) {
            // Each bed code in the config is mapped to its fixed view and stored under the
            // next free index. Codes that are not one of the four bed types get no view.
            bedViews.clear();
            // A bed code maps to its view in the layout; codes outside the four bed types get no
            // entry.
            this.badLayout.setVisibility(View.VISIBLE);
            for(int i = 0; i < this.config.getBeds().size(); i++) {
                int resId = 0;
                if(this.config.getBeds().get(i).getCode().equals(BedType.SINGLE.type))
                    resId = R.id.single_;
                else if(this.config.getBeds().get(i).getCode().equals(BedType.DOUBLE.type))
                    resId = R.id.double_;
                else if(this.config.getBeds().get(i).getCode().equals(BedType.TWIN.type))
                    resId = R.id.twin_;
                else if(this.config.getBeds().get(i).getCode().equals(BedType.ONDOL.type))
                    resId = R.id.ondol_;
                if(resId != 0) {
                    View view = findViewById(resId);
                    view.setTag(this.config.getBeds().get(i));
                    // Putting each view at the current size yields keys 0, 1, 2 and so on, which
                    // the get(i) loops elsewhere rely on.
                    this.bedViews.put(this.bedViews.size(), view);
                }
            }
            for(int i = 0; i < this.bedViews.size(); i++) {
                // Replaces the Item tag set above with a false selected flag, which every click
                // handler and saveFilter read as a Boolean.
                this.bedViews.get(i).setTag(false);
                this.bedViews.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewGroup vg = (ViewGroup) v;
                        // A click flips the selected state of the view's children and its flag,
                        // then saves and refreshes the label.
                        boolean tag = (Boolean) vg.getTag();
                        for(int i = 0, max = vg.getChildCount(); i < max; i++)
                            vg.getChildAt(i).setSelected(!tag);
                        vg.setTag(!tag);
                        saveFilter();
                        setOptionTextEnabled(hasFilter());

                    }
                });
            }

            /* 마지막 조회된 필터 값 적용 */
            if(CommonUtils.isNotNull(bean.getBeds())) {
                // The saved types are applied to the view of each type, with any unknown type
                // treated as ondol; types without a configured view are skipped. Each match flips
                // the tag, so a type listed twice cancels itself out.
                Collection<String> synSetsL = Collections.synchronizedCollection(bean.getBedsList());
                // The iteration runs inside a block synchronized on the wrapper, as iterating a
                // synchronizedCollection requires.
                synchronized (synSetsL){
                    Iterator<String> iterator = synSetsL.iterator();
                    while (iterator.hasNext()){

                        String type = iterator.next();
                        View bv;
                        if(type.equals(BedType.SINGLE.type))
                            bv = findViewById(R.id.single_);
                        else if(type.equals(BedType.DOUBLE.type))
                            bv = findViewById(R.id.double_);
                        else if(type.equals(BedType.TWIN.type))
                            bv = findViewById(R.id.twin_);
                        else
                            bv = findViewById(R.id.ondol_);
                        // Skips types whose view was not registered for this config.
                        if(this.bedViews.indexOfValue(bv) < 0) continue;
                        ViewGroup vg = (ViewGroup) bv;

                        boolean tag = (Boolean) vg.getTag();
                        vg.setSelected(!tag);
                        vg.setTag(!tag);
                    }
                }


            }
        }else
            this.badLayout.setVisibility(View.GONE);

        // Normalises the bean from the freshly built views, turning defaults into 0, and sets the
        // reset label's initial state.
        saveFilter();
        setOptionTextEnabled(hasFilter());
    }

    /**
     * A bean counts as filtered unless its sort code equals the config's first sort and every
     * param string is empty. Any exception, such as a missing config or an empty sort list, yields
     * false. The elite flag plays no part here.
     */
    public static boolean isFiltering(FilterDataSet filter){
        try {
            if (filter.getConfig().getSorts().get(0).getCode().equals(filter.getSortCode())
                    && filter.getMainParam().equals("")
                    && filter.getThemeParam().equals("")
                    && filter.getBedsParam().equals("")
                    && filter.getGradeParam().equals("")
                    && filter.getPersonalParam().equals("")
                    && filter.getMaxPriceParam().equals("")
                    && filter.getMinPriceParam().equals("")
            ) {
                Logger2.d("필터 설정 해제");
                return false;
            }
            Logger2.d("필터 설정");
        }catch (Exception e){
            return false;
        }
        return true;
    }

    @Override
    public void onCollapse() {
        /* default */
    }

    @Override
    public void onExpand(FilterCheckList view, final int top) {
        if(view != null) {
            scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ValueAnimator valueAnimator = ValueAnimator.ofInt(scrollView.getScrollY(), top);
                valueAnimator.setDuration(400);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {

                        int animProgress = (int) animation.getAnimatedValue();
                        scrollView.scrollTo(0, animProgress);
                    }
                });
                valueAnimator.start();
            }
        },200);
        }
    }

    /**
     * Enables or disables the reset label and picks its colour to match.
     */
    private void setOptionTextEnabled(boolean useFlag){
        optionText.setEnabled(useFlag);
        optionText.setTextColor(useFlag ? getResources().getColor(R.color.text_dark_pri_dis) : getResources().getColor(R.color.color_text_dark_disabled));
    }


    /**
     * An end at priceMax uses the start-only format. With priceMax 30, the range 5..30 shows one
     * value, 5, while 5..20 shows both 5 and 20.
     */
    private void updatePriceText(int startPrice, int endPrice){
        if(priceMax == endPrice)
            selectedPriceText.setText( getString(R.string.price_select_type_2, Integer.valueOf(startPrice) ) );
        else
            selectedPriceText.setText(getString(R.string.price_select_type_1, Integer.valueOf(startPrice), Integer.valueOf(endPrice)));

    }


    @Override
    public void onDataChanged() {
        saveFilter();
        setOptionTextEnabled(hasFilter());
    }

    /** 통신후 결과값 */
    protected void onDataLoaded(int id, Object object) {
        /* default */
    }

    @Override
    protected void initTransition() {
        // The screen enters by sliding up from the bottom.
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    @Override
    protected void onPostInit() {
        /* default */
    }

    protected void onApiFailed(ApiManager touch, int id, boolean b, Object o, Exception e) {
        /* default */
    }

    /**
     * The code of each bed type. It is compared with the config's bed Item codes and the bean's
     * saved bed strings.
     */
    public enum BedType{

        SINGLE("S"),
        TWIN("T"),
        DOUBLE("D"),
        ONDOL("O");

        private BedType(String type){
            this.type = type;
        }

        public String type;

    }
}

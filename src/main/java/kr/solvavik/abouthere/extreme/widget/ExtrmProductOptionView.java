/*
 * Builds a bottom-sheet panel where the user picks one option from each of several ordered groups
 * in an expandable list, and each finished combination becomes a basket row with quantity controls
 * and a running price. create() loads cloned groups into the adapter, and updateItem() supplies
 * the option cases; when exactly one case exists, the list is hidden and that case is shown as a
 * single fixed basket row. Group opening is gated by expandedGroup, and each choice narrows the
 * next unselected group to options that still match some case. Basket rows are keyed by their
 * views in basketItems. getOrder() and getTotalPrice() count only rows whose status code is
 * "start", and totals go out through OptionSelectListener.onItemUpdate.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.extreme.adapter.OptionListAdapter;
import kr.solvavik.abouthere.extreme.net.model.dao.OrderDraft;
import kr.solvavik.abouthere.extreme.net.model.dao.SaleOptionDao;
import kr.solvavik.abouthere.extreme.net.model.internal.Code;
import kr.solvavik.abouthere.extreme.net.model.internal.MenuGroup;
import kr.solvavik.abouthere.extreme.net.model.internal.Option;
import kr.solvavik.abouthere.extreme.net.model.internal.OptionCase;
import kr.solvavik.abouthere.extreme.net.model.request.Order;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.widget.AnimateExpandableListView;

import org.joda.time.DateTime;

/**
 * Option picker and basket view; every public entry point after construction expects create() to
 * have stored a SaleOptionDao, because filtering and resetting read saleOptionDao.optionGroups and
 * saleOptionDao.items directly.
 */
public class ExtrmProductOptionView extends LinearLayout {

    @BindView(R.id.option_image_)
    ImageView mOptionImage;
    @BindView(R.id.title_)
    TextView mTitle;
    @BindView(R.id.expand_list)
    AnimateExpandableListView mListView;
    @BindView(R.id.bottom_buy_layout_)
    View mBottomBuyLayout;
    @BindView(R.id.buy_btn_)
    TextView mBuyButtonView;
    /**
     * Shown only while scheduleOn is true; tapping it asks the listener to open a calendar.
     */
    @BindView(R.id.calendar_layout_)
    RelativeLayout mCalendarLayout;
    @BindView(R.id.date_)
    TextView mDateTv;
    /**
     * Replaces the expandable list when updateItem() receives exactly one option case, and holds a
     * freshly inflated footer with one basket row.
     */
    @BindView(R.id.single_order_)
    LinearLayout mSingleOrderLayout;

    private Context context;
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Callbacks fired by this view: onItemUpdate always receives getTotalPrice(), onChoiceComplete
     * comes from the buy button, onShowCalendar from the date row, and onClear fires once the last
     * basket row is removed.
     */
    public interface OptionSelectListener{
        void onItemUpdate(int price);
        void onChoiceComplete();
        void onShowCalendar();
        void onClear();
    }

    private OptionListAdapter adapter;
    private OptionSelectListener listener;
    private SaleOptionDao saleOptionDao;
    /**
     * Keys are the inflated basket row views, so removing a row or changing its count starts from
     * the view, while duplicate checks scan values by itemNumber in findBasketView.
     */
    private Map<View,BasketItem> basketItems;
    /**
     * Deepest group index the user may open; canSelectGroup allows any index up to it, and a child
     * click in group g raises it to g + 1.
     */
    private int expandedGroup = 0; //열려있는 그룹

    /**
     * Inflated lazily on the first completed combination and added as a non-selectable list
     * footer; removeFooter() sets it back to null so the next combination rebuilds it.
     */
    private View footerView;
    /**
     * Points either at the footer's row container in list mode or at the container inflated into
     * mSingleOrderLayout in single-case mode; all basket rows are added here.
     */
    private LinearLayout shoppingContainer;
    /**
     * Date chosen through changeDate(); copied into each new basket item only when scheduling is
     * on.
     */
    private DateTime selectedDate;
    private  List<Order> failOrders;
    /**
     * Set when a choice in an earlier group clears the later groups, and cleared at the start of
     * the next child click.
     */
    private boolean resettingGroups = false;
    private boolean scheduleOn = false;
    /**
     * Copied into OrderDraft.productUid by getOrder().
     */
    private int productId = 0;
    /**
     * When true, adding a combination already in the basket increases that row's count; when
     * false, a duplicate dialog is shown instead.
     */
    private boolean mergeDuplicates  = true;
    public ExtrmProductOptionView(Context context) {
        super(context);
        init(context);
    }

    public ExtrmProductOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ExtrmProductOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Relies on init() having bound mCalendarLayout, which every constructor does before
     * returning.
     */
    public void setScheduleOn(boolean b){
        Logger2.d("setScheduleOn["+b+"]");
        scheduleOn = b;
        mCalendarLayout.setVisibility(b ? VISIBLE:GONE);
    }

    public boolean isSchedule(){
        return scheduleOn;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setBottomSheetBehavior(BottomSheetBehavior behavior) {
        bottomSheetBehavior = behavior;
    }

    /**
     * Formats the given price into the buy label, but enables the button only if getOrder() yields
     * at least one sub-order, so a basket holding only failed rows stays disabled whatever price
     * is passed.
     */
    public void updateConfirmButton(int price) {

        String format = MyConstants.D_Format.format(Double.valueOf(price));
        mBuyButtonView.setText(getContext().getString(R.string.extrm_buy_money, format));
       updateBuyButton(getOrder().subOrders.size()>0);
    }

    private void updateBuyButton(boolean enable) {
        mBuyButtonView.setBackgroundResource(enable ? R.drawable.shp_gradient_lb700_v500_r10 : R.drawable.shp_rect_nd32_r10);
        mBuyButtonView.setEnabled(enable);
    }

    private void init(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.cell_extrm_product_option, this, true);

        ButterKnife.bind(this);

        ((ImageView)findViewById(R.id.back_)).setImageResource(R.drawable.ic_close);
        ((ImageView)findViewById(R.id.back_)).setOnClickListener( clickListener );
        findViewById(R.id.title_divider_).setVisibility( VISIBLE );

        mBuyButtonView.setOnClickListener( clickListener );
        mCalendarLayout.setOnClickListener( clickListener );
        mTitle.setText(this.context.getString(R.string.extrm_product_option_title));

        if (Build.VERSION.SDK_INT >= 21) { //21미만 버전에선 사용금지
            mListView.setNestedScrollingEnabled(true);
        }

        basketItems = new HashMap<>();
        adapter = new OptionListAdapter(getContext());

        mListView.setAdapter(adapter);
        // Always returns true to consume the click and stop the default toggle, because this
        // handler toggles with animation itself, and only for groups canSelectGroup allows.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {
                // In schedule mode an empty date text blocks every group until a date is chosen.
                if (isSchedule() && CommonUtils.isEmpty(mDateTv.getText().toString())){
                    ToastUtil.show(getContext(),R.string.select_date,"bottom");
                    return true;
                }

                // canSelect only feeds the log; the condition below recomputes the same value.
                boolean canSelect = canSelectGroup(groupPosition);
                Logger2.d( "index="+expandedGroup+", "+groupPosition+", "+canSelect );
                if( canSelectGroup(groupPosition) ){
                    if( mListView.isGroupExpanded(groupPosition) ){
                        mListView.collapseGroupWithAnimation(groupPosition);
                    }else{
                        mListView.expandGroupWithAnimation(groupPosition);
                    }
                    return true;
                }else{
                    return true;
                }
            }
        });

        // Keeps at most one group open by collapsing the previously expanded group whenever a
        // different one expands; lastExpandedGroup starts at -1 before any expansion.
        mListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            int lastExpandedGroup = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if( groupPosition != lastExpandedGroup ){
                    mListView.collapseGroup(lastExpandedGroup);
                }
                lastExpandedGroup = groupPosition;
            }
        });

        // Stores the tapped option as its group's selection, then either advances to the next
        // group or, for the last group, turns the full combination into a basket row; returning
        // false leaves the list's default child handling in place.
        mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {

                Logger2.d("onChildClick=========="+childPosition);
                if( resettingGroups )
                    resettingGroups = false;

                Option option = adapter.getChild(groupPosition,childPosition);
                adapter.getGroup(groupPosition).setSelect(option);

                if( groupPosition != adapter.getGroupCount()-1){ //마지막 그룹은 제외
                    // Reached when the user has already gone through to the last group and now
                    // changes an earlier one; every later group gets its full item list back from
                    // saleOptionDao.optionGroups and loses its selection. Example: with 3 groups,
                    // changing group 0 resets groups 1 and 2.
                    if( expandedGroup == adapter.getGroupCount()-1){ //닫고 초기화
                        resettingGroups = true;
                        for(int i = groupPosition+1; i < adapter.getGroupCount();i++){ //하위 그룹들 초기화
                            MenuGroup group = saleOptionDao.optionGroups.get(i);
                            ArrayList<Option> items = new ArrayList<>();
                            items.addAll(group.getItems());
                            adapter.getGroup(i).setItems(items);
                            adapter.getGroup(i).setSelect(null);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // The next group becomes the deepest selectable one and opens;
                    // filterNextGroups then narrows the first group that still has no selection.
                    expandedGroup = groupPosition + 1;
                    mListView.expandGroupWithAnimation(expandedGroup);
                    filterNextGroups();
                }else {
                    mListView.collapseGroup(groupPosition);

                    BasketItem item = new BasketItem();
                    if( isSchedule() ) item.sel_date = selectedDate;
                    if( CommonUtils.isNotNull(saleOptionDao.items) ) {
                        // comb holds each group's selected odid in group order and relies on every
                        // earlier group already holding a selection; getSelectedItem() is
                        // dereferenced without a check.
                        int[] comb = new int[adapter.getGroupCount()];
                        for (int i = 0; i < adapter.getGroupCount(); i++)
                            comb[i] = adapter.getGroup(i).getSelectedItem().getOdid();
                        // An index of -1 means no case matches the full combination, so a sold-out
                        // dialog is shown and no row is added.
                        int index = findCaseIndex(comb);
                        if( index != -1 ) {
                            Logger2.d("selected Item case:[" + index + "]");
                            item.label = saleOptionDao.items.get(index).name;
                            item.optionCase = saleOptionDao.items.get(index);
                            item.origin_price = saleOptionDao.items.get(index).price;
                        }else{
                            Logger2.d("Error case:"+adapter.getGroup(groupPosition).getTitle()+"/"+option.getMenu());
                            CommonUtils.DialogBuilder(getContext()).canceledOnTouchOutside(false).cancelable(false)
                                    .content(R.string.product_option_item_soldout)
                                    .buttonsGravity(GravityEnum.CENTER)
                                    .neutralText(R.string.ok_)
                                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {

                                        }
                                    })
                                    .show();
                            return false;
                        }
                    }else{
                        return false;
                    }
                    // The footer is added once and reused for every later row until removeFooter()
                    // drops it.
                    if( null == footerView ) {
                        footerView = LayoutInflater.from( context ).inflate( R.layout.cell_extrm_product_option_footer, null, false );
                        shoppingContainer = (LinearLayout) footerView.findViewById(R.id.shopping_container_);
                        mListView.addFooterView( footerView, null, false );
                    }

                    // optionCase is set here, since a null case list or an unmatched
                    // combination returns above before reaching this point.
                    Logger2.d("min:"+item.optionCase.minCount +",max:"+item.optionCase.maxCount +", stock["+item.optionCase.stock+"]");
                    // Start quantity is minCount when it is nonzero and stock covers it, else 1.
                    // Example: min 2, stock 5 gives 2; min 2, stock 1 gives 1; min 0 gives 1. The
                    // value is written onto the OptionCase object shared with saleOptionDao.items.
                    int count = (item.optionCase.minCount != 0 && item.optionCase.minCount <= item.optionCase.stock) ? item.optionCase.minCount : 1;
                    item.optionCase.currentCount = count;
                    item.ticketCode = saleOptionDao.product.ticketCode;
                    item.price = item.origin_price;
                    item.str_price = context.getString(R.string.extrm_money_format_01, item.origin_price);

                    Logger2.d("select:"+item.toString() +", "+ basketItems.size());

                    // Gives the current last row a bottom margin before the new row is appended
                    // below it, so rows are spaced apart.
                    if( shoppingContainer.getChildCount()>0) {
                        LinearLayout.LayoutParams params = (LayoutParams) shoppingContainer.getChildAt(shoppingContainer.getChildCount()-1).getLayoutParams();
                        params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.padding_8);
                    }

                    // tryAddBasketItem returns true when a row with the same itemNumber already
                    // exists and handles it there, so only a new combination gets its own row and
                    // map entry.
                    if( !tryAddBasketItem( item ) ){ //중복 제외
                        View shop = createBasketView(item,true);
                        shoppingContainer.addView(shop);
                        basketItems.put(shop,item);
                    }
                    // Fires after both a new row and a merged count change, so the host always
                    // receives the current total.
                    if(listener != null)
                        listener.onItemUpdate(getTotalPrice());
                }
                return false;
            }
        });
    }

    /**
     * Used when the adapter has a single group: each option becomes a one-step combination, its
     * price is taken from the matching case if that case has stock, else 0, and only options with
     * a matching case stay listed. setPrice changes the Option objects held in
     * saleOptionDao.optionGroups, since addAll copies references.
     */
    private void filterFirstGroup() {
        int[] comb = new int[]{0};
        ArrayList<Option> items = new ArrayList<>();
        items.addAll(saleOptionDao.optionGroups.get(0).getItems());
        List<Option> itemsMenu = new ArrayList<>();
        for(Option item:items) {
            comb[0] = item.getOdid();
            int index = findCaseIndex(comb);
            if( index != -1 && saleOptionDao.items.get(index).stock > 0 )
                item.setPrice( saleOptionDao.items.get(index).price);
            else
                item.setPrice( 0 ); //"Sold Out"
            if( hasMatchingCase(comb) )
                itemsMenu.add(item);
            adapter.getGroup(0).setItems(itemsMenu);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Builds comb from the current selections with 0 for unselected groups, then fills only the
     * first unselected group. For each candidate option it tries that option in the slot, keeps
     * the option if some case matches, and prices it only when that slot is the last group.
     * Example: with selections [11, 0, 0], group 1 is tried as [11, x, 0] for each option x.
     */
    private void filterNextGroups() {
        int[] comb = new int[adapter.getGroupCount()];
        for(int i = 0; i < adapter.getGroupCount(); i++){
            if( CommonUtils.isNotNull(adapter.getGroup(i).getSelectedItem()) )
                comb[i] = adapter.getGroup(i).getSelectedItem().getOdid();
            else
                comb[i] = 0;
        }
        for(int i = 0; i < comb.length;i++) {
            if (comb[i] != 0) continue;

            ArrayList<Option> items = new ArrayList<>();
            items.addAll(saleOptionDao.optionGroups.get(i).getItems());
            List<Option> itemsMenu = new ArrayList<>();

            for(Option item:items) {
                comb[i] = item.getOdid();

                if( i == comb.length-1 ){
                    int index = findCaseIndex(comb);
                    if( index != -1 && saleOptionDao.items.get(index).stock > 0 )
                        item.setPrice( saleOptionDao.items.get(index).price);
                    else
                        item.setPrice( 0 );
                }
                if( hasMatchingCase(comb) )
                    itemsMenu.add(item);
            }
            adapter.getGroup(i).setItems(itemsMenu);
            adapter.notifyDataSetChanged();
            // Stops after the first unselected group, so deeper groups are filtered later, as each
            // selection calls this again.
            break;
        }
    }

    /**
     * Returns true at the first case where isEqualStep(j + 1, comb[j]) holds for every position;
     * steps are passed 1-based. An empty case list gives false, and a null list throws.
     */
    private boolean hasMatchingCase(int[] comb) {
        boolean isFindCase = false;
        for(int i = 0; i < saleOptionDao.items.size(); i++){
            OptionCase item = saleOptionDao.items.get(i);
            int count = 0;
            for(int j = 0; j < comb.length;j++ ) {
                if( item.isEqualStep(j+1,comb[j]) )
                    count++;
            }
            if( count == comb.length ){
                Logger2.d("isFindCase:"+item.name);
                isFindCase = true;
                break;
            }
        }
        Logger2.d("isFindCase:"+isFindCase);
        return  isFindCase;
    }

    /**
     * Same position-by-position test as hasMatchingCase, but it scans every case and keeps the
     * last match, returning -1 when none matches.
     */
    private int findCaseIndex(int[] comb) {
        int index = -1;
        for(int i = 0; i < saleOptionDao.items.size(); i++){
            OptionCase item = saleOptionDao.items.get(i);
            int count = 0;
            for(int j = 0; j < comb.length;j++ ) {
                if( item.isEqualStep(j+1,comb[j]) )
                    count++;
            }
            if( count == comb.length ){
                Logger2.d("find:"+item.name+", "+i+"]");
                index = i;
            }
        }
        return  index;
    }

    /**
     * For each given order, the first basket row matching by itemNumber or itemUid gets price 0
     * and the order's status, and its close button is hidden. A "fail" status also hides the count
     * controls and shows the status name as error text. The total is then recalculated with that
     * row left out.
     */
    public void setFailOrders( List<Order> orders){
        Logger2.d("setFailOrders============"+ orders.size());
        failOrders = orders;
        for(Order order:failOrders){
            Logger2.d("FailOrder:"+ order.itemNumber);
            BasketItem failItem = null;
            View view = null;
            for(BasketItem basketItem : basketItems.values()){
                Logger2.d("current Order:"+ basketItem.optionCase.itemNumber);
                if( order.itemNumber == basketItem.optionCase.itemNumber ||
                        order.itemUid == basketItem.optionCase.itemUid) {
                    Logger2.d("is FailOrder:" + order.itemNumber+", status:"+order.status);
                    failItem = basketItem;
                    failItem.price  = 0;
                    failItem.status = order.status;
                    view = findBasketView( failItem );
                    break;
                }
            }
            if( null != view) {
                view.findViewById(R.id.b_close).setVisibility( View.INVISIBLE);
                TextView b_info_text = (TextView) view.findViewById(R.id.b_info_text);
                TextView b_date = (TextView) view.findViewById(R.id.b_date);
                TextView b_price = (TextView) view.findViewById(R.id.b_price);
                TextView b_count_text = (TextView) view.findViewById(R.id.b_count_text);
                TextView b_state_text = (TextView) view.findViewById(R.id.b_state_text);

                LinearLayout lay_caption_ = view.findViewById(R.id.lay_caption_);
                LinearLayout controll_layout = view.findViewById(R.id.controll_layout);
                TextView cap_1 = view.findViewById(R.id.cap_1);
                TextView cap_2 = view.findViewById(R.id.cap_2);
                TextView tv_soldout = view.findViewById(R.id.error_text_);

                // Only the "fail" code changes the row's look; other statuses still zero the price
                // and, unless getStatus() reports "start", drop the row from getOrder().
                if( failItem.getStatus().equals("fail")){
                    controll_layout.setVisibility(GONE);
                    tv_soldout.setVisibility( VISIBLE );
                    tv_soldout.setText( failItem.status.name);
                    b_date.setTextColor(ContextCompat.getColor(getContext(),R.color.nd32));
                    b_info_text.setTextColor(ContextCompat.getColor(getContext(), R.color.nd32));
                }
            }
        }
        if(listener != null)
            listener.onItemUpdate(getTotalPrice());
    }
    /**
     * Builds a new draft on every call from rows whose status reads "start", taking quantity from
     * optionCase.currentCount; sub-orders follow HashMap iteration order, not the order rows were
     * added.
     */
    public OrderDraft getOrder(){
        OrderDraft draft = new OrderDraft();
        draft.productUid = productId;
        for(BasketItem item : basketItems.values()){
            if( item.getStatus().equals("start")) {
                Order order = new Order();
                order.setDate( item.sel_date );
                order.productUid = item.optionCase.productUid;
                order.periodUid  = item.optionCase.periodUid;
                order.itemUid    = item.optionCase.itemUid;
                order.quantity   = item.optionCase.currentCount;
                draft.subOrders.add(order);
            }
        }
        Logger2.d("get Selected Order Item["+draft.subOrders.size()+"]");
        return draft;
    }

    /**
     * Returns true when the basket already has a row with the item's itemNumber, after either
     * merging (one count increase, within the limits) or showing the duplicate dialog; returns
     * false so the caller adds a new row.
     */
    private boolean tryAddBasketItem(BasketItem item){
        View view = findBasketView( item );
        if( null != view) {
            Logger2.d( "isExist basketItem:"+item.optionCase.itemUid );
            if(mergeDuplicates){
                increaseCount( view );
            }else{
                CommonUtils.DialogBuilder(getContext()).canceledOnTouchOutside(false).cancelable(false)
                        .content(R.string.product_option_item_duplicate)
                        .buttonsGravity(GravityEnum.CENTER)
                        .neutralText(R.string.ok_)
                        .onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {

                            }
                        })
                        .show();
            }
            return true;
        }
        return false;
    }

    /**
     * Linear scan over the row views, returning the first whose item has the same
     * optionCase.itemNumber, or null.
     */
    private View findBasketView(BasketItem item) {

        for(View v:basketItems.keySet()){
            if(basketItems.get(v).optionCase.itemNumber == item.optionCase.itemNumber)
                return  v;
        }
        return null;
    }

    /**
     * The adapter gets a clone of each group so that selections and filtered lists live there,
     * while saleOptionDao.optionGroups remains the source that resets copy full item lists from. A
     * null dao or null groups leaves the adapter unchanged, but the reference is still stored.
     */
    public void create( SaleOptionDao saleOptionDao, boolean mergeDuplicates) {
        this.mergeDuplicates = mergeDuplicates;
        this.saleOptionDao = saleOptionDao;
        if( null != this.saleOptionDao && null != this.saleOptionDao.optionGroups ) {
            List<MenuGroup> items = new ArrayList<>();
            for (MenuGroup group : this.saleOptionDao.optionGroups)
                items.add(group.clone());
            adapter.setGroupsData(items);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Replaces only the case list on the dao passed to create(); a prior create() is required, and
     * any NullPointerException is logged and swallowed before the listener is still notified.
     */
    public void updateItem( SaleOptionDao update ){
        try {
            this.saleOptionDao.items = update.items;
            // Exactly one case skips option picking: the list is hidden and that case is shown as
            // a basket row without a close button.
            if(CommonUtils.isNotNull( this.saleOptionDao.items ) && this.saleOptionDao.items.size() == 1){
                Logger2.d("updateItem===================");
                mListView.setVisibility(GONE);
                mSingleOrderLayout.setVisibility(VISIBLE);

                BasketItem item = new BasketItem();
                if(isSchedule()) item.sel_date = selectedDate;
                item.optionCase = this.saleOptionDao.items.get(0);

                Logger2.d("min:"+item.optionCase.minCount +",max:"+item.optionCase.maxCount +", stock["+item.optionCase.stock+"]");
                int count = ( item.optionCase.minCount != 0 && item.optionCase.minCount <= item.optionCase.stock) ? item.optionCase.minCount : 1;
                item.optionCase.currentCount = count;

                item.ticketCode = saleOptionDao.product.ticketCode;
                item.label = item.optionCase.name;
                item.origin_price = item.optionCase.price;
                item.price = item.origin_price;
                item.str_price = context.getString(R.string.extrm_money_format_01, item.origin_price);
                // If a row for the same item number already exists, tryAddBasketItem has handled
                // it and the single layout is left as is; otherwise the basket and layout are
                // rebuilt with just this row.
                if( !tryAddBasketItem( item ) ) {//중복 제외
                    basketItems.clear();
                    mSingleOrderLayout.removeAllViews();

                    View view = LayoutInflater.from(context).inflate(R.layout.cell_extrm_product_option_footer, mSingleOrderLayout, false);
                    shoppingContainer = view.findViewById(R.id.shopping_container_);
                    mSingleOrderLayout.addView(view);
                    View shop = createBasketView(item, false);
                    shoppingContainer.addView(shop);
                    basketItems.put(shop, item);
                }
            }else{
                mListView.setVisibility(VISIBLE);
                mSingleOrderLayout.setVisibility(GONE);
                // In list mode only a single-group product is pre-filtered here; with more groups,
                // filtering happens as the user selects.
                if( adapter.getGroupCount() == 1 ) {
                    filterFirstGroup();
                }
            }
        }catch (NullPointerException e){
            Logger2.e(e);
        }

        if(listener != null)
            listener.onItemUpdate(getTotalPrice());
    }

    public SaleOptionDao getData(){
        return saleOptionDao;
    }

    /**
     * Returns null when create() has not stored a dao.
     */
    public List<DateTime> getDateList(){
        return saleOptionDao != null ? saleOptionDao.saleDays : null;
    }

    /**
     * Clears all group selections and the date text before showing the new date, so a changed date
     * forces options to be picked again; basket rows are kept.
     */
    public void changeDate(DateTime date) {
        selectedDate = date;
        resetGroups(true);
        if( null != selectedDate )
            setDate( DateFormats.YYYY_MM_DD.print( selectedDate.getMillis() ) );
    }

    /**
     * Posts the group click to the calling thread's looper so it runs after the current message,
     * when the list has child views to click.
     */
    public void smoothScrollItem(final int position) {

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                clickGroup(position);
            }
        });
    }

    public void setListener(OptionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * One basket row's data: price is origin_price times the current quantity, status is set only
     * by setFailOrders, and optionCase is the case object shared with saleOptionDao.items.
     */
    private class BasketItem{
        public Code status;
        public DateTime sel_date;
        public OptionCase optionCase;
        public int count;
        public String ticketCode;
        public String label;
        public int origin_price;
        public int price;
        public String str_price;

        /**
         * Returns "start" when status is null or reading its code throws, so rows with no status
         * count as active orders.
         */
        public String getStatus(){
            try {
                return status.code;
            } catch (Exception e) {
                return "start";
            }
        }

        @Override
        public String toString() {
            return "BasketItem{" +
                    "status=" + status +
                    ", sel_date=" + sel_date +
                    ", optionCase=" + optionCase +
                    ", count=" + count +
                    ", ticketCode='" + ticketCode + '\'' +
                    ", label='" + label + '\'' +
                    ", origin_price=" + origin_price +
                    ", price=" + price +
                    ", str_price='" + str_price + '\'' +
                    '}';
        }
    }

    /**
     * Single-click guard for the close, buy and date controls; close collapses the bottom sheet if
     * one was supplied through setBottomSheetBehavior.
     */
    protected SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()){
                case R.id.back_:{ //닫기
                    if( null != bottomSheetBehavior)
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    break;
                }
                case R.id.buy_btn_:
                    if (context != null && listener != null) {
                        listener.onChoiceComplete();
                    }
                    break;
                case R.id.calendar_layout_:
                    if (context != null  && listener != null ){
                        listener.onShowCalendar();
                    }
                    break;
            }
        }
    };
    /**
     * Adds one to the row's quantity only if the new count stays within both maxCount and stock,
     * then recomputes the row price and total. Example: max 4, stock 3, current 3 gives 4 > stock,
     * so nothing changes; a maxCount of 0 blocks every increase.
     */
    private void increaseCount(View view) {
        try {
            BasketItem basketItem = basketItems.get(view);
            int count = basketItem.optionCase.currentCount;

            count += 1;
            Logger2.d("plus Item count:"+count+", "+basketItem.optionCase.stock);

            if(count > 0 && basketItem.optionCase.maxCount >= count && basketItem.optionCase.stock >= count) {
                TextView b_count_text = (TextView) view.findViewById(R.id.b_count_text);
                TextView b_price = (TextView) view.findViewById(R.id.b_price);
                basketItem.price = basketItem.origin_price * count;
                basketItem.optionCase.currentCount = count;
                
                b_count_text.setText( String.format("%d",count));
                b_price.setText( context.getString(R.string.extrm_money_format_02, MyConstants.D_Format.format(Double.valueOf(basketItem.price))));
                if(listener != null)
                    listener.onItemUpdate(getTotalPrice());
            }
        }catch (Exception e){
            Logger2.e(e);
        }
    }

    /**
     * Subtracts one only while the result stays at or above minCount and above zero. Example: min
     * 2 at count 2 gives 1, which is refused; min 0 at count 1 gives 0, also refused.
     */
    private void decreaseCount(View view) {
        try {
            BasketItem basketItem = basketItems.get(view);
            int count = basketItem.optionCase.currentCount;

            count -= 1;
            if(count >= basketItem.optionCase.minCount && count > 0) {
                TextView b_count_text = (TextView) view.findViewById(R.id.b_count_text);
                TextView b_price = (TextView) view.findViewById(R.id.b_price);
                basketItem.price = basketItem.origin_price * count;
                basketItem.optionCase.currentCount = count;

                b_count_text.setText( String.format("%d",count));
                b_price.setText( context.getString(R.string.extrm_money_format_02, MyConstants.D_Format.format(Double.valueOf(basketItem.price))));
                if(listener != null)
                    listener.onItemUpdate(getTotalPrice());
            }
        }catch (Exception e){
            Logger2.e(e);
        }
    }

    /**
     * Removing the last row resets the groups while keeping the date, drops the footer and calls
     * onClear; the total update follows in every case, reporting 0 after a full clear. Exceptions
     * are swallowed silently.
     */
    private void removeBasketItem(View view) {
        try {
            basketItems.remove(view);
            shoppingContainer.removeView(view);

            Logger2.d("removeBasketItem:"+basketItems.size());
            if (basketItems.size() == 0) {
                resetGroups(false);
                removeFooter();
                if(listener != null)
                    listener.onClear();
            }
            if(listener != null)
                listener.onItemUpdate(getTotalPrice());
        } catch (Exception e) {

        }
    }

    /**
     * With nothing ordered and no group open, clicks group 0 so the user starts picking options
     * again.
     */
    public void setUpOrder(){

        if( null == saleOptionDao )
            return;

        if( getOrder().subOrders.size() == 0 && !isAnyGroupExpanded()){
            //scroll up
            smoothScrollItem(0);
        }
    }

    private boolean isAnyGroupExpanded() {

        for( int i = 0; i < adapter.getGroupCount(); i++){
            if( mListView.isGroupExpanded(i))
                return true;
        }
        return false;
    }

    /**
     * Sums price over rows whose status reads "start". Example: one row at 10000 and a row of 2 at
     * 5000 each give 20000; rows zeroed by setFailOrders add nothing.
     */
    private int getTotalPrice() {

        int total = 0;
        for( BasketItem basketItem : basketItems.values() ){
            if(basketItem.getStatus().equals("start"))
                total += basketItem.price;
        }
        return total;
    }

    /**
     * Inflates one basket row wired to remove, minus and plus handlers that capture the row view;
     * addBtnOn decides whether the close button is shown and clickable.
     */
    private View createBasketView(BasketItem item, boolean addBtnOn) {
        final View basketView = LayoutInflater.from(context).inflate(R.layout.list_item_extrm_basket, null, false);
        TextView b_info_text = (TextView) basketView.findViewById(R.id.b_info_text);
        TextView b_date = (TextView) basketView.findViewById(R.id.b_date);
        TextView b_price = (TextView) basketView.findViewById(R.id.b_price);
        TextView b_count_text = (TextView) basketView.findViewById(R.id.b_count_text);
        TextView b_state_text = (TextView) basketView.findViewById(R.id.b_state_text);

        LinearLayout lay_caption_ = basketView.findViewById(R.id.lay_caption_);
        LinearLayout controll_layout = basketView.findViewById(R.id.controll_layout);
        TextView cap_1 = basketView.findViewById(R.id.cap_1);
        TextView cap_2 = basketView.findViewById(R.id.cap_2);
        TextView tv_soldout = basketView.findViewById(R.id.error_text_);

        if( addBtnOn ) {
            basketView.findViewById(R.id.b_close).setVisibility( VISIBLE);
            basketView.findViewById(R.id.b_close).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeBasketItem(basketView);
                }
            } );
        }else
            basketView.findViewById(R.id.b_close).setVisibility( View.INVISIBLE);

        basketView.findViewById(R.id.b_count_minus).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                decreaseCount(basketView);
            }
        } );

        basketView.findViewById(R.id.b_count_plus).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                increaseCount(basketView);
            }
        } );

        b_count_text.setText( String.valueOf(item.optionCase.currentCount));

        // "CLASS" tickets show the selected date and a caption of minimum and current applicants,
        // while "ETICKET" tickets show validEndedAt instead; any other ticket code shows only the
        // status text.
        if( !CommonUtils.isEmpty( item.ticketCode ) && item.ticketCode.equals("CLASS")) {
            if( !CommonUtils.isEmpty(item.sel_date)) {
                b_date.setVisibility( VISIBLE);
                b_date.setText(item.sel_date.toString(DateFormats.YYYY_MM_DD_));
            }else{
                b_date.setVisibility(View.INVISIBLE);
            }

            lay_caption_.setVisibility(VISIBLE);
            cap_1.setText(String.format("최소인원 %d명,", item.optionCase.minApplyCount));
            cap_2.setText(String.format("현재인원 %d명", item.optionCase.currentApplyCount));

            // Caption color: r500 when nobody has applied yet, lb700 when applicants are present
            // but below the minimum, and t500 otherwise.
            int cap_color =  ContextCompat.getColor(getContext(), R.color.t500);
            if(item.optionCase.currentApplyCount == 0)
                cap_color = ContextCompat.getColor(getContext(), R.color.r500);
            else if( item.optionCase.currentApplyCount > 0 && item.optionCase.minApplyCount > item.optionCase.currentApplyCount)
                cap_color = ContextCompat.getColor(getContext(), R.color.lb700);
            cap_2.setTextColor(cap_color);

            // For class tickets the status text is shown only when the code is not LOW_STOCK,
            // compared case-insensitively through toUpperCase.
            if( CommonUtils.isNotNull(item.optionCase.status) && !item.optionCase.status.code.toUpperCase().equals("LOW_STOCK") ) {
                b_state_text.setTextColor(ContextCompat.getColor(getContext(), R.color.nd32));
                b_state_text.setText(item.optionCase.status.name);
            }
        }else if( !CommonUtils.isEmpty( item.ticketCode) && item.ticketCode.equals("ETICKET")) {
            if( !CommonUtils.isEmpty(item.optionCase.validEndedAt)) {
                b_date.setVisibility(VISIBLE);
                b_date.setText(item.optionCase.validEndedAt);
            }else{
                b_date.setVisibility(View.INVISIBLE);
            }
            lay_caption_.setVisibility(GONE);
            if( CommonUtils.isNotNull(item.optionCase.status) ) {
                if (item.optionCase.status.code.toUpperCase().equals("LOW_STOCK"))
                    b_state_text.setTextColor( ContextCompat.getColor(getContext(), R.color.r400));
                else
                    b_state_text.setTextColor(ContextCompat.getColor(getContext(), R.color.nd32));
                b_state_text.setText(item.optionCase.status.name);
            }
        }else{
            lay_caption_.setVisibility(GONE);
            if( CommonUtils.isNotNull(item.optionCase.status) ) {
                if (item.optionCase.status.code.toUpperCase().equals("LOW_STOCK"))
                    b_state_text.setTextColor( ContextCompat.getColor(getContext(), R.color.r400));
                else
                    b_state_text.setTextColor(ContextCompat.getColor(getContext(), R.color.nd32));
                b_state_text.setText(item.optionCase.status.name);
            }
        }

        b_info_text.setText(item.label);
        b_price.setText( context.getString(R.string.extrm_money_format_02, MyConstants.D_Format.format(Double.valueOf(item.price))));

        // A row created with a "fail" status starts with its controls hidden and the status name
        // shown as error text, as in setFailOrders.
        if( item.getStatus().equals("fail")){
            controll_layout.setVisibility(GONE);
            tv_soldout.setVisibility( VISIBLE );
            tv_soldout.setText( item.status.name);
            b_info_text.setTextColor(ContextCompat.getColor(getContext(), R.color.nd32));
        }
        return basketView;
    }

    /**
     * Allows any index at or below expandedGroup. Example: with expandedGroup 2, groups 0 to 2 can
     * be opened and group 3 cannot.
     */
    private boolean canSelectGroup(int index) {
        if( expandedGroup ==  index )
            return true;
        return expandedGroup >= index;
    }

    /**
     * getChildAt counts from the first visible row, so the view passed matches position mIndex
     * only when the list is scrolled to the top.
     */
    private void clickGroup(int mIndex){
        mListView.performItemClick(
                mListView.getChildAt(mIndex), mIndex, adapter.getGroupId(mIndex));
    }

    /**
     * Sets expandedGroup back to 0, so only the first group can open, and gives every adapter
     * group its full item list from saleOptionDao.optionGroups with no selection. Requires a
     * stored dao whose group list is at least as long as the adapter's.
     */
    private void resetGroups( boolean resetDate){
        expandedGroup = 0;
        if(resetDate)
            mDateTv.setText("");

        for( int i = 0; i < adapter.getGroupCount(); i++){
            MenuGroup group = saleOptionDao.optionGroups.get(i);
            ArrayList<Option> items = new ArrayList<>();
            items.addAll(group.getItems());

            adapter.getGroup(i).setItems(items);
            adapter.getGroup(i).setSelect(null);
            mListView.collapseGroup(i);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears selections, date, basket and footer without notifying the listener, so the host must
     * refresh its own total.
     */
    public void reset() {
        resetGroups(true);
        basketItems.clear();

        removeFooter();
    }

    /**
     * Any exception, such as shoppingContainer being null when no row was ever added, is caught
     * and ignored, which also skips the remaining steps.
     */
    private void removeFooter() {
        try {
            shoppingContainer.removeAllViews();
            shoppingContainer = null;
            mListView.removeFooterView( footerView );
            footerView = null;
        }catch (Exception e){}
    }

    /**
     * Only sets the text; this text is what the group-click check reads to decide whether a date
     * has been chosen.
     */
    public void setDate(String date) {
        mDateTv.setText(date);
    }
    public DateTime getDateTime() {
        return selectedDate;
    }
    public String getDate() {
        return mDateTv.getText().toString();
    }
}

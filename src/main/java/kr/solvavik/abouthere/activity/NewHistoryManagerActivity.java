/*
 * Shows how many history items the user has in each category (searches, reservations, coupons,
 * likes, messages, questions) and lets them delete one category or everything. initView builds the
 * list and calls onRefresh. onRefresh either asks the server for HISTORY counts or, when logged
 * out, uses only the on-device search count; both paths end in updateMenus, which fills the
 * adapter. Server deletes record deleteType and pendingDeleteCount before the request, and
 * onApiResult reads them to choose the toast, then resets them. A successful delete broadcasts
 * "refresh", and refreshReceiver answers it by calling onRefresh again.
 */
package kr.solvavik.abouthere.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.NewHistoryManagerAdapter;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.SettingBean;
import kr.solvavik.abouthere.model.SettingResponse;
import kr.solvavik.abouthere.module.database.HistoryDatabase;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.util.typekit.Typekit;
import kr.solvavik.abouthere.widget.EmptyRecyclerView;

/**
 * 이용 내역 삭제 관리 화면
 */
public class NewHistoryManagerActivity extends BaseActivity<SettingBean> implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.option_text_)
    TextView optionText;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.recycler_view_)
    EmptyRecyclerView recyclerView;

    /**
     * Built in initView with clickListener, so row clicks reach this activity's click handling.
     */
    private NewHistoryManagerAdapter adapter;
    private HistoryDatabase database;

    /**
     * Category of the server delete in flight; none means no delete is pending. It is set just
     * before each HISTORY_DELETE request and reset to none after every HISTORY_DELETE result.
     */
    private MANAGER_TYPE deleteType = MANAGER_TYPE.none;
    /**
     * Row count captured when a delete row is tapped, so the success toast can show how many items
     * went; it is zeroed after a non-"all" delete result.
     */
    private int pendingDeleteCount;

    /**
     * The name() of a constant is sent as the category argument of HISTORY_DELETE; none only marks
     * that no delete is pending.
     */
    public enum MANAGER_TYPE{
        none,
        all,
        search,
        reserve,
        coupon,
        favor_ad,
        message,
        chatbot,
        question
    }

    /**
     * An empty SettingBean is set here so updateMenus has a bean to read even before any server
     * response arrives.
     */
    @Override protected void initData() {
        super.initData();
        screenName = getString(R.string.ga_usage_manager);
        setBean(new SettingBean());
        // Any "refresh" broadcast, including the ones this screen sends after deleting, reloads
        // the counts; onDestroy removes this registration.
        getContext().registerReceiver(refreshReceiver, new IntentFilter("refresh"));
    }

    @Override protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_history_manager);

        setToolbarTitle(screenName);

        ButterKnife.bind(this);

        // The adapter must tag each row's R.id.delete_ view with its MANAGER_MENU, because onClick
        // casts that tag back.
        adapter = new NewHistoryManagerAdapter(NewHistoryManagerAdapter.ViewHolder.class, clickListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivityContext(), LinearLayoutManager.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable( getBaseContext(), R.drawable.shp_lr16_rect_nd4_);
        dividerItemDecoration.setDrawable(dividerDrawable);

        recyclerView.addItemDecoration(dividerItemDecoration);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setEmptyView(findViewById(R.id.empty_view_));
        recyclerView.setAdapter(adapter);
        // Shows the title divider only when the list is scrolled more than 1 px from the top; at
        // offset 0 or 1 it is hidden.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                boolean flag = false;
                if (CommonUtils.isNotNull(recyclerView)){
                    if (recyclerView.computeVerticalScrollOffset() > 1){
                        flag = true;
                    }
                }

                titleDivider.setVisibility(flag?View.VISIBLE:View.INVISIBLE);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        database = new HistoryDatabase(this);
        database.openDatabase();
        // First load, done only after the adapter and the database are ready.
        onRefresh();
    }

    @Override
    protected void initListeners() {
        back.setOnClickListener(clickListener);
        title.setText(R.string.usage_history);
        optionText.setText(R.string.all_delete);
        optionText.setOnClickListener(clickListener);
    }

    /**
     * userInfo is reloaded from UserStore on every refresh, so a login made elsewhere changes
     * which branch requestHistory takes.
     */
    @Override public void onRefresh() {
        userInfo = UserStore.load(getContext());
        requestHistory();
    }

    private void requestHistory(){
        // Logged in: the request runs asynchronously and its result comes back through
        // onApiResult. Logged out: only the local search count is updated, and the other
        // categories keep whatever the bean already holds.
        if (userInfo.isLogin) {
            apiClient.sendApi(ApiManager.HISTORY, new TypeToken<SettingResponse>() {});
        } else {
            getBean().setSearch(DataProvider.getSearcheCount(getContext()));
            updateMenus();
        }
    }

    /**
     * Confirms a single-category server delete. The all-delete path sends "Y" where this sends
     * "N".
     */
    private void showDeleteDialog(@StringRes int message, final MANAGER_TYPE type){
        new MaterialDialog.Builder(getContext())
                .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                .content(message)
                .contentColorRes(R.color.color_text_dark_primary)
                .positiveText(R.string.delete)
                .positiveColorRes(R.color.color_text_button_teal)
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.color_text_dark_secondary)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // deleteType must be assigned before sendApi, because onApiResult reads it
                        // to decide on the refresh broadcast and the toast.
                        deleteType = type;
                        apiClient.sendApi(3, ApiManager.HISTORY_DELETE, new TypeToken<SettingResponse>() {}, "N", deleteType.name());
                    }
                }).show();
    }

    @Override public void onClick(View v) {
        switch (v.getId()){
            case R.id.option_text_:
                // Local search history is cleared before the server call, so it is gone even if
                // the server delete later fails. When the user is not logged in, the screen only
                // reloads.
                if(checkLogin(true)) {
                    new MaterialDialog.Builder(getContext())
                            .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                            .content(R.string.do_you_want_delete_all)
                            .contentColorRes(R.color.color_text_dark_primary)
                            .positiveText(R.string.all_delete)
                            .positiveColorRes(R.color.color_text_button_teal)
                            .negativeText(R.string.cancel)
                            .negativeColorRes(R.color.color_text_dark_secondary)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    sendEvent("clear_history");
                                    DataProvider.deleteSearchAll(getContext());
                                    if (userInfo.isLogin) {
                                        deleteType = MANAGER_TYPE.all;
                                        apiClient.sendApi(3, ApiManager.HISTORY_DELETE, new TypeToken<SettingResponse>() {}, "Y", deleteType.name());
                                    } else {
                                        onRefresh();
                                    }
                                }
                            }).show();
                }
                break;
            case R.id.delete_:
                MANAGER_MENU menu = (MANAGER_MENU) v.getTag();
                Logger2.d(menu.toString() + " / " + menu.count);
                // A zero count only shows a toast. updateMenus adds rows only when the count is
                // above 0, so this case is reached only through a stale tag.
                if(menu.count > 0) {
                    pendingDeleteCount = menu.count; // 삭제할 개수를 기억
                    switch (menu) {
                        // Searches are stored on the device, so they are deleted locally with no
                        // server call. deleteType stays none, and the count toast is shown here
                        // instead of in onApiResult.
                        case M_SEARCH:
                            new MaterialDialog.Builder(getContext())
                                    .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                                    .content(R.string.do_you_want_delete_searches)
                                    .contentColorRes(R.color.color_text_dark_primary)
                                    .positiveText(R.string.delete)
                                    .positiveColorRes(R.color.color_text_button_teal)
                                    .negativeText(R.string.cancel)
                                    .negativeColorRes(R.color.color_text_dark_secondary)
                                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            ToastUtil.show(getContext(), getString(R.string.delete_count, menu.count));
                                            DataProvider.deleteSearchAll(getContext());

                                            // Zeroes the bean right away. The broadcast below then
                                            // triggers onRefresh, which recomputes every count.
                                            getBean().setSearch(0);
                                            Intent intent = new Intent("refresh");
                                            sendBroadcast(intent);
                                        }
                                    }).show();
                            break;
                        case M_RESERVE:
                            // 예약에 대한 확인
                            if(checkLogin(true))showDeleteDialog(R.string.do_you_want_delete_reservation, MANAGER_TYPE.reserve);
                            break;
                        case M_COUPON:
                            // 쿠폰에 대한 확인
                            if(checkLogin(true))showDeleteDialog(R.string.do_you_want_delete_coupon, MANAGER_TYPE.coupon);
                            break;
                        case M_LIKE:
                            // 좋아요 목록에 대한 확인
                            if(checkLogin(true))showDeleteDialog(R.string.do_you_want_delete_like, MANAGER_TYPE.favor_ad);
                            break;
                        case M_NOTICE:
                            // 메시지에 대한 확인
                            if(checkLogin(true))showDeleteDialog(R.string.do_you_want_delete_notice, MANAGER_TYPE.message);
                            break;
                        case M_QUESTION:
                            if(checkLogin(true))showDeleteDialog(R.string.do_you_want_delete_question, MANAGER_TYPE.question);
                            break;
                    }
                }else{
                    ToastUtil.show(getContext(), R.string.no_delete_list);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    protected void onData(int apiId, Object seed) {

    }

    /**
     * Takes the server counts but replaces the search count with the on-device one, because
     * searches are counted locally. For example, a response with search 9 and a local count of 2
     * ends with search 2.
     */
    @Override protected void updateView(Object seed) {
        SettingResponse response = (SettingResponse) seed;
        response.getData().setSearch(DataProvider.getSearcheCount(getContext()));
        setBean(response.getData());
        updateMenus();
    }

    /**
     * Rebuilds the rows from the bean in a fixed order. Example: search 3, reserve 2 and the rest
     * 0 give all = 5; the all-delete option becomes visible and the rows are [M_SEARCH(3),
     * M_RESERVE(2)]. If every count is 0, the option is hidden and the empty list brings up the
     * empty view.
     */
    protected void updateMenus() {
        SettingBean bean = getBean();
        List<MANAGER_MENU> menus = new ArrayList<>();
        // The bean's total is recomputed here from the six category counts, overwriting any value
        // the server sent.
        bean.setAll(bean.getSearch() + bean.getReserve() + bean.getCoupon()
                + bean.getFavor_ad() + bean.getMessage() + bean.getQuestion());
        if(bean.getAll() > 0){
            optionText.setVisibility(View.VISIBLE);
            if(bean.getSearch() > 0){
                MANAGER_MENU menu = MANAGER_MENU.M_SEARCH;
                menu.count = bean.getSearch();
                menus.add(menu);
            }
            if(bean.getReserve() > 0) {
                MANAGER_MENU menu = MANAGER_MENU.M_RESERVE;
                menu.count = bean.getReserve();
                menus.add(menu);
            }
            if(bean.getCoupon() > 0){
                MANAGER_MENU menu = MANAGER_MENU.M_COUPON;
                menu.count = bean.getCoupon();
                menus.add(menu);
            }
            if(bean.getFavor_ad() > 0){
                MANAGER_MENU menu = MANAGER_MENU.M_LIKE;
                menu.count = bean.getFavor_ad();
                menus.add(menu);
            }
            if(bean.getMessage() > 0){
                MANAGER_MENU menu = MANAGER_MENU.M_NOTICE;
                menu.count = bean.getMessage();
                menus.add(menu);
            }
            if(bean.getQuestion() > 0){
                MANAGER_MENU menu = MANAGER_MENU.M_QUESTION;
                menu.count = bean.getQuestion();
                menus.add(menu);
            }
        }else{
            optionText.setVisibility(View.GONE);
        }
        // setItems runs even with an empty list, which clears the old rows.
        adapter.setItems(menus);
    }

    /**
     * Receives "refresh" broadcasts, including those sent after a delete succeeds.
     */
    protected BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onRefresh();
        }
    };

    @Override protected void onDestroy() {
        // Uses the same context as the registration in initData, so the unregister matches it.
        getContext().unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * Failure dialogs default to the no-response message and switch to the network message when
     * resultCode is 408 (request timeout).
     */
    @Override protected void onApiResult(ApiManager api, int resultCode, boolean success, Object data, Exception exception) {
        @StringRes int message = R.string.no_response_from_server_;

        switch (api){
            case HISTORY:
                if (success) {
                    updateView(data);
                } else {
                    if(resultCode == 408) message = R.string.no_connect_network;
                    CommonUtils.DialogBuilder(getContext())
                            .content(message).buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // On a load failure, OK retries the load after a timeout and
                                    // closes the screen for any other code.
                                    if(resultCode == 408){
                                        onRefresh();
                                    }else{
                                        finish();
                                    }
                                }
                            }).show();
                }
                break;
            case HISTORY_DELETE:
                if (success) {
                    // 로컬 리프레쉬
                    if(deleteType != MANAGER_TYPE.none){
                        Intent intent = new Intent("refresh");
                        sendBroadcast(intent);
                    }
                    switch (deleteType){
                        case all:
                            ToastUtil.show(getContext(), R.string.history_delete_all);
                            break;
                        default:
                            // Example: deleting the reservation row with count 2 shows the
                            // count_delete_msg toast with "2". The guard skips the toast when no
                            // count was captured.
                            if (pendingDeleteCount > 0) {
                                ToastUtil.show(getContext(),
                                        getString(R.string.count_delete_msg, "" + pendingDeleteCount));
                            }
                            pendingDeleteCount = 0;
                            break;
                    }
                } else {
                    if(resultCode == 408) message = R.string.no_connect_network;
                    CommonUtils.DialogBuilder(getContext())
                            .content(message).buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                // A delete failure only closes the dialog; the counts on screen
                                // are left as they were.
                                @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                }
                            }).show();
                }
                // Reset after every delete result, success or failure, so a later response cannot
                // reuse an old category.
                deleteType = MANAGER_TYPE.none;
                break;
        }
    }

    /**
     * One row per category. The constructor takes a title string resource, a second string
     * resource or 0, the MANAGER_TYPE sent to the server, and a count.
     */
    public enum MANAGER_MENU {
        M_SEARCH(R.string.recent_searches,0, MANAGER_TYPE.search,0),
        M_RESERVE(R.string.reservation_list, R.string.reservation_list_delete, MANAGER_TYPE.reserve,0),
        M_COUPON(R.string.coupon_box, R.string.coupon_delete, MANAGER_TYPE.coupon,0),
        M_LIKE(R.string.like_list,0,MANAGER_TYPE.favor_ad,0),
        M_NOTICE(R.string.notice_box,0,MANAGER_TYPE.message,0),
        M_QUESTION(R.string.one_ane_one_question,R.string.question_delete,MANAGER_TYPE.question,0);

        public int title;
        public int hasSubText;
        public MANAGER_TYPE type;
        /**
         * A mutable field on an enum constant, so it is shared by every user of that constant.
         * updateMenus overwrites it only for categories with a positive count, so a constant not
         * in the current list can keep an older value.
         */
        public int count;

        MANAGER_MENU(int title, int subText, MANAGER_TYPE type, int count) {
            this.title = title;
            this.hasSubText = subText;
            this.type = type;
            this.count = count;
        }

        /**
         * Looks up by ordinal (0 is M_SEARCH, 5 is M_QUESTION); an index outside 0..5 throws
         * ArrayIndexOutOfBoundsException.
         */
        public static MANAGER_MENU getMenu(int index){
            return values()[index];
        }
    }
}

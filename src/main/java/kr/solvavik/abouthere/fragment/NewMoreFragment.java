/*
 * Builds the "more" tab: one row per MoreMenu constant is inflated into a container in enum order,
 * and each row's view id is set to its title string resource so onClick can pick the action by
 * that id. The same refreshReceiver is registered for two broadcast actions in onCreateView and
 * unregistered in onDestroyView. Calling the service center is a chain: the call button runs a
 * TedPermission check, onPermissionGranted shows a confirm dialog, its positive button sends
 * CUSTOMER_CHECK, and handleApiResponse dials only if that response has a status and CALL_PHONE is
 * still granted. Shared state is the inherited user, whose config supplies the phone number, texts
 * and web URLs.
 */
package kr.solvavik.abouthere.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.BenefitActivity;
import kr.solvavik.abouthere.activity.EventActivity;
import kr.solvavik.abouthere.activity.NewHistoryManagerActivity;
import kr.solvavik.abouthere.activity.NewNoticeActivity;
import kr.solvavik.abouthere.activity.NewSettingActivity;
import kr.solvavik.abouthere.activity.WebActivity;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BaseResponse;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class NewMoreFragment extends BaseFragment implements PermissionListener {

    /**
     * Kept in a field because both onPermissionGranted and handleApiResponse re-check this same
     * permission before going on.
     */
    private final String permissionCallPhone = android.Manifest.permission.CALL_PHONE;

    /**
     * Declaration order is the row order on screen, so a row's child index in the container equals
     * its ordinal; updateUsageHistoryVisibility depends on this, and reordering constants moves
     * which row it hides.
     */
    private enum MoreMenu {
        NOTICE(R.string.notice, 0),
        EVENT(R.string.event, 1),
        INNOVATION_PROJECT(R.string.innovation_project, 0),
        HONEY_TIP(R.string.honeytip_, 0),
        USAGE_HISTORY(R.string.usage_history, 0),
        CONTACT_US(R.string.contact_us, 0),
        SETTING(R.string.setting, 0),;

        /**
         * Index must be within 0..6; anything else throws ArrayIndexOutOfBoundsException.
         */
        public static MoreMenu getMenu(int position) {
            return MoreMenu.values()[position];
        }

        /**
         * A string resource id, used both as the row label and as the row's view id that onClick
         * switches on.
         */
        public int title;
        /**
         * Nonzero shows the row's sub line; EVENT's value is ignored because its sub line depends
         * on the event count instead.
         */
        public int hasSubText;

        MoreMenu(int title, int hasSubText) {
            this.title = title;
            this.hasSubText = hasSubText;
        }
    }

    @BindView(R.id.service_call_number_)
    TextView serviceCallNumber;

    @BindView(R.id.service_time_)
    TextView serviceTime;

    @BindView(R.id.item_container_)
    ViewGroup container;

    @BindView(R.id.title_divider_)
    View titleDivider;

    @BindView(R.id.scroll_view_)
    ScrollView scrollView;

    @BindView(R.id.call_us_)
    View callUs;

    public NewMoreFragment() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Screen tracking runs only when the tab becomes visible, not when it is hidden.
        if (isVisibleToUser) {
            trackScreen("more/home");
            trackScreenTitle("더보기");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // One receiver with two filters; the single unregisterReceiver call in onDestroyView
        // removes both registrations.
        getContext().registerReceiver(refreshReceiver, new IntentFilter("refresh_menu_new"));
        getContext().registerReceiver(refreshReceiver, new IntentFilter("refresh"));
        return inflateView(inflater, container, R.layout.fragment_new_more);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts hidden because the list begins scrolled to the top.
        titleDivider.setVisibility(View.INVISIBLE);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // scrollY 0 gives INVISIBLE; any scroll of 1 pixel or more gives VISIBLE.
                titleDivider.setVisibility(scrollView.getScrollY() < 1 ? View.INVISIBLE : View.VISIBLE);
            }
        });

        serviceCallNumber.setText(CommonUtils.getPhoneNumberFormat4(user.config.getTel()));
        serviceTime.setText(user.config.getMore_page_bottom_txt());

        // Clears earlier rows so a second pass through this method does not append a duplicate
        // set.
        container.removeAllViewsInLayout();

        for (int i = 0; i < MoreMenu.values().length; i++) {
            View view = View.inflate(getContext(), R.layout.cell_new_more_base_item, null);
            int title = MoreMenu.getMenu(i).title;
            // The string id becomes the view id, which is why onClick has cases like
            // R.string.notice next to R.id.call_us_.
            view.setId(title);
            view.setOnClickListener(clickListener);

            TextView titleTextView = (TextView) view.findViewById(R.id.title_);
            titleTextView.setText(title);

            TextView subNameTextView = (TextView) view.findViewById(R.id.sub_name_);
            // EVENT shows the count from config, e.g. 3 gives the like_count text formatted with
            // 3; a count of 0 or less hides the line.
            if (MoreMenu.EVENT == MoreMenu.getMenu(i)) {
                if (user.config.getMoreEventCnt() > 0) {
                    subNameTextView.setText(getString(R.string.like_count, user.config.getMoreEventCnt()));
                    subNameTextView.setVisibility(View.VISIBLE);
                } else {
                    subNameTextView.setVisibility(View.GONE);
                }
            } else {
                // Every other current constant has hasSubText 0, so these rows keep their sub line
                // hidden.
                subNameTextView.setVisibility(MoreMenu.getMenu(i).hasSubText > 0 ? View.VISIBLE : View.GONE);
            }

            container.addView(view);
        }

        // Its id R.id.call_us_ is one of the cases handled in onClick.
        callUs.setOnClickListener(clickListener);

        // Must run after the loop, since it looks up the USAGE_HISTORY row by child index.
        updateUsageHistoryVisibility();
    }

    @Override
    protected void initToolbar() {
        // The more tab is a top-level screen, so back and option controls are hidden and only the
        // title stays.
        findViewById(R.id.back_).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.title_)).setText(R.string.more);
        findViewById(R.id.option_image_).setVisibility(View.GONE);
        findViewById(R.id.option_text_).setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the two registrations in onCreateView.
        getContext().unregisterReceiver(refreshReceiver);
        super.onDestroyView();
    }

    @Override
    protected void onDataReceived(Object data) {

    }

    @Override
    protected void onResultReceived(int key, Object data) {

    }

    /**
     * Only CUSTOMER_CHECK is handled; any other key is ignored. A non-network result, a false
     * status, or a missing CALL_PHONE permission all end in the same toast.
     */
    @Override
    protected void handleApiResponse(ApiManager key, int status, boolean isNetwork, Object data, Exception error) {
        switch (key) {
            case CUSTOMER_CHECK:
                if (isNetwork) {
                    // The cast matches the BaseResponse TypeToken passed to sendApi in
                    // onPermissionGranted.
                    if (((BaseResponse) data).getData().hasStatus()) {
                        if (ContextCompat.checkSelfPermission(getContext(), permissionCallPhone) == PackageManager.PERMISSION_GRANTED) {
                            // ACTION_CALL dials without user confirmation in the dialer and
                            // requires CALL_PHONE, hence the check just above.
                            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + user.config.getTel())));
                        } else {
                            ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
                        }
                    } else {
                        ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
                    }
                } else {
                    ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the stored user first so the usage-history row follows the current account type.
        user = UserStore.load(getContext());
        updateUsageHistoryVisibility();

        // loadData runs 500 ms later on a Handler tied to the calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }, 500);
    }

    /**
     * USAGE_HISTORY has ordinal 4, so child 4 is hidden for corporation users and shown otherwise.
     * If the rows or container are not there yet, the resulting NullPointerException is swallowed
     * and nothing changes.
     */
    private void updateUsageHistoryVisibility() {
        try {
            container.getChildAt(MoreMenu.USAGE_HISTORY.ordinal()).setVisibility(user.isCorporation() ? View.GONE : View.VISIBLE);
        } catch (NullPointerException e) {
            // menu rows not inflated yet
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        BaseBean baseInfo;

        switch (v.getId()) {
            case R.id.call_us_:
                // The outcome returns through this fragment's PermissionListener callbacks; the
                // dialog and call follow only in onPermissionGranted.
                new TedPermission(getContext())
                        .setPermissionListener(this)
                        .setDeniedMessage(R.string.call_permission_again)
                        .setPermissions(android.Manifest.permission.CALL_PHONE)
                        .check();
                break;
            case R.string.notice:
                trackEvent("notice");
                // Each menu with a new-flag updates it through DataProvider before the screen
                // opens.
                DataProvider.getMenuIsNew().setNoticeNew();
                intent = new Intent(getContext(), NewNoticeActivity.class);
                startActivity(intent);
                break;
            case R.string.event:
                trackEvent("event");
                DataProvider.getMenuIsNew().setEventNew();
                intent = new Intent(getContext(), EventActivity.class);
                startActivity(intent);
                break;
            case R.string.innovation_project:
                trackEvent("innovative_project");
                // Web rows pass a BaseBean holding the URL from config; DataProvider.putData turns
                // it into the Uri set as the intent data for WebActivity.
                baseInfo = new BaseBean();
                baseInfo.setUrl(user.config.getWebview_url().getInnovation_project());
                baseInfo.setTemp(getString(R.string.ga_innovation_project));

                trackEvent("select_innovative_project");
                trackScreen(getString(R.string.ga_innovation_project));

                intent = new Intent(getContext(), WebActivity.class);
                intent.setData(DataProvider.putData(getContext(), baseInfo));
                startActivity(intent);
                break;
            case R.string.honeytip_:
                trackEvent("select_best_benefit_tip");
                baseInfo = new BaseBean();
                baseInfo.setUrl(user.config.getWebview_url().getHoney_tip());
                baseInfo.setTemp(getString(R.string.ga_benefit_tip));

                trackScreen(getString(R.string.ga_benefit_tip));

                intent = new Intent(getContext(), WebActivity.class);
                intent.setData(DataProvider.putData(getContext(), baseInfo));
                startActivity(intent);
                break;
            case R.string.benefit_:
                trackEvent("best_benefit_tip");
                intent = new Intent(getContext(), BenefitActivity.class);
                startActivity(intent);
                break;
            case R.string.usage_history:
                trackEvent("usage_history");
                intent = new Intent(getContext(), NewHistoryManagerActivity.class);
                startActivity(intent);
                break;
            case R.string.input_friend:
                trackEvent("friend_invite");
                // Only a logged-in user gets the invite page; otherwise the tapped view is handed
                // to setMove.
                if (checkLogin(true)) {
                    baseInfo = new BaseBean();
                    baseInfo.setName(getString(R.string.invite_friend));
                    baseInfo.setTemp(getString(R.string.ga_my_info_friend_coupon));

                    trackScreen(getString(R.string.ga_my_info_friend_coupon));

                    baseInfo.setUrl(user.config.getWebview_url().getFriend_invite());

                    intent = new Intent(getContext(), WebActivity.class);
                    intent.setData(DataProvider.putData(getContext(), baseInfo));
                    startActivity(intent);
                } else {
                    setMove(v);
                }
                break;
            case R.string.contact_us:
                trackEvent("contact_us");
                DataProvider.getMenuIsNew().setQuestionNew();
                baseInfo = new BaseBean();
                baseInfo.setName(getString(R.string.contact_us));
                // The code field carries a string resource id, not text.
                baseInfo.setCode(R.string.one_ane_one_question);
                baseInfo.setTemp(getString(R.string.ga_contact_us));

                trackScreen("faq_list");
                baseInfo.setUrl(user.config.getWebview_url().getFaqs());
                intent = new Intent(getContext(), WebActivity.class);
                intent.setData(DataProvider.putData(getContext(), baseInfo));
                startActivity(intent);
                break;
            case R.string.setting:
                trackEvent("configure_setting");
                intent = new Intent(getContext(), NewSettingActivity.class);
                startActivity(intent);
                break;
            default:
                // Ids not matched here fall through to the base fragment's handler.
                super.onClick(v);
                break;
        }
    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    public void onPermissionGranted() {
        // Checks the permission again before showing the confirm dialog; the call itself only
        // happens after the server check returns.
        if (ContextCompat.checkSelfPermission(getContext(), permissionCallPhone) == PackageManager.PERMISSION_GRANTED) {
            new MaterialDialog.Builder(getContext())
                    .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                    .content(R.string.service_center_calling)
                    .contentColorRes(R.color.color_text_dark_primary)
                    .positiveText(R.string.popup_call_)
                    .positiveColorRes(R.color.color_text_button_teal)
                    .negativeText(R.string.cancel)
                    .negativeColorRes(R.color.color_text_dark_secondary)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // The anonymous subclass keeps the BaseResponse type at runtime for
                            // Gson parsing; the result arrives in handleApiResponse.
                            api.sendApi(ApiManager.CUSTOMER_CHECK, new TypeToken<BaseResponse>() {
                            });
                        }
                    }).show();
        }
    }

    /**
     * A denial does nothing here; the message set with setDeniedMessage covers that case.
     */
    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }



}

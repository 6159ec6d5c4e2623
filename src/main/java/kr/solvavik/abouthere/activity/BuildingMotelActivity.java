/*
 * Shows the detail screen for a motel-type building. It adds fee, theme, membership, benefit and
 * room-price rows on top of what BuildingActivity binds. initViews sets the layout, runs the
 * parent setup, then binds either the response saved in the instance state or cachedResponse
 * through updateView. updateView also keeps that response in savedResponse for the next save. The
 * call button starts a chain: a CALL_PHONE permission check, then an ADS_FULLHOUSE request, then
 * either the dialog_nocall dialog or a confirm dialog that dials the building's number.
 * RoomViewHolder draws each room's day-use and overnight prices into separate containers picked by
 * a target value.
 */
package kr.solvavik.abouthere.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.holder.BaseItemViewHolder;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.model.BuildingDetailResponse;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.model.FullhouseResponse;
import kr.solvavik.abouthere.model.protocol.ProductInfo;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.extreme.net.model.internal.Paragraphs;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class BuildingMotelActivity extends BuildingActivity implements PermissionListener {

    private ViewGroup feeLayout;
    private ViewGroup themeLayout;
    private TextView themeName;
    private ViewGroup membershipLayout;
    private TextView membershipName;

    /**
     * Passed to TedPermission in onClick; the confirm dialog in onApiResult checks
     * Manifest.permission.CALL_PHONE again before dialing.
     */
    private final String callPermission = Manifest.permission.CALL_PHONE;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The findViewById calls below search this layout, so it must be set before them.
        setContentView(R.layout.activity_motel);

        super.initViews(savedInstanceState);

        feeLayout = (ViewGroup)findViewById(R.id.fee_layout_);
        feeLayout.setOnClickListener(clickListener);
        themeLayout = (ViewGroup)findViewById(R.id.theme_layout_);
        themeName = (TextView)findViewById(R.id.theme_name_);
        membershipLayout = (ViewGroup) findViewById(R.id.membership_layout_);
        membershipName = (TextView) findViewById(R.id.membership_name_);

        // Only the call button and the fee row get the click listener here; the theme and
        // membership rows get it in updateView, and only when they have data to show.
        findViewById(R.id.call_).setOnClickListener(clickListener);

        // On recreation the response stored by onSaveInstanceState is rebound, so no new request
        // is needed; on a first start the parent's cachedResponse is used.
        if (CommonUtils.isNotNull(savedInstanceState)) {
            updateView(savedInstanceState.getSerializable("STATE_KEY"));
        } else {
            updateView(cachedResponse);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            // Opens ThemeActivity for this building, passing buildingId under
            // "EXTRA_INT_PLACE_ID".
            case R.id.theme_layout_: {
                sendGaEvent("theme");

                Intent intent = new Intent(getContext(), ThemeActivity.class);
                intent.putExtra("EXTRA_INT_PLACE_ID", buildingId);

                startActivity(intent);

                break;
            }
            // updateView shows this row only when getUrlInfo() is non-null and its price URL is
            // non-empty, so the price URL read here is set when the row is tapped.
            case R.id.fee_layout_: {
                Intent intent = new Intent(getContext(), WebActivity.class);

                BaseBean webBean = new BaseBean();
                webBean.setName(getString(R.string.fee_info_title));
                webBean.setUrl(detail.getUrlInfo().getPrice());
                webBean.setTemp(getString(R.string.ga_fee_info));

                sendGaEvent("price_information");

                trackPage(getString(R.string.ga_fee_info));

                // WebActivity receives the bean as the Uri that DataProvider.putData returns, set
                // as the intent data, not as an extra.
                intent.setData(DataProvider.putData(getContext(), webBean));
                startActivity(intent);
                break;
            }
            // Because this activity is the listener, the permission result arrives in
            // onPermissionGranted or onPermissionDenied rather than here.
            case R.id.call_: {
                sendGaEvent("call");

                new TedPermission(getContext())
                        .setPermissionListener(this)
                        .setDeniedMessage(R.string.call_permission_again)
                        .setPermissions(callPermission)
                        .check();
                break;
            }
            case R.id.membership_layout_: {
                // Unlike the fee row, the membership row is shown without checking getUrlInfo(),
                // so the tap does nothing when it is null.
                if (detail.getUrlInfo() == null) {
                    break;
                }
                Intent intent = new Intent(getContext(), WebActivity.class);

                BaseBean webBean = new BaseBean();
                webBean.setName(getString(R.string.membership_benefit));
                webBean.setUrl(detail.getUrlInfo().getMembership());
                webBean.setTemp(getString(R.string.ga_membership_benefit));

                intent.setData(DataProvider.putData(getContext(), webBean));
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The whole response is stored so that initViews can redraw without a new request.
        outState.putSerializable("STATE_KEY", savedResponse);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The saved response is already bound in initViews; only the view hierarchy state is restored here.
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void updateView(Object responseObject) {

        try {

            // Assigned before any binding, so onSaveInstanceState stores the last response passed
            // in even if binding below throws; a wrong type fails this cast and goes to the catch
            // block.
            savedResponse = (BuildingDetailResponse) responseObject;
            super.updateView(savedResponse);

            // Shows the fee row only when there is a price URL to open; a null getUrlInfo() hides
            // it as well.
            if (detail.getUrlInfo() != null && !CommonUtils.isEmpty(detail.getUrlInfo().getPrice())) {
                feeLayout.setVisibility(View.VISIBLE);
            } else {
                feeLayout.setVisibility(View.GONE);
            }


            if (!CommonUtils.isEmpty(detail.getThemes())) {
                int size = detail.getThemes().size();

                StringBuilder themes = new StringBuilder(detail.getThemes().get(0).getTitle());

                // Case 2 has no break and falls into case 1, so both cases end with the " " plus
                // motel_theme suffix. One theme gives "A " + suffix and two give "A •  B " +
                // suffix. Three or more show only the first two titles plus a count of the rest,
                // for example five themes give "A •  B" with 3.
                switch (size) {
                    case 2:
                        themes.append(" •  ").append(detail.getThemes().get(1).getTitle());
                    case 1:
                        themeName.setText(themes.append(" ").append(getString(R.string.motel_theme)).toString());
                        break;
                    default:
                        themes.append(" •  ").append(detail.getThemes().get(1).getTitle());
                        themeName.setText(getString(R.string.building_type_count,themes.toString(), detail.getThemes().size() - 2));
                        break;
                }

                themeLayout.setVisibility(View.VISIBLE);
                themeLayout.setOnClickListener(clickListener);
            } else {
                themeLayout.setVisibility(View.GONE);
            }

            // Titles are joined with " •  " only between items, so ["A", "B", "C"] becomes "A •  B
            // •  C" with no leading separator.
            if (!CommonUtils.isEmpty(detail.getMemberships())) {

                StringBuilder membership = new StringBuilder();
                for (BuildingDetail.Membership item : detail.getMemberships()) {
                    if (membership.length() > 0) {
                        membership.append(" •  ");
                    }
                    membership.append(item.getTitle());
                }
                membershipName.setText(membership.toString());

                membershipLayout.setOnClickListener(clickListener);
                membershipLayout.setVisibility(View.VISIBLE);
            } else {
                membershipLayout.setVisibility(View.GONE);
            }

            // The benefits are wrapped in one Paragraphs with a fixed subject and given to
            // otherInfoView as a single-item list.
            if (!CommonUtils.isEmpty(detail.getBenefits())) {
                Paragraphs benefits = new Paragraphs();
                benefits.subject = getString(R.string.building_benefit_info_title);
                benefits.content = detail.getBenefits();
                otherInfoView.setData(Collections.singletonList(benefits));
                otherInfoView.setVisibility(View.VISIBLE);
            } else {
                otherInfoView.setVisibility(View.GONE);
            }

            if (!CommonUtils.isEmpty(detail.getSpaces())) {
                roomItemEmptyLayout.setVisibility(View.GONE);
                roomLayout.setVisibility(View.VISIBLE);

                // Clears rows from an earlier bind, for example after onRefresh, so rooms are not
                // added twice.
                roomItemLayout.removeAllViewsInLayout();

                bottomRoomCountView.setEnabled(true);
                bottomRoomCountView.setBackgroundResource(R.drawable.shp_rect_r500_r10);
                bottomRoomCountView.setText(R.string.select_room);
                bottomRoomCountView.setOnClickListener(clickListener);

                // The tag records whether the bottom count layout was visible at bind time: 4 if
                // it was and 0 if it was not. The empty-rooms branch below sets the same tag.
                if (bottomRoomCountLayout.getVisibility() == View.VISIBLE) {
                    bottomRoomCountLayout.setTag(4);
                } else {
                    bottomRoomCountLayout.setTag(0);
                }

                bottomView.setVisibility(View.VISIBLE);

                final int size = detail.getSpaces().size();

                findViewById(R.id.room_count_layout_).setVisibility(View.GONE);

                for (int i = 0; i < size; ++i) {
                    BuildingDetail.Space room = detail.getSpaces().get(i);
                    // Each room gets its own holder inflated without a parent; the LayoutParams
                    // given to addView below make it full width and wrap its height.
                    BaseItemViewHolder holder = new RoomViewHolder(View.inflate(getContext(), R.layout.list_item_new_motel_thumbnail, null));
                    holder.onBind(room);
                    holder.itemView.setOnClickListener(clickListener);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    roomItemLayout.addView(holder.itemView, params);

                    // Hides the divider under the last room only, so the list ends without a
                    // trailing line.
                    if (i == size - 1) {
                        holder.showDivider(false);
                    }

                }

            } else {

                // With no rooms, the bottom button stays visible but disabled, with the short
                // empty-room text and a different background.
                roomItemEmptyLayout.setVisibility(View.VISIBLE);
                roomLayout.setVisibility(View.GONE);


                if (bottomRoomCountLayout.getVisibility() == View.VISIBLE) {
                    bottomRoomCountLayout.setTag(4);
                } else {
                    bottomRoomCountLayout.setTag(0);
                }
                bottomRoomCountView.setEnabled(false);
                bottomRoomCountView.setBackgroundResource(R.drawable.shp_rect_nds98_r10);
                bottomRoomCountView.setText(R.string.empty_room_short);
                bottomView.setVisibility(View.VISIBLE);
            }

            // An ad type of 13 hides the call button; every other value shows it.
            if (detail.getAdType() == 13) {
                findViewById(R.id.call_).setVisibility(View.GONE);
            } else {
                findViewById(R.id.call_).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger2.e(e); // 데이터 파싱 에러
            showNoDataDialog();
        }

    }

    @Override
    protected void showEmptyState() {

        setupTitleView();
    }

    @Override
    protected void onApiResult(ApiManager tag,
                               int code,
                               boolean errorBody,
                               Object response,
                               Exception throwable) {

        switch (tag) {
            case ADS_FULLHOUSE:

                // Skips showing a dialog once the activity is finishing.
                if (isFinishing()) return;

                FullhouseResponse response2 = (FullhouseResponse) response;

                // A null data object counts as not full, so that case also gets the call
                // confirmation dialog.
                if (CommonUtils.isNotNull(response2.getData()) && response2.getData().isFullhouse()) {
                    bindReviews();
                } else {
                    // 만실 아님 전화걸기
                    new MaterialDialog.Builder(getContext())
                            .typeface(Typekit.getInstance().get(Typekit.Style.Regular), Typekit.getInstance().get(Typekit.Style.Regular))
                            .content(getString(R.string.popup_call_content_, detail.getTitle()))
                            .positiveText(R.string.popup_call_)
                            .positiveColorRes(R.color.color_text_button_teal)
                            .negativeText(R.string.cancel)
                            .negativeColorRes(R.color.nd32)

                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                    // The permission is checked again because this callback runs
                                    // after the dialog is tapped; if it is not granted, the tap
                                    // closes the dialog without dialing.
                                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {

                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + detail.getTel()));
                                        startActivity(intent);
                                    }
                                }
                            }).show();
                }
                break;
            default:
                super.onApiResult(tag, code, errorBody, response, throwable);

        }
    }

    @Override
    public void onRefresh() {
        // The detail is requested again, then refreshView runs 300 ms later on a Handler bound to
        // the calling thread's looper.
        super.onRefresh();

        requestDetail();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshView();
            }
        }, 300);
    }

    /**
     * Builds the ADS_FULLHOUSE request for building ano. sel_date and sel_date2 are taken from
     * calendars 0 and 1 of a CalendarBean built on the server date, and chatbot is "N". The reply
     * comes back in onApiResult as a FullhouseResponse.
     */
    private void showReviewMenu(int ano) {

        CalendarBean calendarBean = new CalendarBean(CommonUtils.getServerDate(getContext()));

        Map<String, String> data = new HashMap<>();
        data.put("sel_date", DateFormats.YYYY_MM_DD_API.print(calendarBean.getCalendar(0).getTimeInMillis()));
        data.put("sel_date2", DateFormats.YYYY_MM_DD_API.print(calendarBean.getCalendar(1).getTimeInMillis()));
        data.put("chatbot", "N");
        data.put("ano", String.valueOf(ano));

        apiManager.sendApi(ApiManager.ADS_FULLHOUSE,
                new TypeToken<FullhouseResponse>() {}, data, new Object[0]);
    }

    /**
     * Shows the dialog_nocall layout with one centered OK button; onApiResult calls it when the
     * response reports a full house.
     */
    private void bindReviews() {

        CommonUtils.DialogBuilder(getContext())
                .customView(R.layout.dialog_nocall, false)
                .buttonsGravity(GravityEnum.CENTER)
                .neutralText(R.string.ok_)
                .show();
    }


    @Override
    public void onPermissionGranted() {
        // Runs only after CALL_PHONE is granted; it starts the full-house request instead of
        // dialing right away.
        showReviewMenu(buildingId);
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }

    /**
     * Overrides BaseItemViewHolder's price hooks so day-use and overnight prices are drawn into
     * their own containers of list_item_new_motel_thumbnail.
     */
    class RoomViewHolder extends BaseItemViewHolder {
        private LinearLayout dayuseContainer;
        private LinearLayout overnightContainer;

        private TextView dayuseStrikePrice;
        private TextView overnightStrikePrice;

        private ViewGroup dayuseStatusContainer;
        private TextView dayusePriceStatus;

        private ViewGroup overnightStatusContainer;
        private TextView overnightPriceStatus;

        public RoomViewHolder(View itemView) {

            super(itemView);

            dayuseContainer = (LinearLayout) itemView.findViewById(R.id.dayuse_container_);
            overnightContainer = (LinearLayout) itemView.findViewById(R.id.overnight_container_);

            dayuseStrikePrice = (TextView)itemView.findViewById(R.id.price_dayuse_strike);
            overnightStrikePrice = (TextView)itemView.findViewById(R.id.price_overnight_strike);

            dayuseStatusContainer = (ViewGroup) itemView.findViewById(R.id.price_dayuse_status_container_);
            dayusePriceStatus = (TextView)itemView.findViewById(R.id.dayuse_price_status);

            overnightStatusContainer = (ViewGroup) itemView.findViewById(R.id.price_overnight_status_container_);
            overnightPriceStatus = (TextView)itemView.findViewById(R.id.overnight_price_status);
        }

        @Override
        protected void bindPrice(int target, ProductInfo product) {

            LinearLayout container = dayuseContainer;
            TextView strikePrice = dayuseStrikePrice;

            // Target 101 selects the overnight views; any other target uses the day-use views.
            if (target == 101) {
                container = overnightContainer;
                strikePrice = overnightStrikePrice;
            }

            // Emptied first so a rebind replaces the old price views instead of adding to them.
            container.removeAllViews();

            // 할인율
            setStrikePrice(strikePrice, product.getStrikePrice(), product.getListPrice()); // strike

            // Views are added left to right in this order: the optional pre-price label, the
            // optional badge, the list price and the optional suffix. A pre-price or suffix is
            // added only when its info object is non-null and has a non-empty title.
            if (CommonUtils.isNotNull(product.getPrePriceInfo()) && !CommonUtils.isEmpty(product.getPrePriceInfo().getTitle())) {
                container.addView(createPrePriceView(product.getPrePriceInfo()), createMarginParams(R.dimen.padding_3, true));
            }

            if (hasBadge(product.getBadgeInfo())) {
                // 짧은 휴식 콤보 이런거 표시
                container.addView(createBadgeView(product.getBadgeInfo()), createMarginParams(R.dimen.padding_3, true));
            }

            container.addView(createPriceView(product.getListPrice()));

            if (CommonUtils.isNotNull(product.getSufPriceInfo()) && !CommonUtils.isEmpty(product.getSufPriceInfo().getTitle())) {
                container.addView(createSufPriceView(product.getSufPriceInfo()), createMarginParams(R.dimen.padding_2, false));
            }

        }

        @Override
        protected void bindPriceWithView(int target, ProductInfo product, TextView statusView) {

            // The caller's statusView takes the place of the price; only the pre-price label may
            // come before it, and the strike price is left as it was.
            LinearLayout container = dayuseContainer;

            if (target == 101) {
                container = overnightContainer;
            }

            container.removeAllViews();

            if (CommonUtils.isNotNull(product.getPrePriceInfo()) && !CommonUtils.isEmpty(product.getPrePriceInfo().getTitle())) {
                container.addView(createPrePriceView(product.getPrePriceInfo()), createMarginParams(R.dimen.padding_3, true));
            }

            container.addView(statusView);
        }

        @Override
        protected void clearPrice(int target) {

            // Resets the strike price, status text and price container of the chosen target; the
            // views of the other target are not touched.
            LinearLayout container = dayuseContainer;
            TextView strikePrice = dayuseStrikePrice;
            View statusContainer = dayuseStatusContainer;
            TextView priceStatus = dayusePriceStatus;

            if (target == 101) {
                container = overnightContainer;
                strikePrice = overnightStrikePrice;
                statusContainer = overnightStatusContainer;
                priceStatus = overnightPriceStatus;
            }

            strikePrice.setText("");
            strikePrice.setVisibility(View.GONE);
            statusContainer.setVisibility(View.GONE);
            priceStatus.setText("");

            container.removeAllViews();

        }
    }

}

/*
 * Fills the header of a building detail screen: grade caption, name, address, rating, tag line and
 * a map or phone icon. setData first sorts the building into a TYPE, stores the detail, then fills
 * each part. The shared click listener later reads the stored detail and type. Tapping the rating
 * opens reviews. Tapping the icon opens a map for motels and hotels; for NONE_MOTEL it asks for
 * the call permission, confirms in a dialog and dials the stored number.
 */
package kr.solvavik.abouthere.widget;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.TextViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.MapSingleActivity;
import kr.solvavik.abouthere.activity.NewReviewActivity;
import kr.solvavik.abouthere.extreme.widget.ExtrmRatingView;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.BuildingDetail;
import kr.solvavik.abouthere.model.protocol.AttributeInfo;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class BuildingDetailHeaderInfoView extends BuildingHeaderInfoView {

    @BindView(R.id.caption_layout_)
    LinearLayout mCaption;
    @BindView(R.id.name_)
    TextView mName;
    @BindView(R.id.address_)
    TextView mAddress;
    @BindView(R.id.rating_view_)
    ExtrmRatingView mRatingView;
    @BindView(R.id.additional_info_)
    FlowLayout mAdditionalInfo;
    @BindView(R.id.map_icon_)
    ImageView mMapIcon;

    /**
     * NONE_MOTEL until setData runs. It decides rating visibility, the icon image and what an icon
     * tap does.
     */
    private TYPE type = TYPE.NONE_MOTEL;
    /**
     * The listeners are attached only inside setData, after this field is assigned, so their
     * handlers see a set detail.
     */
    private BuildingDetail buildingDetail;

    public BuildingDetailHeaderInfoView(Context context) {
        this(context, null);
    }

    public BuildingDetailHeaderInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BuildingDetailHeaderInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(R.layout.cell_building_detail_header_info);
    }

    @Override
    public void setData(BuildingDetail data) {
        // Affiliate 2 takes priority over category and gives NONE_MOTEL. Otherwise category 1
        // gives MOTEL and any other category gives HOTEL. data must not be null.
        if(data.getAffiliate() == 2)type = TYPE.NONE_MOTEL;
        else if(data.getCategory() != 1)type = TYPE.HOTEL;
        else type = TYPE.MOTEL;
        buildingDetail = data;
        // Must come after the assignment above, because setupCaption reads buildingDetail.
        setupCaption();
        setNameAddress(data.getTitle(), data.getAddress());

        // The rating shows only when there is at least one review and the type is not NONE_MOTEL.
        // For example, a HOTEL with 5 reviews shows it, and 0 reviews hides it.
        if(data.getReviewCount() > 0 && !TYPE.NONE_MOTEL.equals(type)) {
            mRatingView.setData(data.getRate(), data.getReviewCount());
            mRatingView.setVisibility(VISIBLE);
            mRatingView.setOnClickListener(clickListener);
        } else {
            mRatingView.setVisibility(GONE);
        }
        // NONE_MOTEL swaps the icon to a phone, and the same listener then takes the call path
        // instead of the map path.
        if(TYPE.NONE_MOTEL.equals(type)) {
            mMapIcon.setImageResource(R.drawable.ic_phone);
        }
        mMapIcon.setOnClickListener(clickListener);
        setAdditional(data.getTags());
    }

    public void setNameAddress(String name, String address) {
        mName.setText(name);
        mAddress.setText(address);
    }

    private void setupCaption() {
        ArrayList<AttributeInfo> captions = new ArrayList<>();
        // Only the grade can become a caption, so the list holds zero or one entry. With none, the
        // caption row is hidden.
        if(buildingDetail.getGrade() != null)captions.add(buildingDetail.getGrade());
        if(CommonUtils.isEmpty(captions))mCaption.setVisibility(GONE);
        else {
            // Earlier captions are removed so repeated setData calls don't stack rows.
            mCaption.removeAllViews();
            mCaption.setVisibility(VISIBLE);
            for (AttributeInfo s : captions) {
                // Read before inflating. The first caption sees a count of 0 and hides its dot;
                // later captions show the dot as a separator.
                int childCount = mCaption.getChildCount();
                LinearLayout view = (LinearLayout) LayoutInflater.from(getContext())
                        .inflate(R.layout.cell_grade, mCaption, true);
                view.findViewById(R.id.dot_).setVisibility(childCount > 0 ? VISIBLE : GONE);
                TextView caption = (TextView) view.findViewById(R.id.caption_);
                caption.setText(s.getTitle());
                try {
                    // parseColor throws on a malformed or null color string. The catch logs the
                    // error and falls back to the ntm64 color.
                    caption.setTextColor(Color.parseColor(s.getTextColor()));
                } catch (Exception e) {
                    Logger2.e(e);
                    caption.setTextColor(ContextCompat.getColor(getContext(), R.color.ntm64));
                }
            }
        }
    }

    private void setAdditional(List<BuildingDetail.Tag> additionals) {
        // A null or empty tag list hides the tag row.
        if(CommonUtils.isEmpty(additionals))mAdditionalInfo.setVisibility(GONE);
        else {
            mAdditionalInfo.removeAllViews();
            for(int i = 0; i < additionals.size(); i++) {
                BuildingDetail.Tag s = additionals.get(i);
                // Null tags are skipped.
                if(s == null)continue;

                TextView tv = new TextView(getContext());
                TextViewCompat.setTextAppearance(tv, R.style.font_13_r_leading);
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.nd32));
                String name = s.getTitle();
                // Every tag except the one at the last index gets ", " appended, before any bold
                // markup. So tags A and B render as "A, " and "B".
                if(i < additionals.size() - 1)name = name + ", ";

                if(s.isBold()) {
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.nd56));
                    // Bold tags switch to the nd56 color and are wrapped in <b> for
                    // HtmlUtils.fromHtml. A bold "A, " becomes "<b>A, </b>".
                    name = String.format("<b>%s</b>", name);
                }
                tv.setText(HtmlUtils.fromHtml(name));
                FlowLayout.FlowLayoutParams params = new FlowLayout.FlowLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mAdditionalInfo.addView(tv, params);
            }
            // If every tag was null, nothing was added and the row stays hidden.
            if(mAdditionalInfo.getChildCount() > 0)mAdditionalInfo.setVisibility(VISIBLE);
            else mAdditionalInfo.setVisibility(GONE);
        }
    }

    /**
     * One listener serves both the rating view and the map icon and tells them apart by view id.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.rating_view_:
                    sendEvent("view_more_review_top");
                    // Clears NewReviewActivity's stack, then opens a new one with the stored
                    // detail passed through DataProvider.
                    NewReviewActivity.clearStack();
                    Intent reviewIntent = new Intent(getContext(), NewReviewActivity.class);
                    reviewIntent.setData(DataProvider.putData(getContext(), buildingDetail));
                    getContext().startActivity(reviewIntent);
                    break;
                case R.id.map_icon_:
                    if(TYPE.NONE_MOTEL.equals(type)) {
                        // Call path: TedPermission requests CALL_PHONE and shows
                        // call_permission_again on denial. The confirmation dialog opens only when
                        // the permission is granted.
                        new TedPermission(getContext()).setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                new MaterialDialog.Builder(getContext())
                                        .typeface(Typekit.getInstance().get(Typekit.Style.Regular), Typekit.getInstance().get(Typekit.Style.Regular))
                                        .content(getContext().getString(R.string.popup_call_content_, buildingDetail.getTitle()))
                                        .positiveText(R.string.popup_call_)
                                        .positiveColorRes(R.color.color_text_button_teal)
                                        .negativeText(R.string.cancel)
                                        .negativeColorRes(R.color.nd32)
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                // Checks the permission again when the user
                                                // confirms, and dials with ACTION_CALL only if it is
                                                // still granted; otherwise the tap does nothing.
                                                int permissionCheck = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE);
                                                if (permissionCheck == PackageManager.PERMISSION_GRANTED) { // 권한 있음
                                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + buildingDetail.getTel()));
                                                    getContext().startActivity(intent);
                                                }
                                            }
                                        })
                                        .show();
                            }

                            @Override
                            public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                            }
                        }).setDeniedMessage(R.string.call_permission_again).setPermissions(Manifest.permission.CALL_PHONE).check();

                    } else {
                        sendEvent("map_top");
                        Intent mapIntent = new Intent(getContext(), MapSingleActivity.class);
                        mapIntent.putExtra("EXTRA_STR_PRODUCT_TITLE", buildingDetail.getTitle());
                        mapIntent.putExtra("EXTRA_STR_PRODUCT_ADDRESS", buildingDetail.getAddress());
                        // Latitude and longitude come from getLocation, which must be non-null for
                        // motels and hotels.
                        mapIntent.putExtra("EXTRA_DOUBLE_LOCATION_LAT", buildingDetail.getLocation().getLat());
                        mapIntent.putExtra("EXTRA_DOUBLE_LOCATION_LNG", buildingDetail.getLocation().getLon());
                        mapIntent.putExtra("EXTRA_INT_OBJECT_TYPE", buildingDetail.getType());
                        getContext().startActivity(mapIntent);
                    }
                    break;
            }
        }
    };

    /**
     * The building classes set in setData: MOTEL, HOTEL, and NONE_MOTEL for affiliate 2.
     */
    public enum TYPE {
        MOTEL, HOTEL, NONE_MOTEL
    }
}

/*
 * Shows a home screen that fetches one V3_BLACK response, fills a banner and a list of areas from
 * it, and opens a list screen or an intro web page on taps. initLayout builds the list and sends
 * the request. On success, onApiResult passes the response to updateView, which stores the
 * directory id and contents URL, loads a randomly chosen header image, applies that header's theme
 * and fills the adapter. initToolbar ties the app bar's collapse offset to the title bar fading
 * in, the banner fading out and the back icon's tint. While the app bar is fully expanded,
 * themeColor, set by applyTheme, decides that tint.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.crashlytics.android.Crashlytics;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.Random;
import java.util.Locale;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.AreaListAdapter;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BlackArea;
import kr.solvavik.abouthere.model.BlackMainResponse;
import kr.solvavik.abouthere.model.external.protocol.Content;
import kr.solvavik.abouthere.module.image.ImageLoadTask;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.ga.GaReporter;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.common.ui.NoClickableToolbar;
import kr.solvavik.abouthere.widget.SelectableRoundImageView;
import kr.solvavik.abouthere.widget.SpacingItemDecoration;

public class BlackActivity extends BaseActivity {

    @BindView(R.id.recycler_view_)
    InfinityRecyclerView mRecyclerView;

    @BindView(R.id.back_)
    ImageView mBack;

    @BindView(R.id.title_container_)
    View mTitleContainer;

    @BindView(R.id.title_bg_view)
    View mTitleBgView;

    @BindView(R.id.title_)
    TextView mTitle;

    @BindView(R.id.toolbar)
    NoClickableToolbar mToolbar;

    @BindView(R.id.coordinator_layout_)
    CoordinatorLayout mCoordinatorLayout;

    @BindView(R.id.appbar_)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.banner_title_layout_)
    View mBannerTitleLayout;

    @BindView(R.id.detail_btn)
    TextView mDetailBtn;

    @BindView(R.id.black_logo)
    AppCompatImageView mLogoImg;

    @BindView(R.id.banner_title)
    TextView mBannerTitle;

    @BindView(R.id.image_)
    SelectableRoundImageView mTopBannerImage;

    @BindView(R.id.black_banner_view)
    RelativeLayout mBannerView;

    private AreaListAdapter adapter;

    /**
     * Holds the raw title of the chosen header and defaults to white. applyBackTint checks it
     * against WHITE without regard to case.
     */
    private String themeColor = "white";

    /**
     * Stays zero until a response arrives. It is then passed to BlackListActivity under the extra
     * key spelled derectory_id.
     */
    private int directoryId = 0;

    /**
     * Stays empty until updateView runs; while it is empty, the detail button does nothing.
     */
    private String contentsUrl = "";

    @Override protected void initLayout(Bundle savedInstanceState) {
        super.initLayout(savedInstanceState);
        setScreenName("블랙 홈");
        setContentView(R.layout.activity_black_main);
        adapter = new AreaListAdapter(getContext());
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Spaces the list items by the padding_36 dimension, converted to pixels.
        mRecyclerView.addItemDecoration(new SpacingItemDecoration(getContext().getResources().getDimensionPixelSize(R.dimen.padding_36)));
        mRecyclerView.setAdapter(adapter);

        mDetailBtn.setOnClickListener(onClickListener);

        // Each area tap opens BlackListActivity with the current directoryId and the tapped
        // BlackArea, passed as a DataProvider URI, then logs the tap.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(Object o, int position) {
                BlackArea blackArea = (BlackArea) o;
                Intent in = new Intent(getContext(), BlackListActivity.class);
                in.putExtra("derectory_id", directoryId);
                in.setData(DataProvider.putData(getContext(), blackArea));
                startActivity(in);
                GaReporter.sendInfoToGa("블랙 홈", "클릭", "블랙_지역 선택");

            }
        });

        // The request is sent after the adapter exists, so updateView can fill it when the answer
        // comes.
        requestBlackMain();
    }

    /**
     * The detail button opens WebActivity with the contents URL, using the black main title as
     * both name and temp, but only once a URL has been received. back_ closes the screen.
     */
    @Override public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.detail_btn:
                if(CommonUtils.isEmpty(contentsUrl) == false) {
                    GaReporter.sendInfoToGa("블랙 홈", "클릭", "블랙_소개");
                    BaseBean bean = new BaseBean();
                    String title = getString(R.string.black_main_title);
                    bean.setType(WebActivity.TitleType.TRANS.getType());
                    bean.setName(title);
                    bean.setTemp(title);
                    bean.setUrl(contentsUrl);
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.setData(DataProvider.putData(getActivity(), bean));
                    startActivity(intent);
                }
                break;
            case R.id.back_:
                finish();
                break;
        }
    }

    @Override protected void initToolbar() {
        mTitleBgView.setBackgroundResource(R.color.nl100);
        mTitle.setText(R.string.black_main_title);
        mBack.setOnClickListener(onClickListener);
        // Removes the app bar's state-based animator, which exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAppBarLayout.setStateListAnimator(null);
        }
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Both fades come from the same offset: baseAlpha fades the banner over the banner
                // image's height, and alpha fades the title bar in over the title container's
                // height. With offset -60, a 300 px image and a 120 px container, baseAlpha is 0.8
                // and alpha is 0.5. alpha keeps growing past 1 once the offset exceeds the
                // container height.
                float baseAlpha = 1 - Math.abs(offset) / (float) mTopBannerImage.getHeight();
                int height = mTitleContainer.getHeight();
                float alpha = Math.abs(offset) / (float) height;

                mTitleBgView.setAlpha(alpha);
                mTitle.setAlpha(alpha);

                // 1 - alpha is clamped at 0 so the banner title never gets a negative alpha. The
                // divider shows only once alpha reaches 1.
                mBannerTitleLayout.setAlpha(1 - alpha < 0 ? 0 : 1 - alpha);
                mBannerView.setAlpha(baseAlpha);
                if (alpha >= 1) {
                    findViewById(R.id.title_divider_).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.title_divider_).setVisibility(View.GONE);
                }

                applyBackTint(alpha);
            }
        });
    }

    /**
     * Any collapse at all tints the back icon nd48. At full expansion, the icon is nl100 for a
     * white theme and nd48 otherwise.
     */
    protected void applyBackTint(float currentAlpha) {
        if (currentAlpha > 0.f) {
            android.support.v4.graphics.drawable.DrawableCompat.setTint(mBack.getDrawable(), android.support.v4.content.ContextCompat.getColor(getContext(), R.color.nd48));
        } else {
            if (isWhiteTheme(themeColor)) {
                android.support.v4.graphics.drawable.DrawableCompat.setTint(mBack.getDrawable(), android.support.v4.content.ContextCompat.getColor(getContext(), R.color.nl100));
            } else {
                android.support.v4.graphics.drawable.DrawableCompat.setTint(mBack.getDrawable(), android.support.v4.content.ContextCompat.getColor(getContext(), R.color.nd48));
            }
        }
    }

    /**
     * Matches BLACK in any letter case; a null or empty code is not black.
     */
    protected boolean isBlackTheme(String colorCode) {
        if (CommonUtils.isEmpty(colorCode)) {
            return false;
        }
        if (colorCode.toUpperCase().equals("BLACK"))
            return true;
        return false;
    }

    /**
     * The same test for WHITE, upper-casing with Locale.ROOT.
     */
    protected boolean isWhiteTheme(String colorCode) {
        if (CommonUtils.isEmpty(colorCode)) {
            return false;
        }
        if (colorCode.toUpperCase(Locale.ROOT).equals("WHITE"))
            return true;
        return false;
    }

    /**
     * Maps a theme title to a text color: nd72 only for black, and nl100 for white, empty or any
     * other value. For example, "Black" gives nd72 and "gold" gives nl100.
     */
    protected int getThemeColor(String colorCode) {
        if (CommonUtils.isEmpty(colorCode)) {
            return android.support.v4.content.ContextCompat.getColor(getContext(), R.color.nl100);
        }
        if (isWhiteTheme(colorCode)) {
            return android.support.v4.content.ContextCompat.getColor(getContext(), R.color.nl100);
        }

        if (isBlackTheme(colorCode)) {
            return android.support.v4.content.ContextCompat.getColor(getContext(), R.color.nd72);
        }

        return android.support.v4.content.ContextCompat.getColor(getContext(), R.color.nl100);
    }


    /**
     * Any exception, including a wrong type or missing data, is logged and reported to
     * Crashlytics. Fields already set before the failure keep their new values.
     */
    @Override protected void updateView(Object data) {
        try {
            BlackMainResponse response = (BlackMainResponse) data;
            directoryId = response.getData().getId();
            Logger2.d("directoryId:" + directoryId);
            contentsUrl = response.getData().getContentsUrl();
            Logger2.d("mContentsUrl:" + contentsUrl);
            if (CommonUtils.isNotEmptyArray(response.getData().getHeaders())) {
                // Picks one header uniformly at random, so each opening may show a different
                // banner and theme. With three headers, nextInt(3) returns 0, 1 or 2.
                Random random = new Random();
                int index = random.nextInt(response.getData().getHeaders().size());
                Content item = response.getData().getHeaders().get(index);
                ImageLoadTask task = new ImageLoadTask(mTopBannerImage, null, null);
                // Turns the header's content into an image path and loads it into the top banner
                // asynchronously.
                task.execute(ImageUtils.getImagePath(getContext(), 10003, item.getContent(), 3, 4));
                applyTheme(item.getTitle());
            }

            // Items replace the adapter's data only when present; an empty list keeps what the
            // adapter already had.
            if(CommonUtils.isNotEmptyArray(response.getData().getItems()))
            {
                adapter.setData(response.getData().getItems());
            }
        } catch (Exception e) {
            Logger2.e(e);
            Crashlytics.logException(e);
        }
    }

    /**
     * Stores the title as themeColor, falling back to white when it is empty. It then tints the
     * back icon as if the app bar were fully expanded, and colors the banner title, detail button
     * and logo with getThemeColor.
     */
    private void applyTheme(String themeTitle) {
        if (CommonUtils.isEmpty(themeTitle) == true) {
            themeColor = "white";
        } else {
            themeColor = themeTitle;
        }
        applyBackTint(0.0f);
        int color = getThemeColor(themeTitle);
        mBannerTitle.setTextColor(color);
        mDetailBtn.setTextColor(color);
        android.support.v4.graphics.drawable.DrawableCompat.setTint(mLogoImg.getDrawable(), color);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type at runtime, so ApiManager knows to
     * deliver a BlackMainResponse to onApiResult.
     */
    private void requestBlackMain() {
        apiManager.sendApi(ApiManager.V3_BLACK, new TypeToken<BlackMainResponse>() {
        });
    }

    /**
     * Handles only V3_BLACK. On failure, the dialog reports no network for a client-timeout status
     * and no server response otherwise. Its OK button retries the request only in the timeout
     * case.
     */
    @Override protected void onApiResult(ApiManager apiManager, final int statusCode, boolean success, Object canResult, Exception error) {
        switch (apiManager) {
            case V3_BLACK:
                if (success) {
                    updateView(canResult);
                } else {
                    CommonUtils.DialogBuilder(getContext()).content(statusCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT ? R.string.no_connect_network : R.string.no_response_from_server_).buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_).onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (statusCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT) {
                                requestBlackMain();
                            }
                        }
                    }).show();
                }
                break;

        }
    }

    protected void onDataReceived(int requestCode, Object object) {

    }

    protected void onPostLoad() {

    }
}

/*
 * Activity that shows recently viewed hostels in two tabs supplied by ParallaxTabActivity, and
 * turns the option text into an "all delete" button for the current tab. The button's enabled
 * state follows the selected page's fragment data and item-click reports. A confirmed deletion
 * takes one of two network paths depending on mCurrentTab. Tab 0 uses the ApiManager request,
 * whose result comes back through onApiResult. Tab 1 uses an ExtrmApi request with its own
 * callback. Both paths refresh the adapter on success.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.model.request.RemoveRecentsRequest;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.fragment.RecentHostelListFragment;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class NewRecentHostelActivity extends ParallaxTabActivity implements ViewPager.OnPageChangeListener {

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mTitle.setText(R.string.recent_hostel);
        mParallaxTitle.setText(R.string.recent_hostel);
        mOptionText.setText(R.string.all_delete);

        mOptionText.setOnClickListener(clickListener);

        mViewPager.addOnPageChangeListener(this);
        // Starts disabled until onPageSelected or onItemClick reports that the current tab has
        // entries.
        setOptionTextEnabled(false);
    }

    @Override
    protected void setupTabs(int one, int two) {
        // The incoming arguments are ignored; both tabs are always set up with the same value.
        super.setupTabs(807, 807);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void refreshData() {
    }

    @Override
    protected void updateView(Object data) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // The button is enabled only if the page's fragment holds data: a list of 3 gives
            // true, an empty list gives false. Any cast failure or null data throws, the exception
            // is swallowed, and the state stays as it was.
            setOptionTextEnabled(((RecentHostelListFragment) mAdapter.getItem(position)).getData().size() != 0);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onApiResult(ApiManager apiId, int tag, boolean success, Object data, Exception e) {

        switch (apiId) {
            case RECENT_HOSTEL_DELETE:
                if (success) {
                    // Only the tab 0 deletion is reported here. On failure the list is left
                    // untouched.
                    mAdapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch(v.getId()) {
            case R.id.option_text_:
                // Deletion always waits for confirmation; the dialog's two buttons are tracked
                // separately as "all_delete" and "cancel".
                new MaterialDialog.Builder(getContext())
                        .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                        .content(R.string.do_you_recent_hostel_all_delete)
                        .contentColorRes(R.color.color_text_dark_primary)
                        .positiveText(R.string.all_delete)
                        .positiveColorRes(R.color.color_text_button_teal)
                        .negativeText(R.string.cancel)
                        .negativeColorRes(R.color.color_text_dark_secondary)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                trackEvent("all_delete");
                                collapseAppBar();

                                // The current tab picks the backend. A tab index other than 0 or 1
                                // sends nothing, but the event is still tracked and the app bar is
                                // still collapsed.
                                if(mCurrentTab == 0) {
                                    Map<String, String> map = new HashMap<>();
                                    // The flag "Y" asks the server to delete every recent hostel
                                    // rather than a specific one.
                                    map.put("all_delete", "Y");

                                    api.sendApi(ApiManager.RECENT_HOSTEL_DELETE, new TypeToken<BaseBean>() {}, map);
                                }else if(mCurrentTab == 1) {
                                    // This local `api` shadows the inherited `api` field used in
                                    // the tab 0 branch.
                                    ApiRequest<Object> api = ExtrmApi.productIF().removeRecents(new RemoveRecentsRequest());
                                    api.setNoBody(true);

                                    api.sendApi(NewRecentHostelActivity.this, new ApiCallback<Object>() {
                                        @Override
                                        public void onSuccess(Object response, String message) {
                                            super.onSuccess(response, message);

                                            // Success refreshes the pager's fragments. Errors are
                                            // handled only by the base callback.
                                            mAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onError(Activity activity, int httpEtcStatusCode, Throwable err) {
                                            super.onError(activity, httpEtcStatusCode, err);
                                        }
                                    });
                                }
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                trackEvent("cancel");
                            }
                        }).show();
                break;
        }
    }

    private void setOptionTextEnabled(boolean isEnabled) {
        mOptionText.setEnabled(isEnabled);
        // The text colour changes along with the enabled flag, so the disabled state is visible
        // and not only non-clickable.
        mOptionText.setTextColor(isEnabled ? getResources().getColor(R.color.text_dark_pri_dis) : getResources().getColor(R.color.color_text_dark_disabled));
    }

    @Override
    public void onItemClick(Object info, int position) {
        try {
            // Only reports whose info matches the current tab's call type are acted on. Position 0
            // disables the button, and any other position, such as 4, enables it. A non-Integer
            // info or a bad tab index throws and is ignored.
            if((Integer)info == mBeans.get(mCurrentTab).getCallType()) {
                setOptionTextEnabled(position != 0);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onEvent(int event, Object data) {
    }
}

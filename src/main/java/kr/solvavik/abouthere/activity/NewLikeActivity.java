/*
 * Shows the user's favorites in parallax tabs and lets them be edited and deleted. Tab 0 holds
 * buildings, removed through the FAVOR_DELETE API, and tab 1 holds products, removed through
 * ExtrmApi. The edit button sends the current tab's items to LikeEditActivity through DataHolder
 * under request code 5004. The returned BaseBean either flags delete-all through isResult or lists
 * the items to delete in temps. Page selection and item clicks keep the edit button enabled only
 * while the current tab has data, and successful deletes broadcast "refresh".
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;
import kr.solvavik.abouthere.extreme.net.model.request.ProductUidsRequest;
import kr.solvavik.abouthere.fragment.ListFragment;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BuildingBean;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DataHolder;
import kr.solvavik.abouthere.util.Logger2;

public class NewLikeActivity extends ParallaxTabActivity implements ViewPager.OnPageChangeListener
{
    @Override
    protected void setupView(Bundle savedInstanceState)
    {
        super.setupView(savedInstanceState);

        mTitle.setText(R.string.like_list);
        mParallaxTitle.setText(getString(R.string.like_list));
        mOptionText.setText(R.string.edit);
        mOptionText.setOnClickListener(clickListener);

        mViewPager.addOnPageChangeListener(this);

        // Edit stays disabled until onPageSelected or onItemClick reports that the current tab has
        // items.
        setEditEnabled(false);
    }

    @Override
    protected void setupTabs(int selectedTabWidth, int tabWidth)
    {
        // Ignores the requested widths and passes 818 as both the selected and the unselected tab
        // width.
        super.setupTabs(818,818);
    }

    @Override
    protected void onResultData(int requestCode, Object data) {

    }

    @Override
    protected void onApiResult(ApiManager api, final int resultCode, boolean isModel, final Object data, Exception e)
    {
        switch (api)
        {
            case FAVOR_DELETE:
            {
                // Only a successful delete broadcasts "refresh". A failure shows a dialog whose OK
                // button just closes it, with no retry.
                if(isModel)
                {
                    sendBroadcast(new Intent("refresh"));
                }
                else
                {
                    CommonUtils.DialogBuilder(getContext())
                            .content(resultCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                }
                            })
                            .show();
                }
                break;
            }
        }
    }

    @Override
    protected void setupToolbar()
    {

    }

    @Override
    protected void onReady()
    {

    }

    @Override
    public void onClick(View v)
    {
        // The base handler runs first for every click, including the edit button's click.
        super.onClick(v);

        switch (v.getId())
        {
            case R.id.option_text_:
                Logger2.d("LikeList edit Position[" + mCurrentTab +"]");

                // Uses the fragment of the tab currently shown; if there is none, nothing opens.
                ListFragment fragment = (ListFragment)mAdapter.getItem(mCurrentTab);

                if(fragment != null)
                {
                    // Carries the tab's call type and a copy of its current items; only the string
                    // key from DataHolder travels in the intent.
                    final BaseBean baseBean = new BaseBean();
                    baseBean.setCallType(mBeans.get(mCurrentTab).getCallType());
                    baseBean.getTemps().addAll(fragment.getData());

                    final Intent intent = new Intent(NewLikeActivity.this, LikeEditActivity.class);
                    intent.putExtra(MyConstants.PARAM_DEFAULT_, DataHolder.putData(baseBean));
                    startActivityForResult(intent, 5004);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode)
        {
            case 5004:

                // A cancelled edit or a missing result intent changes nothing.
                if(resultCode == Activity.RESULT_OK && data != null)
                {
                    // Takes the bean back out of DataHolder by the key that LikeEditActivity
                    // returned; if nothing comes back, no delete is sent.
                    BaseBean baseBean = (BaseBean)DataHolder.popData(data.getStringExtra(MyConstants.PARAM_DEFAULT_));

                    if(baseBean != null)
                    {
                        // Collapses the app bar before the delete request is sent.
                        collapseAppBar();

                        // The tab index picks the API: 0 deletes buildings, 1 deletes products,
                        // and any other tab sends nothing.
                        if(mCurrentTab == 0)
                        {
                            Map<String, String> params = new HashMap<>();

                            // isResult false means a partial delete listing each item; true sends
                            // only all_delete=Y, with no item keys.
                            if(!baseBean.isResult())
                            {
                                for(int i = 0; i < baseBean.getTemps().size(); i++)
                                {
                                    BuildingBean bean =  (BuildingBean)baseBean.getTemps().get(i);
                                    // Each key comes from the anos string resource formatted with
                                    // the item's index. Three selected buildings give keys for
                                    // indexes 0, 1 and 2, each mapped to that building's ano.
                                    params.put(getString(R.string.anos, ""+i), String.valueOf(bean.getAno()));
                                }

                                params.put("all_delete", "N");
                            }else{
                                params.put("all_delete", "Y");
                            }

                            // The reply is parsed as BaseBean and handled under FAVOR_DELETE in
                            // onApiResult.
                            apiSender.sendApi(ApiManager.FAVOR_DELETE, new TypeToken<BaseBean>() {}, params);
                        }else if(mCurrentTab == 1)
                        {
                            final ProductUidsRequest productUidsRequest = new ProductUidsRequest();

                            // For delete-all, the request goes out without productUids being
                            // assigned.
                            if(!baseBean.isResult())
                            {
                                productUidsRequest.productUids = new ArrayList<>();

                                for(int i = 0; i < baseBean.getTemps().size(); i++ )
                                {
                                    Product product = (Product)baseBean.getTemps().get(i);
                                    productUidsRequest.productUids.add(product.productUid);
                                }
                            }

                            final ApiRequest<Object> api = ExtrmApi.productIF().removeFavorites(productUidsRequest);
                            api.setNoBody(true);
                            api.sendApi(NewLikeActivity.this, new ApiCallback<Object>() {

                                @Override
                                public void onSuccess(Object data, String result) {
                                    super.onSuccess(data, result);

                                    // Like the building path, only success broadcasts "refresh";
                                    // errors fall back to ApiCallback's default handling.
                                    sendBroadcast(new Intent("refresh"));
                                }

                                @Override
                                public void onError(Activity context, int action, Throwable t) {
                                    super.onError(context, action, t);
                                }
                            });
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1)
    {

    }

    @Override
    public void onPageSelected(int i)
    {
        try
        {
            // Enables edit only when the selected tab's fragment holds at least one item. Any
            // exception, such as a failed cast or a null fragment, is swallowed and leaves the
            // button state unchanged.
            final ListFragment fragment = (ListFragment)mAdapter.getItem(i);
            setEditEnabled(fragment.getData().size() == 0 ? false : true);
        }
        catch (Exception e)
        {

        }
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {

    }

    @Override
    protected void updateView(Object data)
    {

    }

    @Override
    public void onItemClick(Object object, int position)
    {
        try
        {
            // The object must unbox to an int call type. Only events for the current tab count:
            // position 0 disables edit, and any other position enables it.
            if((int)object == mBeans.get(mCurrentTab).getCallType())
            {
                setEditEnabled(position != 0);
            }
        }
        catch (Exception e)
        {

        }
    }

    private void setEditEnabled(boolean enabled)
    {
        mOptionText.setEnabled(enabled);
        // Only the text color reflects the state: text_dark_pri_dis when enabled,
        // color_text_dark_disabled when disabled.
        mOptionText.setTextColor(enabled ? getResources().getColor(R.color.text_dark_pri_dis) : getResources().getColor(R.color.color_text_dark_disabled));
    }

}

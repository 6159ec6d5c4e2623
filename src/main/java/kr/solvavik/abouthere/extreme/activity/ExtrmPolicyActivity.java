/*
 * Shows a product's refund policy, or its cancel policy when the POLICY_TYPE extra is true, as
 * paragraphs loaded from the server. initLayout reads the product id and the flag, setupViews sets
 * the matching title and the scroll handling, and requestPolicy calls the matching endpoint and
 * passes the result to showPolicy. Empty policy details, or a dismissed error popup, both finish
 * the screen.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.model.dao.RefundPolicyDao;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.widget.ExtrmParagraphsView;
import kr.solvavik.abouthere.extreme.widget.ExtrmTitleView;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.ObservableScrollView;
import kr.solvavik.abouthere.widget.ScrollViewCallbacks;

public class ExtrmPolicyActivity extends ExtrmBaseActivity
	{
		@BindView(R.id.scroll_view_)
		ObservableScrollView mScrollView;

		@BindView(R.id.title_view_)
		ExtrmTitleView mTitleView;

		@BindView(R.id.paragraphs_view_)
		ExtrmParagraphsView mParagraphsView;

		private int productId;
		private boolean cancelPolicy;

		/**
		 * Intent extra key for the boolean that selects the cancel policy. When the extra is
		 * absent, the refund policy is used.
		 */
		public static String POLICY_TYPE = "policy_type";
		private RefundPolicyDao refundPolicy;

		@Override
		protected void initLayout(Bundle savedInstanceState)
		{
			setContentView(R.layout.activity_extrm_policy);

			setServiceType("activity");

			Intent intent = getIntent();
			// A missing id extra falls back to 0, and that value is still sent in the request.
			productId = intent.getIntExtra("extra_long_product_id", 0);
			cancelPolicy = intent.getBooleanExtra(POLICY_TYPE, false);
			setupViews();
			requestPolicy();
		}

		private void setupViews()
		{
			mTitleView.setOnClickListener(clickListener);

			if (cancelPolicy)
			{
				mTitleView.setTitle(getString(R.string.policy_refund_cancel_title));
			}
			else
			{
				// A GA screen is sent only for the refund policy.
				sendGaScreen("액티비티환불정책확인");
				mTitleView.setTitle(getString(R.string.policy_refund_title));
			}

			mScrollView.setScrollViewCallbacks(new ScrollViewCallbacks.SimpleCallbacks()
			{
				@Override
				public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging)
				{
					// The title view is given each scroll offset.
					mTitleView.onScrollChanged(scrollY);
				}
			});
		}

		private void showPolicy()
		{
			// A null response, a null policy or empty details all lead to one dialog whose button
			// finishes the activity; in that case the scroll view is never made visible.
			if (refundPolicy == null ||
					refundPolicy.refundPolicy == null ||
					CommonUtils.isEmpty(refundPolicy.refundPolicy.details))
			{
				CommonUtils.DialogBuilder(getContext())
						.content(getString(R.string.no_data_from_server))
						.buttonsGravity(GravityEnum.CENTER)
						.neutralText(R.string.ok_)
						.onNeutral(new MaterialDialog.SingleButtonCallback()
						{
							@Override
							public void onClick(MaterialDialog dialog, DialogAction which)
							{
								finish();
							}
						})
						.show();
				return;
			}

			mScrollView.setVisibility(View.VISIBLE);

			mParagraphsView.setData(refundPolicy.refundPolicy.details);
		}

		private void requestPolicy()
		{
			ApiRequest<RefundPolicyDao> apiRequest = null;
			if (cancelPolicy)
			{
				apiRequest = ExtrmApi.productIF().getProductCancelPolicy(productId);
			}
			else
			{
				apiRequest = ExtrmApi.productIF().getProductRefundPolicy(productId);
			}
			apiRequest.setLoadingBar(mLoadingProgress);

			apiRequest.sendApi(this, new ApiCallback<RefundPolicyDao>()
			{
				@Override
				public void onSuccess(RefundPolicyDao refundPolicyDao, String errMseVo)
				{
					super.onSuccess(refundPolicyDao, errMseVo);

					// The response is kept in a field so that showPolicy can read it.
					refundPolicy = refundPolicyDao;

					showPolicy();
				}

				@Override
				public void onErrorPopupDismiss(int errCode, Throwable e)
				{
					super.onErrorPopupDismiss(errCode, e);
					// Dismissing the error popup also finishes the screen, which has no policy to
					// show.
					finish();
				}
			});
		}
	}

/*
 * Shows one free coupon from the navigation arguments and lets the user redeem it, open its place
 * on a map or place a phone call. onViewCreated logs a load event and runs initLayout, which hands
 * the coupon to the view model, builds the ad rows and then wires the click handlers. Redeeming
 * goes through a confirm dialog to putFreeCouponApi, and a true isResponseSuccess shows a toast
 * and pops back with RESULT_OK. Calls arrive as uiFlow events and dial only after call permission
 * is granted. hasCouponContents, set once in initLayout, picks the dialog, the analytics events
 * and where the map coordinates come from.
 */
package kr.solvavik.abouthere.ui.coupon.free

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.manager.ToastManager
import kr.solvavik.abouthere.base.manager.permission.PermissionIListener
import kr.solvavik.abouthere.base.manager.permission.PermissionManager
import kr.solvavik.abouthere.base.util.EventObserver
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.databinding.FragmentFreeCouponBinding
import kr.solvavik.abouthere.manager.AppMarketingInfo
import kr.solvavik.abouthere.manager.analytics.data.event.CouponEvent
import kr.solvavik.abouthere.model.external.data.MapData
import kr.solvavik.abouthere.base.remote.model.response.data.CouponData
import kr.solvavik.abouthere.ui.map.MapActivity

@AndroidEntryPoint
class FreeCouponFragment : Hilt_FreeCouponFragment<FragmentFreeCouponBinding, FreeCouponViewModel>(R.layout.fragment_free_coupon) {

    val args: FreeCouponFragmentArgs by navArgs()
    override val viewModel: FreeCouponViewModel by viewModels()

    @Inject
    lateinit var permissionManager: PermissionManager
    @Inject
    lateinit var largeObjectManager: LargeObjectManager
    /**
     * True only when useFreeCoupon.couponContents is non-null. initLayout sets it before
     * setOnClick, so every click handler reads the final value.
     */
    var hasCouponContents = false//광고 쿠폰별 구분

    fun initLayout() {
        hasCouponContents = args.couponData.useFreeCoupon?.couponContents != null
        // The !! throws if the binding has no view model bound by the time initLayout runs.
        binding.viewModel!!.initData(args.couponData)
        // Clearing first means a second initLayout on the same view does not stack duplicate rows.
        binding.icCellFreeCoupon.llAdsContent.removeAllViews() //광고 상세 리스트 아이템 초기화
        if(args.couponData.useFreeCoupon?.couponContents != null) {

            args.couponData.useFreeCoupon?.contents?.forEach { //쿠폰 사용 상세 정보 리스트 추가
                // Acts like continue: an empty string gets no row, so contents ["A", "", "B"]
                // yield two rows.
                if (it.isEmpty()) return@forEach
                // The parent is passed so the container's layout params apply, and attachToRoot is
                // false because addView below attaches the row.
                val cellView = LayoutInflater.from(context).inflate(R.layout.cell_ads_use_coupon_content, binding.icCellFreeCoupon.llAdsContent, false)
                val tvCouponContent = cellView.findViewById<TextView>(R.id.tv_coupon_content)
                tvCouponContent?.text = it
                binding.icCellFreeCoupon.llAdsContent.addView(cellView)
            }
            args.couponData.useFreeCoupon?.couponContents?.let {
                // The fields are copied into a new CouponContent, and disabling the view leaves it
                // display-only on this screen.
                val couponContent = CouponData.UseFreeCouponData.CouponContent(it.title, it.subTitle, it.description)
                binding.icCellFreeCoupon.cvCouponView.setData(couponContent)
                binding.icCellFreeCoupon.cvCouponView.setEnabled(false)
            }
        }
        setOnClick()
    }

    override fun observeData() {
        viewModel.isResponseSuccess.observe(viewLifecycleOwner) {
            if(it) {
                toastManager.show(null, ToastManager.Gravity.BOTTOM, R.string.coupon_free_coupon_use_complete)
                popBackStackWithResult(result = Activity.RESULT_OK)
            }
        }
        // The permission check runs for every uiFlow value delivered, even ones the when below
        // ignores.
        viewModel.uiFlow.observe(viewLifecycleOwner,EventObserver { uiFlow->
            permissionManager.checkCallPermission(object:
                PermissionIListener {
                override fun onPermissionGranted() {
                    Logger.d("onPermissionGranted")
                    when(uiFlow){
                        FreeCouponViewModel.UiFlow.CallDialog -> {
                            context?.globalDialogShow {
                                addText(R.string.popup_call_content)
                                setNegativeButton(R.string.close)
                                setPositiveButton(R.string.popup_call){
                                    // With a null phone the positive button does nothing.
                                    viewModel.couponData.phone?.let {
                                        // ACTION_CALL dials without the user pressing call, which
                                        // needs the call permission checked above.
                                        val intentCall = Intent(Intent.ACTION_CALL, Uri.parse("tel:"+it))
                                        startActivity(intentCall)
                                    }
                                }
                            }
                        }
                        FreeCouponViewModel.UiFlow.CallCs -> {
                            val intentCall = Intent(Intent.ACTION_CALL, Uri.parse("tel:"+AppMarketingInfo.callCenter))
                            startActivity(intentCall)
                        }
                        else -> {}
                    }
                }

                // Denial is only logged, so the user gets no message.
                override fun onPermissionDenied(deniedPermissions: ArrayList<String>?) {
                    Logger.d("onPermissionDenied")
                }
            })
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.onLoad(CouponEvent.Load)
        initLayout()
    }

    fun setOnClick() {
        binding.toolbar.setOnBackClick {
            popBackStackWithResult(result = Activity.RESULT_CANCELED)
        }
        binding.icCellFreeCoupon.llUseConfirm.setOnIntervalClickListener { //쿠폰 사용하기 선택 dialog 노출
           if(hasCouponContents){
               // A null couponNo is sent as the text "null", since toString on a nullable value
               // gives that string.
               analyticsManager.onClick(CouponEvent.ClickCouponConfirm(args.couponData.couponNo.toString()))
               showAdsUseDialog()
            }else{
               showUseDialog()
           }

        }
        binding.icCellFreeCoupon.llFindRoad.setOnIntervalClickListener { //길찾기 이동
            // For ad coupons, useFreeCoupon.location wins and its string coordinates are parsed.
            // Without a location, or for plain coupons, the coupon's own latitude and longtitude
            // are used. Any missing value becomes 0.0, so a coupon with no coordinates at all
            // opens the map at 0.0, 0.0.
            var lat = 0.0
            var lng = 0.0
            val couponData = args.couponData
            if(hasCouponContents && couponData.useFreeCoupon != null) {
                val location = couponData.useFreeCoupon!!.location
                if (location != null) {
                    lat = location.latitude?.toDouble() ?: 0.0
                    lng = location.longitude?.toDouble() ?: 0.0
                } else {
                    lat = couponData.latitude ?: 0.0
                    lng = couponData.longtitude ?: 0.0
                }
            } else {
                lat = couponData.latitude ?: 0.0
                lng = couponData.longtitude ?: 0.0
            }
            val mapData = MapData(args.couponData.aname, args.couponData.address, lat, lng,0, null, MapData.Mode.DETAIL)
            // The MapData goes through largeObjectManager instead of straight into the intent, and
            // MapActivity receives whatever insertOrNull returns.
            MapActivity.startMapActivity(requireContext(), largeObjectManager.insertOrNull(mapData))
        }
        binding.icCellFreeCoupon.llPhoneCall.setOnIntervalClickListener { //전화 문의 dialog 호출
            // Only forwards the click. Any dialing happens in observeData if the view model emits
            // a uiFlow event. Ad coupons also log an inquiry event.
            viewModel.onClickCallCs()
            if(hasCouponContents) analyticsManager.onClick(CouponEvent.ClickInquiry(args.couponData.couponNo.toString()))
        }
    }

    /**
     * Dialog for coupons without couponContents, with no analytics. A null couponNo is sent as 0L.
     */
    fun showUseDialog() {
        GlobalDialog.Builder(requireContext())
            .setTitle(R.string.coupon_use_title)
            .addText(R.string.free_coupon_use_info)
            .addText(GlobalDialog.TextType.TYPE7, R.string.free_coupon_use_info_bullet_1)
            .addText(GlobalDialog.TextType.TYPE7, R.string.free_coupon_use_info_bullet_2)
            .setNegativeButton(R.string.close)
            .setPositiveButton(R.string.coupon_use){
                //쿠폰 사용 API
                viewModel.putFreeCouponApi(couponNo = args.couponData.couponNo?:0L)
            }
            .show()
    }

    /**
     * Same text and request as showUseDialog, but it logs the dialog load, the cancel and the
     * confirm. ClickConfirm is logged after the request has been started.
     */
    fun showAdsUseDialog() {
        analyticsManager.onLoad(CouponEvent.LoadConfirmDialog(args.couponData.couponNo.toString()))
        GlobalDialog.Builder(requireContext())
            .setTitle(R.string.coupon_use_title)
            .addText(R.string.free_coupon_use_info)
            .addText(GlobalDialog.TextType.TYPE7, R.string.free_coupon_use_info_bullet_1)
            .addText(GlobalDialog.TextType.TYPE7, R.string.free_coupon_use_info_bullet_2)
            .setNegativeButton(R.string.close) {
                analyticsManager.onClick(CouponEvent.ClickCancel(args.couponData.couponNo.toString()))
            }
            .setPositiveButton(R.string.coupon_use){
                //쿠폰 사용 API
                viewModel.putFreeCouponApi(couponNo = args.couponData.couponNo?:0L)
                analyticsManager.onClick(CouponEvent.ClickConfirm(args.couponData.couponNo.toString()))
            }
            .show()
    }
}

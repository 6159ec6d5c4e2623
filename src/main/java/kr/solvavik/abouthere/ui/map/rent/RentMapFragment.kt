/*
 * Shows long-stay rental listings as price markers on a map, together with a horizontal card list
 * of the same listings that slides in and out. The view model supplies the marker windows, the
 * listing items, the current location and a flag for the benchmark pin. The fragment observes
 * these and keeps the selected marker and the selected card in step, by matching the place meta id
 * stored in each marker's tag. Choosing a new location goes through a bottom sheet or a map search
 * screen, and then asks the view model for new listings. A shared flag ties the map's load
 * analytics event to resume and to the bottom sheet's lifecycle, so the event is sent again after
 * the user comes back.
 */
package kr.solvavik.abouthere.ui.map.rent

import android.animation.Animator
import android.content.Intent
import android.graphics.PointF
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraAnimation
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.overlay.InfoWindow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.LocationEntity
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.getDisplayHeight
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.databinding.FragmentRentMapBinding
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.manager.analytics.data.event.RentLocationEvent
import kr.solvavik.abouthere.manager.analytics.data.event.RentMapEvent
import kr.solvavik.abouthere.ui.b2b.B2BReservationActivity
import kr.solvavik.abouthere.ui.dialog.location.LocationBottomSheetDialog
import kr.solvavik.abouthere.ui.login.LoginActivity
import kr.solvavik.abouthere.ui.map.MapActivity
import kr.solvavik.abouthere.ui.map.adapter.PriceInfoMapAdapter
import kr.solvavik.abouthere.ui.rent.RentHomeFragment
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
import kr.solvavik.lib.preference.PreferencesManager
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.common.ui.R as CommonR

/**
 * Needs the view model's infoWindows and items lists to describe the same listings, because marker
 * and card selection are matched by place meta id.
 */
@AndroidEntryPoint
class RentMapFragment : Hilt_RentMapFragment<FragmentRentMapBinding, RentMapViewModel>(R.layout.fragment_rent_map) {

    // ==============================================
    // viewModel
    // ==============================================

    override val viewModel: RentMapViewModel by viewModels()

    // ==============================================
    // @Inject
    // ==============================================

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    /**
     * Used twice: for the map search screen in searchMapAddress and for the login screen in
     * startLogin.
     */
    @Inject
    @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    lateinit var preferencesManager: PreferencesManager

    // ==============================================
    // Private...
    // ==============================================
    internal var boundsBuilder: LatLngBounds.Builder? = null

    /**
     * Holds the single highlighted marker. Map clicks, card taps and marker taps all replace or
     * clear it, and the infoWindows observer restyles it after the markers are redrawn.
     */
    private var selectedInfoWindow: InfoWindow? = null

    /**
     * Set when the fragment pauses or the location bottom sheet starts. It is read and cleared in
     * onResume or when the sheet is destroyed, and then loadEvent is sent once. fetchRentHomes
     * clears it so that picking a location does not also send that event.
     */
    private var reLoadEventLog = false

    /**
     * Used as the zoom for both the current-location marker and the benchmark pin.
     */
    private val myLocationZoomLevel
        get() = 16.00

    // ==============================================
    // Backpress Callback
    // ==============================================
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        // Back press, and the close button through this same callback, finishes the hosting
        // activity instead of popping the fragment.
        override fun handleOnBackPressed() {
            activity?.finish()
        }
    } // callback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation so that a restored fragment does not start a new location lookup
        // and fetch.
        if (savedInstanceState == null) {
            viewModel.findLocation(requireActivity(), init = true)
        }
    } // onCreate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClick()
        initLayout()
    } // onViewCreated

    override fun onMapReady() {
        super.onMapReady()

        naverMap?.also {
            setNaverLogoPosition()

            // Tapping empty map toggles the card list. Hiding it also unselects the card and the
            // marker that were highlighted.
            it.setOnMapClickListener { _, _ ->
                if (!viewModel.items.value.isNullOrEmpty() && null != viewModel.isShowItems.value) {
                    val items = viewModel.items.value ?: return@setOnMapClickListener
                    if (true == viewModel.isShowItems.value) {
                        selectedInfoWindow?.tag?.let { tag ->
                            if (tag is RentHomeResponse.RentHome) {
                                items.firstOrNull { list -> tag.place?.meta?.id == list.place?.meta?.id }
                                    ?.isSelected
                                    ?.set(false)
                            }
                        }

                        selectedInfoWindow?.apply {
                            zIndex = 1
                            (adapter as? PriceInfoMapAdapter)?.setInfoWindow(this, selected = false)
                        }
                        // Cleared so that the next marker tap does not try to unselect a marker
                        // that is already plain.
                        selectedInfoWindow = null
                    }

                    viewModel.setShowItems(true != viewModel.isShowItems.value)
                }
            }
            // Draws the current-location marker now in case the location arrived before the map
            // was ready; the currentLocation observer covers later changes.
            updateMyLocationMarker()
        }
    } // onMapReady

    override fun onResume() {
        super.onResume()
        // Registered on resume and removed in onPause, so the callback is active only while this
        // fragment is in front.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)

        gcLogD(RentMapFragment::class.java.simpleName, "isReLoadEventLog: $reLoadEventLog")

        if (reLoadEventLog) {
            reLoadEventLog = false
            loadEvent()
        }
    } // onResume

    override fun onPause() {
        gcLogD(RentMapFragment::class.java.simpleName, "isReLoadEventLog: $reLoadEventLog")

        // 백그라운드로 내려갔다 온 경우에도 Load Event 날리기 위한 조건
        reLoadEventLog = true

        callback.remove()
        super.onPause()
    } // onPause

    override fun observeData() {
        // Every new marker list is added to the map and its bounds are rebuilt before the selected
        // marker is restyled.
        viewModel.infoWindows.observe(viewLifecycleOwner) { infoWindows ->
            addInfoWindows(infoWindows)

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // 가격 정보맵 adapter 재설정 후 선택된 가격 정보맵을 다시 그려준다
                delay(500L)
                selectedInfoWindow?.let { selectedInfoWindow ->
                    (selectedInfoWindow.adapter as? PriceInfoMapAdapter)?.setInfoWindow(selectedInfoWindow, true)
                }
            }
        }

        viewModel.isMyLocationPin.observe(viewLifecycleOwner) { isMyLocationPin ->
            if (isMyLocationPin!!) {
                setStandardLocationPin()
            }
        }

        // Any new listing result resets the card list to the first card.
        viewModel.items.observe(viewLifecycleOwner) {
            // 장기 추천 매물 새로 받아왔을때 스크롤 첫 번째로 이동
            binding.rvRentProduct.scrollToPosition(0)
        }

        viewModel.currentLocation.observe(viewLifecycleOwner) {
            updateMyLocationMarker()
        }

        // A changed title sends the map load event again.
        viewModel.title.observe(viewLifecycleOwner) {
            loadEvent()
        }

        viewModel.isShowItems.observe(viewLifecycleOwner) { isShowItems ->
            animateRentList(isShowItems!!)

        }
    } // observeData

    /**
     * Starts the first listing fetch, sets up the map and builds the card adapter. Any exception
     * here shows its message and finishes the activity.
     */
    private fun initLayout() {
        try {
            requireActivity().also { activity ->
                viewModel.getRentHome(activity, isFirst = true)

                initMap(R.id.map)
                binding.rvRentProduct.adapter =
                    RentHomeAdapter(
                        this@RentMapFragment,
                        listener = { position, model ->
                            viewModel.saveProductRentData(model)

                            analyticsManager.onClick(RentMapEvent.ClickRecommendItem(model.place?.meta?.id?.toString() ?: "-1", position))

                            if (true == model.isSelected.get()) {
                                // A second tap on a card that is already selected opens the place
                                // detail screen; the first tap only selects it.
                                PlaceDetailActivity.startActivityIntent(requireContext(), model.place?.meta?.id)
                            } else {
                                model.isSelected.set(true)
                                // Finds the marker for the tapped card by comparing the place meta
                                // id in the marker's tag with the card's id.
                                val markerInfoWindow = viewModel.infoWindows.value?.find {
                                    val home = try {
                                        it.tag as? RentHomeResponse.RentHome
                                    } catch (e: Exception) {
                                        null
                                    }
                                    home?.place?.meta?.id == model.place?.meta?.id
                                }
                                // The card is already on screen after the tap, so the list is not
                                // scrolled; only the camera and the marker highlight change.
                                selectInfoWindow(markerInfoWindow, false)
                            }
                        }
                    )
            }
        } catch (e: Exception) {
            gcLogE(e)

            toastManager.show(e.message)
            activity?.finish()
        }
    } // initLayout

    /**
     * Moves the selection to a marker. It unselects the old card, optionally marks and scrolls to
     * the new card, centres the camera on the marker and restyles both markers.
     */
    private fun selectInfoWindow(markerInfoWindow: InfoWindow?, isMoveCard: Boolean = true) {
        if (null == markerInfoWindow) {
            return
        }

        val items = viewModel.items.value ?: return

        selectedInfoWindow?.apply {
            (tag as? RentHomeResponse.RentHome)?.also { selectedHomeItem ->
                items.find { selectedHomeItem.place?.meta?.id == it.place?.meta?.id }
                    ?.isSelected
                    ?.set(false)
            }
        }

        if (isMoveCard) {
            markerInfoWindow.also { infoWindow ->
                (infoWindow.tag as? RentHomeResponse.RentHome)?.let { currentItem ->
                    val itemPosition = Math.max(items.indexOfFirst {
                        currentItem.place?.meta?.id == it.place?.meta?.id
                    }, 0)

                    items[itemPosition].isSelected.set(true)

                    binding.rvRentProduct.apply {
                        // This return leaves selectInfoWindow itself, because apply is inline, so
                        // the camera and highlight steps are skipped when the list has no
                        // LinearLayoutManager.
                        val layoutManager = (layoutManager as LinearLayoutManager?) ?: return

                        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

                        // Example: with first completely visible 2 and last visible 5, position 3
                        // scrolls normally. Position 5 or 1 is scrolled to with a 16 dp offset
                        // instead, so the card lines up with the list margin.
                        if (firstVisibleItemPosition <= itemPosition && itemPosition < lastVisibleItemPosition) {
                            scrollToPosition(itemPosition)
                        } else {
                            val horizontalMargin = 16.toDp()
                            (binding.rvRentProduct.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                                itemPosition,
                                horizontalMargin
                            )
                        }
                    }
                }
            }
        }

        // A non-null position always takes the scrollTo branch of moveCameraTo, even when marker
        // bounds exist.
        moveCameraTo(markerInfoWindow.position)

        highlightInfoWindow(markerInfoWindow)

    } // selectInfoWindow

    /**
     * Runs on the fragment's own lifecycle scope and waits until it is started. It reports the
     * view model's address, its location and the schedule start.
     */
    private fun loadEvent() {
        lifecycleScope.launchWhenStarted {
            analyticsManager.onLoad(
                RentMapEvent.Load(
                    addr = viewModel.fullAddress,
                    location = viewModel.getLocation(),
                    start = Schedule().start
                )
            )
        }
    } // loadEvent

    private fun setOnClick() {
        binding.clClose.setOnIntervalClickListener {
            callback.handleOnBackPressed()
        }

        // Opens the location sheet and hooks the sheet's lifecycle into the load-event flag:
        // ON_CREATE logs the sheet load, ON_START arms the flag, and ON_DESTROY resends the map
        // load event if the flag is still armed.
        binding.clRenewLocation.setOnIntervalClickListener {
            analyticsManager.onClick(RentMapEvent.ClickLocation)

            var bottomLifeCycle: Lifecycle? = null
            val sheetLifecycle = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> analyticsManager.onLoad(RentLocationEvent.Load)
                    Lifecycle.Event.ON_START -> {
                        gcLogD(this.javaClass.simpleName, "Bottom ON_START", "isReLoadEventLog: $reLoadEventLog")
                        reLoadEventLog = true
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        gcLogD(this.javaClass.simpleName, "Bottom ON_DESTROY", "isReLoadEventLog: $reLoadEventLog")
                        if (reLoadEventLog) {
                            reLoadEventLog = false
                            loadEvent()
                        }
                    }

                    else -> {}
                }
            }

            LocationBottomSheetDialog.show(
                page = LocationEntity.Page.RENT,
                fragmentManager = parentFragmentManager,
                onLocationCheckedChangeListener = { selectedLocation, isCurrentLocation, recentNumber ->
                    requireActivity().setResult(RentHomeFragment.REQUEST_CODE_RENT_MAP)

                    if (selectedLocation == null) {
                        if (isCurrentLocation) {
                            analyticsManager.onClick(RentLocationEvent.ClickHere)

                            fetchRentHomes(isCurrentLocation = true)
                        } else {
                            analyticsManager.onClick(RentLocationEvent.ClickMap)

                            // The observer is removed before leaving for the map screen, so
                            // destroying the sheet does not send a map load event in the middle of
                            // the search.
                            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                                bottomLifeCycle?.removeObserver(sheetLifecycle)
                            }

                            searchMapAddress()
                        }
                    } else {
                        recentNumber?.let {
                            analyticsManager.onClick(RentLocationEvent.ClickRecent(it))
                        }

                        fetchRentHomes(selectedLocation)
                    }
                }
            ) { owner ->
                // 바텀시트 생명주기에 Load Event 처리 연결
                bottomLifeCycle = owner.lifecycle
                owner.lifecycle.addObserver(sheetLifecycle)
            }
        }
    } // setOnClick

    /**
     * Clearing the flag first means the sheet's ON_DESTROY will not send a load event after a
     * location was picked. The current-location option starts a new location lookup; otherwise the
     * given location, possibly null, is fetched directly.
     */
    private fun fetchRentHomes(location: Location? = null, isCurrentLocation: Boolean = false) {
        reLoadEventLog = false

        val activity = requireActivity()

        if (isCurrentLocation) {
            viewModel.findLocation(activity)
        } else {
            viewModel.getRentHome(activity, location)
        }
    } // fetchRentHomes

    /**
     * Registers the result callback before launching the search screen. Results with any code
     * other than RESULT_CODE_MAP, or without AreaData under the activity_result_data extra, are
     * ignored.
     */
    private fun searchMapAddress() {
        val context = requireContext()

        val resultLauncher = resultActivityDelegate.onActivityResult { result ->
            if (result.resultCode != AppConst.RESULT_CODE_MAP) return@onActivityResult

            result.data?.getSerializableExtra("activity_result_data")
                ?.let { it as? AreaData }
                ?.let {
                    // Only latitude and longitude are copied into the Location passed to the
                    // fetch.
                    val location = Location("").apply {
                        latitude = it.latitude
                        longitude = it.longitude
                    }

                    fetchRentHomes(location = location)
                }
        }


        // MapData goes through largeObjectManager, and the screen receives only the index that
        // insertOrNull returns.
        MapActivity.startMapActivity(
            context = context,
            mapDataIdx = largeObjectManager.insertOrNull(
                MapData(
                    mode = MapMode.SEARCH
                )
            ),
            activityResultLauncher = resultLauncher,
            activityTransOptions = ActivityTransOptions(
                ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM
            )
        )
    } // searchMapAddress

    /**
     * Builds the reservation parameters from the product's place, room and rent fields, with
     * check-in and check-out dates from a new Schedule. A null product does nothing.
     */
    internal fun loadReservationWebView(product: RentHomeResponse.RentHome?) {
        product ?: return

        val param = hashMapOf(
            "checkin_type" to "1",                // 1 고정
            "ano" to "${product.place?.meta?.id}",
            "checkin_date" to Schedule().getCalendarToString(ScheduleType.START),
            "checkout_date" to Schedule().getCalendarToString(ScheduleType.END),
            "armgno" to "${product.place?.room?.rent?.id}",
            "sale_price" to "${product.place?.room?.rent?.price?.totalPrice}",
            "chatbot" to "N",                 // N 고정
            "version" to "5.33.1",
            "uosgubn" to "A",
            "deviceid" to (preferencesManager.getString("device_id") ?: "")
        )

        // The web view opens with its title bar hidden.
        val webviewTitleUiData = WebviewTitleUiData(
            type = WebviewTitleUiData.TitleType.GONE
        )
        val model = WebRandingModel(
            title = webviewTitleUiData,
            url = product.place?.link?.reservation,
            params = param
        )

        // B2B users go through B2BReservationActivity with a callback that holds the model and
        // this fragment. Everyone else opens the payment page directly, which does nothing if the
        // fragment has no activity.
        if (true == viewModel.user?.isB2b()) {
            B2BReservationActivity.startActivity(activity, ReservationBizTripCallback(model, this))
        } else {
            activity?.also { activity ->
                GCWebNavigation.startPaymentPage(activity, model)
            }
        }
    } // loadReservationWebView

    /**
     * Both positive buttons end in doAfterSuccess: one goes through the login screen first, the
     * other runs it right away. Close runs nothing.
     */
    internal fun showRentLoginDialog(doAfterSuccess: (() -> Unit)?) {
        GlobalDialog.Builder(requireContext())
            .setTitle(CommonR.string.login_do)
            .addText(CommonR.string.login_reservation_benefit)
            .addPositiveButton(CommonR.string.login_join) { startLogin(doAfterSuccess) }
            .addPositiveButton(CommonR.string.non_login_keep_going) { invokeCallback(doAfterSuccess) }
            .setNegativeButton(CommonR.string.close)
            .show()
    } // showRentLoginDialog

    private fun startLogin(doAfterSuccess: (() -> Unit)?) {
        // doAfterSuccess runs when the login screen returns a result. If the delegate gives back
        // no launcher, login is not started.
        resultActivityDelegate.onActivityResult {
            doAfterSuccess?.invoke()
        }?.also {
            it.launch(LoginActivity.startActivityIntent(requireContext()))
        }
    } // startLogin

    private fun invokeCallback(doAfterSuccess: (() -> Unit)?) {
        doAfterSuccess?.invoke()
    } // invokeCallback

    private fun addInfoWindows(infoWindows: List<InfoWindow>?) {
        // Reset before the empty check, so an empty or null list leaves no bounds, and
        // moveCameraTo(null) then does nothing.
        boundsBuilder = null

        if (infoWindows.isNullOrEmpty()) {
            return
        }

        boundsBuilder = LatLngBounds.Builder().apply {
            infoWindows.forEach { infoWindow ->
                include(infoWindow.position)
                infoWindow.map = naverMap

                // Returning true consumes the tap, so a marker tap only selects the marker and
                // does not fall through to the map click toggle.
                infoWindow.setOnClickListener { _ ->
                    selectInfoWindow(infoWindow)
                    true
                } // setOnClickListener
            }
        }
    } // addInfoWindows

    /**
     * With null position and existing bounds, fits the camera to all markers. Otherwise it eases
     * to the position and does nothing when that is null.
     */
    internal fun moveCameraTo(position: LatLng?) {
        val cameraUpdate = if (null != boundsBuilder && null == position) {
            // While the card list is shown, the bottom padding is toDp(175) plus half of the
            // display width minus toDp(48), so the fitted markers stay above the cards.
            if (true == viewModel.isShowItems.value) {
                naverMap?.setContentPadding(
                    10.toDp(),
                    20.toDp(),
                    10.toDp(),
                    175.toDp() + (requireActivity().getDisplayWidth() - 48.toDp()) / 2
                )
            }

            CameraUpdate.fitBounds(
                boundsBuilder!!.build(),
                requireContext().resources.getDimensionPixelOffset(CommonR.dimen.padding_40)
            )
        } else {
            position ?: return
            CameraUpdate.scrollTo(position).apply {
                if (viewModel.items.value.isNullOrEmpty().not()) {
                    // When there are listings, the target is placed 30 percent down the screen so
                    // the cards at the bottom do not cover it.
                    pivot(PointF(.5f, 0.3f))
                }
            }.animate(CameraAnimation.Easing)
        }
        naverMap?.moveCamera(cameraUpdate)
        // Reset right after the move so that the list padding applies only to this update.
        naverMap?.setContentPadding(0, 0, 0, 0)

    } // moveCameraTo

    /**
     * Moves the map logo to the top-right corner, 12 units from the top and right edges.
     */
    private fun setNaverLogoPosition() {
        naverMap?.uiSettings?.logoGravity = Gravity.TOP or Gravity.END
        val rightMargin = 12.toDp()
        setNaverLogoMargin(top = 12.toDp(), right = rightMargin)
    } // setNaverLogoPosition

    /**
     * Over 300 ms, hiding slides the list down by the full display height and showing slides it
     * back to 0. withLayer renders the animation on a hardware layer.
     */
    private fun animateRentList(isShowItems: Boolean) {
        with(binding.rvRentProduct.animate().setDuration(300L)) {
            if (false == isShowItems) {
                translationY(requireActivity().getDisplayHeight().toFloat())
            } else {
                translationY(0f)
            }
            this
        }.withLayer().start()

        if (isShowItems) {
            // The listener is attached only when showing and removes itself when the animation
            // ends.
            binding.rvRentProduct.animate().setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                override fun onAnimationEnd(p0: Animator) {
                    binding.rvRentProduct.animate().setListener(null)
                }

                override fun onAnimationCancel(p0: Animator) {}

                override fun onAnimationRepeat(p0: Animator) {}

            })
        }
    } // animateRentList

    /**
     * The old marker is detached first, so repeated updates leave only one current-location marker
     * on the map.
     */
    private fun updateMyLocationMarker() {
        val currentLocation = viewModel.currentLocation.value ?: return

        viewModel.myMarker?.map = null

        viewModel.myMarker = setMyLocationItem(
            iconRes = CommonR.drawable.image_map_mylocation,
            zoomLevel = myLocationZoomLevel,
            location = currentLocation
        )
    } // updateMyLocationMarker

    /**
     * Refreshes the current-location marker and then redraws the benchmark pin at the view model's
     * location, with zIndex 10 so it sits above the other markers.
     */
    private fun setStandardLocationPin() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val standardLocation = viewModel.getLocation()

            if (null != viewModel.currentLocation.value) {
                updateMyLocationMarker()
            }
            viewModel.standardMarker?.map = null
            viewModel.standardMarker = setMyLocationItem(
                iconRes = CommonR.drawable.image_map_place_benchmark,
                zoomLevel = myLocationZoomLevel,
                location = standardLocation
            )?.also { it.zIndex = 10 }
        }
    } // setStandardLocationPin

    /**
     * Selecting a marker also reveals the card list if it is hidden. The old marker goes back to
     * zIndex 1 and plain style, and the new one gets zIndex 10 and selected style.
     */
    private fun highlightInfoWindow(next: InfoWindow?) {
        next ?: return

        if (false == viewModel.isShowItems.value) {
            viewModel.setShowItems(true)
        }

        selectedInfoWindow?.also { old ->
            old.zIndex = 1
            (old.adapter as? PriceInfoMapAdapter)?.setInfoWindow(old, selected = false)
        }

        // If the adapter is not a PriceInfoMapAdapter, only the styling is skipped. The zIndex and
        // the stored selection still change.
        with(next.adapter as? PriceInfoMapAdapter) {
            this ?: return@with
            setInfoWindow(next, selected = true)
        }
        next.zIndex = 10

        selectedInfoWindow = next
    } // highlightInfoWindow
} // class

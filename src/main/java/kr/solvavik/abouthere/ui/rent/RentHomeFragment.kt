/*
 * Shows a home screen of rentable products in a "quick" list and a "revisit" list, with data
 * coming from RentHomeViewModel. It also opens place details, a reservation payment web page and
 * the map screens, and logs analytics for each action. Location changes from the bottom sheet or
 * the map search all pass through loadRentHomeOrCurrent, which asks the view model for new data.
 * The shared flag isReLoadEventLog decides when the home load event is sent again. It is set on
 * pause and when the location sheet starts, consumed on resume or when the sheet is destroyed, and
 * cleared whenever a new load is requested, so the address observer sends that event instead.
 */
package kr.solvavik.abouthere.ui.rent

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.analytics.model.braze.BrazeHome
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.consts.AppConst
import kr.solvavik.abouthere.base.consts.CategoryConst
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.LocationEntity
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.adapter.setItems
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.common.ui.viewpager.ParallaxPagerTransformer
import kr.solvavik.abouthere.databinding.FragmentRentHomeBinding
import kr.solvavik.abouthere.databinding.ListItemRentImageBinding
import kr.solvavik.abouthere.databinding.ListItemRentProductQuickBinding
import kr.solvavik.abouthere.databinding.ListItemRentProductRevisitBinding
import kr.solvavik.abouthere.domestic.presentation.ui.detail.PlaceDetailActivity
import kr.solvavik.abouthere.manager.analytics.data.amplitude.Home
import kr.solvavik.abouthere.manager.analytics.data.event.RentHomeEvent
import kr.solvavik.abouthere.manager.analytics.data.event.RentLocationEvent
import kr.solvavik.abouthere.ui.b2b.B2BReservationActivity
import kr.solvavik.abouthere.ui.dialog.location.LocationBottomSheetDialog
import kr.solvavik.abouthere.ui.login.LoginActivity
import kr.solvavik.abouthere.ui.map.MapActivity
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager
import java.util.WeakHashMap
import javax.inject.Inject

@AndroidEntryPoint
class RentHomeFragment : Hilt_RentHomeFragment<FragmentRentHomeBinding, RentHomeViewModel>(R.layout.fragment_rent_home) {

    companion object {
        /**
         * Result code compared in the map-detail callback; when the map screen returns it, the
         * flag is cleared and the view model is initialized again.
         */
        const val REQUEST_CODE_RENT_MAP = 1001
    }

    @BaseQualifier
    @Inject
    lateinit var schemeAction: ISchemeAction

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @ResultActivityForFragment
    @Inject
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    override val viewModel: RentHomeViewModel by viewModels()

    /**
     * True means the next onResume or location sheet destroy should resend the home load event;
     * every path that sends the event or starts a reload sets it back to false.
     */
    private var isReLoadEventLog = false

    /**
     * Adapter for the quick list; a click on the row or on any of its images opens the place
     * detail with isQuick true.
     */
    private val quickAdapter by lazy {
        object : DataBindingRecyclerAdapter<RentHomeResponse.RentHome>(
            onItemClickListener = { position, item ->
                onProductClick(position, item, true)
            }
        ) {
            override fun getItemLayoutRes(position: Int) = R.layout.list_item_rent_product_quick

            // Remembers the callback registered on each pager during its last bind, so a recycled
            // pager can drop it before it is bound to another item; weak keys let pagers that are
            // no longer used be collected.
            private val pageCallbacks = WeakHashMap<ViewPager2, ViewPager2.OnPageChangeCallback>()

            override fun onBindViewHolder(holder: DataBindingViewHolder<RentHomeResponse.RentHome>, position: Int) {
                super.onBindViewHolder(holder, position)
                // Reads the item at the holder's current adapter position and skips the rest of
                // the bind when there is none.
                val item = getItemOrNull(holder.adapterPosition) ?: return
                val binding = holder.dataBinding as? ListItemRentProductQuickBinding ?: return

                binding.flImage.clipToOutline = true
                binding.pagerImage.clipToOutline = true

                // Saves the item in the view model and logs the booking click first; a guest gets
                // the login dialog, whose login-success and continue paths both end in
                // openReservation.
                binding.tvRentRoomReserve.setOnIntervalClickListener {
                    viewModel.saveProductRentData(item)
                    analyticsManager.onClick(RentHomeEvent.ClickRecommendBooking(holder.adapterPosition))
                    if (viewModel.getUser() == null) {
                        showRentLoginDialog {
                            openReservation(item)
                        }
                    } else {
                        openReservation(item)
                    }
                }

                // Without this removal a recycled pager would keep its old callback and write page
                // changes into the previous item's currentPosition as well.
                pageCallbacks.remove(binding.pagerImage)?.let(binding.pagerImage::unregisterOnPageChangeCallback)
                // A new image adapter is built on every bind; each image click looks up
                // holder.adapterPosition when it is clicked, not when it was bound.
                binding.pagerImage.adapter = object : DataBindingRecyclerAdapter<String>() {
                    override fun getItemLayoutRes(position: Int) = R.layout.list_item_rent_image

                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<String> {
                        return super.onCreateViewHolder(parent, viewType).also {
                            (it.dataBinding as ListItemRentImageBinding).root.setOnIntervalClickListener { _ ->
                                onProductClick(holder.adapterPosition, item, true)
                            }
                        }
                    }
                }
                binding.pagerImage.setItems(item.place?.meta?.images)

                binding.pagerImage.apply {
                    setPageTransformer(ParallaxPagerTransformer(R.id.image_))
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Stores the selected image index on the item's rent data.
                            item.place?.room?.rent?.currentPosition?.set(position)
                        }
                    }.also { pageCallbacks[this] = it })
                }
            }
        }
    }

    /**
     * Adapter for the revisit list; row clicks open the place detail with isQuick false.
     */
    private val revisitAdapter by lazy {
        object : DataBindingRecyclerAdapter<RentHomeResponse.RentHome>(
            onItemClickListener = { position, item ->
                onProductClick(position, item, false)
            }
        ) {
            override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_rent_product_revisit

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<RentHomeResponse.RentHome> {
                // The reserve listener is attached once per holder and resolves the item from
                // adapterPosition at click time, so a recycled holder acts on the item it
                // currently shows; openReservation returns when that item is null.
                return super.onCreateViewHolder(parent, viewType).also {
                    (it.dataBinding as ListItemRentProductRevisitBinding).tvRentRoomReserve.setOnIntervalClickListener { _ ->
                        viewModel.saveProductRentData(getItemOrNull(it.adapterPosition))
                        analyticsManager.onClick(RentHomeEvent.ClickReVisitBooking(it.adapterPosition))
                        openReservation(getItemOrNull(it.adapterPosition))
                    }
                }
            }
        }
    }

    /**
     * Flat toolbar at the very top and 4dp of elevation otherwise; for example scrollY 0 gives 0f,
     * while scrollY 1 or 500 gives 4.toDp(). Only scrollY is used.
     */
    private fun updateToolbarElevation(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        ViewCompat.setElevation(binding.toolbar, if (scrollY == 0) 0f else 4.toDp().toFloat())
    }

    private fun initLayout() {
        binding.rvQuickRentProduct.adapter = quickAdapter
        binding.rvRevisitRentProduct.adapter = revisitAdapter
        // The method reference matches the scroll listener's five-argument signature.
        binding.nsvContainer.setOnScrollChangeListener(this::updateToolbarElevation)
    }

    private fun setOnClick() {
        binding.toolbar.setOnBackClick {
            activity?.finish()
        }

        // The empty-state card sends a fixed scheme through schemeAction, and only while the
        // fragment is attached to an activity.
        binding.cvEmpty.setOnClickAction {
            activity?.let {
                schemeAction.sendScheme(it, largeObjectManager, "yeogi://navigate?actionDetail=nearbyDefault")
            }
        }

        binding.viewQuickLocation.llLocation.setOnIntervalClickListener {
            analyticsManager.onClick(RentHomeEvent.ClickLocation)

            // Filled in later by the lifecycle callback passed to LocationBottomSheetDialog.show,
            // so both the observer registration and the map branch can reach the sheet's
            // lifecycle.
            var bottomLifeCycle: LifecycleOwner? = null

            // Tracks the bottom sheet's lifecycle to resend the load event once it closes
            val observer = LifecycleEventObserver {
                    _,
                    event,
                ->
                when (event) {
                    // Logs the location sheet's own load event as soon as the sheet is created.
                    Lifecycle.Event.ON_CREATE -> {
                        analyticsManager.onLoad(RentLocationEvent.Load)
                    }
                    Lifecycle.Event.ON_START -> {
                        gcLogD(this.javaClass.simpleName, "Bottom ON_START: $isReLoadEventLog")
                        // Arms the flag so the home load event is sent again when the sheet closes
                        // without a new load.
                        isReLoadEventLog = true
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        gcLogD(this.javaClass.simpleName, "Bottom ON_DESTROY: $isReLoadEventLog")
                        // Consumes the flag. If a location was chosen, loadRentHomeOrCurrent has
                        // already cleared it, so no duplicate event is sent here.
                        if (isReLoadEventLog) {
                            isReLoadEventLog = false
                            sendLoadEvent()
                        }
                    }
                    else -> {
                    }
                }
            }

            // A null location with isCurrentLocation loads by current position; a null location
            // without it opens the map search; any other location loads directly, and clickIndex
            // is logged only when it is provided.
            LocationBottomSheetDialog.show(LocationEntity.Page.RENT, parentFragmentManager, { location, isCurrentLocation, clickIndex ->
                when {
                    location == null -> {
                        when {
                            isCurrentLocation -> {
                                analyticsManager.onClick(RentLocationEvent.ClickHere)
                                loadRentHomeOrCurrent(isCurrentLocation = true)
                            }
                            else -> {
                                analyticsManager.onClick(RentLocationEvent.ClickMap)
                                // Detaches the observer once the view lifecycle is at least
                                // STARTED, so the sheet's later ON_DESTROY does not resend the
                                // home event while the map search takes over.
                                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                                    bottomLifeCycle?.lifecycle?.removeObserver(observer)
                                }

                                openMapSearch()
                            }
                        }
                    }
                    else -> {
                        if (clickIndex != null) {
                            analyticsManager.onClick(RentLocationEvent.ClickRecent(clickIndex))
                        }
                        loadRentHomeOrCurrent(location)
                    }
                }
            }) { bottomSheetLifecycle ->
                bottomLifeCycle = bottomSheetLifecycle
                // The second lambda receives the sheet's lifecycle owner; it is stored so the map
                // branch above can remove the observer again.
                bottomLifeCycle?.lifecycle?.addObserver(observer)
            }
        }

        binding.viewQuickTitle.tvMapDetail.setOnIntervalClickListener {
            analyticsManager.onClick(RentHomeEvent.ClickMap)
            // Gives the map screen the current quickRents through largeObjectManager, in RENT
            // mode.
            MapActivity.startMapActivity(
                requireContext(),
                largeObjectManager.insertOrNull(
                    MapData(
                        mode = MapMode.RENT,
                        quickRents = viewModel.quickRents.value
                    )
                ),
                resultActivityDelegate.onActivityResult {
                    if (it.resultCode == REQUEST_CODE_RENT_MAP) {
                        // Clears the flag so the following onResume does not log a load before
                        // initialize reloads the data.
                        isReLoadEventLog = false
                        viewModel.initialize(requireActivity())
                    }
                },
                activityTransOptions = ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM)
            )
        }

        binding.cvMore.setOnIntervalClickListener {
            analyticsManager.onClick(RentHomeEvent.ClickSeeMore)
            // Asks the view model for the next page of the rent home list.
            viewModel.nextPageRentHome()
        }
    }

    /**
     * Opens the map in SEARCH mode. Only a RESULT_CODE_MAP result carrying an AreaData extra under
     * "activity_result_data" triggers a load, using a Location built from that area's latitude and
     * longitude; any other result is ignored.
     */
    private fun openMapSearch() {
        MapActivity.startMapActivity(
            requireContext(),
            largeObjectManager.insertOrNull(MapData(mode = MapMode.SEARCH)),
            resultActivityDelegate.onActivityResult {
                if (it.resultCode == AppConst.RESULT_CODE_MAP) {
                    it.data?.also {
                        val areaData = it.getSerializableExtra("activity_result_data") as? AreaData
                        if (areaData != null) {
                            val value = Location("").apply {
                                this.latitude = areaData.latitude
                                this.longitude = areaData.longitude
                            }

                            loadRentHomeOrCurrent(value)
                        }
                    }
                }
            },
            true,
            activityTransOptions = ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM)
        )
    }

    private fun onProductClick(position: Int, item: RentHomeResponse.RentHome, isQuick: Boolean) {
        viewModel.saveProductRentData(item)

        // A missing place id is logged as "-1", but the detail screen is still given the nullable
        // id itself.
        val id = item.place?.meta?.id ?: -1

        if (isQuick) {
            analyticsManager.onClick(RentHomeEvent.ClickRecommendItem("$id", position))
        } else {
            analyticsManager.onClick(RentHomeEvent.ClickReVisitItem("$id", position))
        }

        PlaceDetailActivity.startActivityIntent(requireContext(), item.place?.meta?.id)
    }

    /**
     * Arms the flag so the next resume, for example when coming back from the detail or payment
     * screen, logs the home load event once.
     */
    override fun onPause() {
        gcLogD(RentHomeFragment::class.java.simpleName, "isReLoadEventLog: $isReLoadEventLog")
        isReLoadEventLog = true
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        gcLogD(RentHomeFragment::class.java.simpleName, "isReLoadEventLog: $isReLoadEventLog")
        // Consumes the flag so repeated resumes without a pause in between send nothing.
        when (isReLoadEventLog) {
            true -> {
                isReLoadEventLog = false
                sendLoadEvent()
            }
            false -> {
            }
        }
    }

    private fun sendLoadEvent() {
        // Runs once the fragment is at least started and reads the address, location and a fresh
        // Schedule start at that moment.
        lifecycleScope.launchWhenStarted {
            analyticsManager.onLoad(
                RentHomeEvent.Load(
                    addr = viewModel.fullAddress,
                    location = viewModel.getLocation(),
                    start = Schedule().start
                )
            )
        }
    }

    override fun observeData() {
        // Every address emission sends the load event, so a new location produces its event here
        // rather than through the flag.
        viewModel.address.observe(viewLifecycleOwner) {
            sendLoadEvent()
        }
    }

    /**
     * Runs once per fragment instance, not when the view is recreated: it logs the category click
     * to both trackers, then calls compareLocation before initialize in that order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 대실
        val categoryId = CategoryConst.QUICKDAYUSE.categoryId
        val label = CategoryInfo.getLabelOrNull(CategoryConst.QUICKDAYUSE.categoryId)
        analyticsManager.onClick(Home.ClickCategory(categoryId, label))
        analyticsManager.onClick(BrazeHome.ClickCategory(categoryId, label))

        viewModel.compareLocation(requireActivity())
        viewModel.initialize(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initLayout()
        setOnClick()
    }

    /**
     * Three choices: login runs the callback only after a successful login, the continue button
     * runs it right away, and close runs nothing.
     */
    fun showRentLoginDialog(_doAfterSuccess: (() -> Unit)?) {
        GlobalDialog.Builder(requireContext())
            .setTitle(CommonR.string.login_do)
            .addText(CommonR.string.login_reservation_benefit)
            .addPositiveButton(CommonR.string.login_join) {
                openLoginForResult(_doAfterSuccess)
            }
            .addPositiveButton(CommonR.string.non_login_keep_going) {
                _doAfterSuccess?.invoke()
            }
            .setNegativeButton(CommonR.string.close)
            .show()
    }

    fun openReservation(product: RentHomeResponse.RentHome?) {
        val value = product ?: return
        // Check-in and check-out dates come from the START and END of a freshly created Schedule;
        // deviceid is sent blank when the preference is missing.
        val map = hashMapOf(
            "checkin_type" to "1",
            "ano" to "${value.place?.meta?.id}",
            "checkin_date" to Schedule().getCalendarToString(ScheduleType.START),
            "checkout_date" to Schedule().getCalendarToString(ScheduleType.END),
            "armgno" to "${value.place?.room?.rent?.id}",
            "sale_price" to "${value.place?.room?.rent?.price?.totalPrice}",
            "chatbot" to "N",
            "version" to "5.33.1",
            "uosgubn" to "A",
            "deviceid" to (preferencesManager.getString("device_id") ?: ""),
        )

        WebRandingModel(
            title = WebviewTitleUiData(type = WebviewTitleUiData.TitleType.GONE),
            url = value.place?.link?.reservation,
            params = map
        ).run {
            // A B2B user first passes through B2BReservationActivity. Its result becomes the
            // "biztrip" value in a copied params map before the payment page opens, and the call
            // returns quietly if the activity is already gone.
            val user = viewModel.getUser()
            if (user != null && user.isB2b()) {
                B2BReservationActivity.startActivity(activity) {
                    val params = HashMap<String, String>()
                    params.putAll(this.params)
                    params["biztrip"] = it.toYesOrNo()
                    this.params = params
                    GCWebNavigation.startPaymentPage(activity ?: return@startActivity, this)
                }
            } else {
                GCWebNavigation.startPaymentPage(activity ?: return, this)
            }
        }
    }

    private fun openLoginForResult(callback: (() -> Unit)?) {
        // onActivityResult may return null, and then nothing is launched. On RESULT_OK the revisit
        // list is reloaded for the now logged-in user before the callback runs.
        resultActivityDelegate.onActivityResult {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.loadReVisitRent()
                callback?.invoke()
            }
        }?.launch(LoginActivity.startActivityIntent(requireContext()))
    }

    /**
     * Clears the flag first so a resume during the reload does not log a stale event. The
     * current-location path uses findLocation; otherwise the given location, which may be null, is
     * passed to loadRentHome.
     */
    fun loadRentHomeOrCurrent(location: Location? = null, isCurrentLocation: Boolean = false) {
        isReLoadEventLog = false
        when (isCurrentLocation) {
            true -> viewModel.findLocation(requireActivity(), isCurrentLocation)
            false -> viewModel.loadRentHome(requireActivity(), location)
        }
    }
}

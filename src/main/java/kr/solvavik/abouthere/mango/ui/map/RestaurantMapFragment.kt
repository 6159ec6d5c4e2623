/*
 * Shows restaurants as markers on a Naver map, with a horizontal pager of restaurant cards below,
 * and keeps the selected card and the highlighted marker in step. onViewCreated sets up the
 * binding delegate, the pager, the click handlers and the observer of viewModel.items. onMapReady
 * then requests the list either by area id or by location from the navigation args, and adds the
 * user's location marker. Each emission of items goes to updateMarkers, which places the markers,
 * moves the camera and resets the selection to the first card. The fragment's shared state is
 * selectedMarker and isFirstLocationFit.
 */
package kr.solvavik.abouthere.mango.ui.map

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.app.IAppConfig
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.isNotEmpty
import kr.solvavik.abouthere.base.extension.moveCameraUpdate
import kr.solvavik.abouthere.base.extension.moveCameraUpdateOnlyLatLng
import kr.solvavik.abouthere.base.extension.moveCameraUpdateWithoutZoom
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.manager.IDialogManager
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.ui.base.BaseBindingDelegate
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.ui.R as CommonUiR
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.mango.R
import kr.solvavik.abouthere.mango.databinding.FragmentRestaurantMapBinding
import kr.solvavik.abouthere.mango.databinding.ListItemMapRestaurantBinding
import kr.solvavik.abouthere.mango.model.analytics.MangoRestaurantMap
import kr.solvavik.abouthere.mango.model.ui.LocationData
import kr.solvavik.abouthere.mango.model.ui.RestaurantMapUiData

@AndroidEntryPoint
class RestaurantMapFragment : Hilt_RestaurantMapFragment() {
    @Inject
    @BaseQualifier
    lateinit var analyticsManager: AnalyticsAction

    @Inject
    @BaseQualifier
    lateinit var appConfig: IAppConfig

    @Inject
    @BaseQualifier
    lateinit var dialogManager: IDialogManager

    @Inject
    @BaseQualifier
    lateinit var userManager: IUserManager

    private lateinit var binding: FragmentRestaurantMapBinding

    val viewModel: RestaurantMapViewModel by viewModels()
    /**
     * args.locationData is cast to LocationData both in onMapReady and in updateMarkers; its
     * areaId decides whether the list is loaded by area or by location, and how the camera is
     * centred.
     */
    private val args: RestaurantMapFragmentArgs by navArgs()

    /**
     * The marker now showing the pin icon; selectMarker puts it back to the plain place icon
     * before it highlights the next marker.
     */
    private var selectedMarker: Marker? = null

    /**
     * True until the first update that has a placed marker moves the camera; updateMarkers clears
     * it in either centring branch, so every later update centres on the first placed marker.
     */
    private var isFirstLocationFit = true

    /**
     * Lazy, and first read in onViewCreated, because it needs requireContext() and the injected
     * managers; its finish callback pops the back stack.
     */
    private val bindingDelegate: BaseBindingDelegate<BaseUiFlowData> by lazy {
        BaseBindingDelegate(
            activity = activity,
            context = requireContext(),
            uiState = viewModel.uiState,
            uiFlow = viewModel.uiFlow,
            dialogManager = dialogManager,
            analyticsManager = analyticsManager,
            userManager = userManager,
            appConfig = appConfig,
            finish = { findNavControllerOrNull()?.popBackStack() },
        )
    }

    /**
     * 초기 레이아웃
     */
    private fun initLayout() {
        initMap(R.id.map)

        binding.vpRestaurant.apply {
            // Each page binds one RestaurantMapUiData through list_item_map_restaurant.
            this.adapter = object : DataBindingRecyclerAdapter<RestaurantMapUiData>() {
                override fun getItemLayoutRes(position: Int): Int {
                    return R.layout.list_item_map_restaurant
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int,
                ): DataBindingViewHolder<RestaurantMapUiData> {
                    // The listener is set once per holder and reads adapterPosition at click time,
                    // so it follows whatever item the holder is bound to when tapped.
                    val holder = super.onCreateViewHolder(parent, viewType)
                    (holder.dataBinding as ListItemMapRestaurantBinding).root.setOnIntervalClickListener {
                        // adapterPosition is NO_POSITION while the holder is detached or being
                        // rebound; analytics and the web page are both skipped then.
                        holder.adapterPosition.let {
                            if (it != RecyclerView.NO_POSITION) {
                                getItemOrNull(holder.adapterPosition)?.restaurant?.let { restaurant ->
                                    analyticsManager.onClick(
                                        MangoRestaurantMap.ClickRestaurantItem(
                                            holder.adapterPosition,
                                            restaurant,
                                        )
                                    )
                                }
                            }
                        }
                        // The detail page is titled with the restaurant name; a missing name or
                        // URL becomes an empty string, and the page is still opened.
                        if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnIntervalClickListener
                        (activity ?: return@setOnIntervalClickListener).let {
                            GCWebNavigation.startCommonWebPage(
                                it,
                                WebRandingModel(
                                    WebviewTitleUiData(
                                        title = itemList[holder.adapterPosition].restaurant?.mangoRestaurantName
                                            ?: "",
                                        type = WebviewTitleUiData.TitleType.DEFAULT
                                    ),
                                    itemList[holder.adapterPosition].restaurant?.restaurantDetailUrl
                                        ?: ""
                                )
                            )
                        }
                    }

                    return holder
                }
            }

            // Keeps up to three pages on each side attached, so the neighbouring cards stay laid
            // out beside the current one under the page transformer.
            offscreenPageLimit = 3
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Both swipes and setCurrentItem calls from marker taps arrive here, so the
                    // highlighted marker follows the card being shown.
                    selectMarker(position)
                }
            })

            // The margin is read once; transformPage shifts each page by twice this value per page
            // of distance.
            val pageMargin = resources.getDimensionPixelOffset(CommonUiR.dimen.padding_20)
            setPageTransformer { page, position ->
                transformPage(pageMargin, page, position)
            }
        }
    }

    /**
     * 레이아웃 데이타 옵져빙
     */
    private fun observeData() {
        // Every emission redraws the markers and moves the camera; an empty list returns early and
        // leaves the camera where it was.
        viewModel.items.observe(viewLifecycleOwner) { data ->
            updateMarkers(data)
        }
    }

    /**
     * buttin on Click
     */
    private fun setOnClick() {
        binding.toolbar.setOnBackClick {
            findNavControllerOrNull()?.popBackStack()
        }

        binding.ivMyLocation.setOnClickListener {
            // The flag lets the camera listeners recognise a my-location move: while it is set,
            // changes mark the camera as moved, and the idle listener re-activates the button and
            // clears the flag.
            viewModel.isClickedMyLocation = true
            binding.ivMyLocation.isActivated = true
            naverMap?.moveCameraUpdateWithoutZoom(viewModel.getMyLatLng())
        }

        binding.clRefreshLocation.setOnClickListener {
            // Stops any running camera animation before the camera position is read, then clears
            // the moved flag and the old markers before the new search.
            naverMap?.cancelTransitions()
            viewModel.isCameraMoved(false)
            viewModel.clearMarkers()
            val cloneLocation = Location("").apply {
                latitude = cameraLatitude
                longitude = cameraLongitude
            }

            // 위도, 경도가 0일수 없어서 예외처리
            if (cloneLocation.latitude == 0.0 || cloneLocation.longitude == 0.0) {
                // The markers are already cleared when a zero coordinate aborts the request, so
                // the map is left empty.
                return@setOnClickListener
            }

            viewModel.getRestaurantList(cloneLocation)
        }
    }

    /**
     * 내 위치 마커 추가
     */
    private fun addMyLocationMarker() {
        // The Marker is not stored, so it is placed once from getMyLatLng() at onMapReady and
        // never moves afterwards; zIndex 2 lifts it above overlays with a lower z-index.
        Marker().apply {
            position = viewModel.getMyLatLng()
            icon = OverlayImage.fromResource(CommonUiR.drawable.image_map_mylocation)
            zIndex = 2
            map = naverMap
        }
    }

    /**
     * 마커 업데이트
     */
    private fun updateMarkers(items: List<RestaurantMapUiData>) {
        // Returning here also skips selectMarker(0), which would otherwise index into an empty
        // list.
        if (items.isEmpty()) return

        // All restaurant markers share one icon image; only markers passing isNotEmpty are shown,
        // given a click listener and added to the bounds.
        val rAreaMarkerIcon = OverlayImage.fromResource(CommonUiR.drawable.image_map_place_r)
        val boundsBuilder = LatLngBounds.Builder()

        items.onEachIndexed { index, data ->
            data.marker?.let { overlay ->
                if (overlay.isNotEmpty()) {
                    // 모든 좌표를 담기
                    boundsBuilder.include(overlay.position)

                    overlay.apply {
                        icon = rAreaMarkerIcon
                        map = naverMap

                        // Tapping a marker moves the pager to the card at the same index, and
                        // onPageSelected then highlights the marker; returning true consumes the
                        // click.
                        setOnClickListener { marker ->
                            binding.vpRestaurant.setCurrentItem(index)
                            true
                        }
                    }
                }
            }
        }

        // 지도 하단의 컨텐스 영역 추가
        naverMap?.apply {
            // The temporary padding of 148 dp at the bottom (100 + 48) keeps the fitted markers
            // clear of the card area; it is reset to zero at the end of this method.
            setContentPadding(10.toDp(), 20.toDp(), 10.toDp(), (100 + 48).toDp())

            // If building or fitting the bounds throws, the camera falls back to
            // LocationConstants.SeoulCity.
            try {
                moveCamera(CameraUpdate.fitBounds(boundsBuilder.build()))
            } catch (e: Exception) {
                moveCameraUpdate(LocationConstants.SeoulCity.latLng)
            }
        }

        // 지역 id가 있으면 첫 번째 마커 위치를 기준으로 카메라 이동
        // 지역 id 없이 처음 들어온 경우 전달받은 위치(없으면 기본 위치)를 기준으로 카메라 이동
        if (items.any { it.marker?.isNotEmpty() == true }) with(args.locationData as LocationData) {
            // The first update with an area id centres on the first placed marker. The first
            // update without one centres on the args location, or on viewModel.getMangoLocation()
            // if that is null. Every later update takes the first branch.
            when {
                (areaId != null && isFirstLocationFit) || isFirstLocationFit.not() -> {
                    isFirstLocationFit = false
                    with(boundsBuilder.build()) {
                        // When isFirstLocationFit is already false, this branch runs on every
                        // later update, so each refresh centres on the first placed marker whether
                        // or not there is an area id; the any-check above guarantees there is one.
                        val firstMarker = items.first { it.marker?.isNotEmpty() == true }.marker!!
                        // The bounds of all placed markers are passed with the first placed marker
                        // as the fixed centre, and then the camera moves to that marker's
                        // coordinates.
                        fitBoundsFixedCenter(this, firstMarker.position)
                        naverMap?.moveCameraUpdateOnlyLatLng(firstMarker.position)
                    }
                }

                areaId == null && isFirstLocationFit -> {
                    isFirstLocationFit = false
                    // The args location wins; viewModel.getMangoLocation() is used only when it is
                    // null.
                    val center = location ?: viewModel.getMangoLocation()
                    with(boundsBuilder.build()) {
                        fitBoundsFixedCenter(
                            this,
                            LatLng(center.latitude, center.longitude)
                        )

                        naverMap?.moveCameraUpdateOnlyLatLng(
                            LatLng(
                                center.latitude,
                                center.longitude
                            )
                        )
                    }
                }

                else -> {
                    // no-oop
                }
            }
        }

        // 마커 선택 효과 toggle
        selectMarker(0)
        // viewpager 첫번째 item으로 초기화
        if ((binding.vpRestaurant.adapter as DataBindingRecyclerAdapter<*>).itemList.size > 0) {
            // Only when the adapter holds items; this jumps the pager back to the first card after
            // every marker update.
            binding.vpRestaurant.setCurrentItem(0)
        }

        // Removes the padding added above, once the camera has been moved.
        naverMap?.setContentPadding(0, 0, 0, 0)
    }

    /**
     * 마커 셀렉터블 변경
     */
    private fun selectMarker(position: Int) {
        // Reads viewModel.items rather than the adapter list, and needs the item at position to
        // have a non-null marker.
        if (!viewModel.items.value.isNullOrEmpty()) {
            selectedMarker?.apply {
                icon = OverlayImage.fromResource(CommonUiR.drawable.image_map_place_r)
            }
            // Paging from card 0 to card 2, for example, sets marker 0 back to the place icon and
            // gives marker 2 the pin icon.
            selectedMarker = viewModel.items.value!![position].marker!!.apply {
                icon = OverlayImage.fromResource(CommonUiR.drawable.image_map_pin)
            }
        }
    }

    /**
     * 페이지 간격에 맞춰 viewpager 페이지를 가로로 이동
     */
    private fun transformPage(pageMargin: Int, page: View, position: Float) {
        // With a pageMargin of 40 px, the page at position 1 moves by -80 px and the page at -0.5
        // moves by +40 px. At -2 the offset is 160, and the sign flip makes it -160.
        val offset = position * -(2 * pageMargin)
        if (position < -1) {
            page.translationX = -offset
        } else {
            page.translationX = offset
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding gets the view lifecycle and the view model so layout expressions can read
        // viewModel; the load event is sent on each view creation.
        binding = FragmentRestaurantMapBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RestaurantMapFragment.viewModel
        }

        analyticsManager.onLoad(MangoRestaurantMap.LoadMap)

        return binding.root
    }

    override fun onMapReady() {
        super.onMapReady()
        // The logo's bottom margin matches the 148 dp card area used for the camera padding in
        // updateMarkers.
        setNaverLogoMargin(24.toDp(), bottom = (100 + 48).toDp())

        with(args.locationData as LocationData) {
            // 지역 id가 들어올 경우 내 위치 버튼 숨김
            when (areaId) {
                null -> {
                    // 내 위치 버튼 노출
                    binding.ivMyLocation.makeVisible()
                    viewModel.getRestaurantList(location)
                }

                else -> {
                    binding.ivMyLocation.makeGone()
                    viewModel.getRestaurantList(areaId)
                }
            }
        }

        addMyLocationMarker()

        naverMap?.apply {
            // 맵이 이동하면 이벤트 발생 idle is false
            addOnCameraChangeListener { reason, _ ->
                if (reason == CameraUpdate.REASON_GESTURE) {
                    viewModel.isCameraMoved(true)
                }

                if (viewModel.isClickedMyLocation.not()) {
                    binding.ivMyLocation.isActivated = false
                } else {
                    viewModel.isCameraMoved(true)
                }
            }

            // 맵이 멈춤 idle is true
            addOnCameraIdleListener {
                // When a my-location move stops, the button stays activated and the flag is
                // cleared, so the next camera change switches it off.
                if (viewModel.isClickedMyLocation) {
                    binding.ivMyLocation.isActivated = true
                    viewModel.isClickedMyLocation = false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate starts observing uiState and uiFlow first. initLayout must run before
        // observeData, because the items observer reaches binding.vpRestaurant.adapter through
        // updateMarkers.
        bindingDelegate.observeData(viewLifecycleOwner)
        initLayout()
        setOnClick()
        observeData()
    }
}

/*
 * Shows one bookable space cell as a Hilt-injected custom view: a swipeable photo pager with a
 * page counter, an expandable detail section and a list of price-plan rows. Callers hand it a
 * response cell through setData, which turns it into UiData and binds that to the inflated layout
 * at once. Click listeners live in fields and are read when a click fires, so they may be set
 * before or after the data. The expanded flag survives rebinding and is reapplied whenever the
 * view is attached.
 */
package kr.solvavik.abouthere.space.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.base.extension.toJsonOrNull
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.image.ImageListActivity
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.deco.VerticalSpaceItemDecoration
import kr.solvavik.abouthere.common.ui.extension.makeGone
import kr.solvavik.abouthere.common.ui.extension.makeVisible
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.space.BR
import kr.solvavik.abouthere.space.R
import kr.solvavik.abouthere.space.databinding.CellSpaceCellViewBinding
import kr.solvavik.abouthere.space.model.analytics.SpacePlaceDetail
import kr.solvavik.abouthere.space.model.response.Amenity
import kr.solvavik.abouthere.space.model.response.SpaceCellDetailResponse

@AndroidEntryPoint
class SpaceDetailCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_SpaceDetailCellView(context, attrs, defStyleAttr) {

    @Inject
    @BaseQualifier
    lateinit var analyticsManager: AnalyticsAction

    /**
     * Inflated with this view as parent and attached right away, so the layout exists before the
     * init block wires its children.
     */
    val binding: CellSpaceCellViewBinding = CellSpaceCellViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts collapsed; only the info button flips it, and setData leaves it as it is.
     */
    private var expanded = false
    private var listener : ((View, Int, Int, ProductUiData) -> Unit)? = null
    private var uiData: UiData? = null
    private var index = RecyclerView.NO_POSITION

    /**
     * Each instance makes its own pool, so product rows are reused only within this view's list.
     */
    private val recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    init {
        // 20dp on the top and sides and 30dp at the bottom, set in code whatever the layout XML
        // says.
        setPadding(20.toDp(), 20.toDp(), 20.toDp(), 30.toDp())
        init()
    }

    /**
     * Reapplies the stored expanded state so a reattached view shows the section the way it was
     * left.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setDetailVisible()
    }

    private fun init() {
        // Logs the click, flips the section and then tells infoListener, always passing false as
        // the first argument together with the current name and UiData.
        binding.llInfoBtn.setOnIntervalClickListener {
            analyticsManager.onClick(SpacePlaceDetail.ClickCellDetail)
            expanded = !expanded
            setDetailVisible()
            uiData?.let { infoListener?.invoke(false, it.name, it) }
        }

        binding.vpThumbnail.apply {

            // disable nested scrolling on the ViewPager2's inner RecyclerView
            children.firstOrNull { child -> child is RecyclerView }?.let {
                (it as? RecyclerView)?.isNestedScrollingEnabled = false
            }

            val imageListAdapter = object : DataBindingRecyclerAdapter<String>() {
                override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_space_cell_image
            }
            // A tap on a photo goes to imageListener when one is set; otherwise it opens the
            // full-screen image list at the tapped position.
            imageListAdapter.setOnItemClickListener { position, _ ->
                val images = uiData?.images?.mapIndexed { index, s -> ImageItemModel.Image(imagePath = s, position = index) } ?: emptyList()
                // Here index is the view's own index, not the lambda's, and `this` is the
                // ViewPager2; returning early skips the activity below.
                imageListener?.let { return@setOnItemClickListener it(this, index, position, uiData?.name ?: "", images) }
                // Both branches build the same image list, each entry keeping its position in the
                // cell's media list.
                val activity = ImageItemModel(
                    position,
                    "",
                    uiData?.images?.mapIndexed { index, s ->
                        ImageItemModel.Image(imagePath = s, position = index)
                    } ?: emptyList(),
                    ImageItemModel.ListType.NORMAL
                )
                ImageListActivity.startActivityIntent(context, activity)
            }
            adapter = imageListAdapter

            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                // Pages count from 0 and the counter from 1: swiping to page 2 shows 3. Writing to
                // the ObservableInt updates the bound text without a rebind.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    uiData?.let {
                        it.current.set(position + 1)
                    }
                }
            })
        }

        binding.rvProduct.apply {
            setRecycledViewPool(recycledViewPool)
            isNestedScrollingEnabled = false
            addItemDecoration(VerticalSpaceItemDecoration(8.toDp()))
            adapter = object : DataBindingRecyclerAdapter<ProductUiData>() {
                override fun getItemLayoutRes(position: Int): Int = R.layout.list_item_space_cell_product

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<ProductUiData> {
                    return super.onCreateViewHolder(parent, viewType).apply {
                        // The click handler is attached to every holder and reads the current
                        // listener when it fires, so a listener set later still reaches them.
                        run {
                            dataBinding.root.setOnIntervalClickListener {
                                // If no listener is set, or getItemOrNull finds no product at the
                                // holder's adapterPosition, the click does nothing.
                                val onClick = listener ?: return@setOnIntervalClickListener
                                val product = getItemOrNull(adapterPosition) ?: return@setOnIntervalClickListener
                                // The view's index comes first, then the row's position in the
                                // product list.
                                onClick.invoke(dataBinding.root, index, adapterPosition, product)
                            }
                        }
                    }
                }
            }
        }
    }

    private var imageListener: ((View, Int, Int, String, List<ImageItemModel.Image>) -> Unit)? = null
    private var infoListener: ((Boolean, String, UiData) -> Unit)? = null
    /**
     * setPlaceInfo is the only writer; nothing in this view reads these values.
     */
    var placeUid: Int? = null
        private set
    var placeName: String? = null
        private set

    fun setOnItemClick(listener: ((View, Int, Int, ProductUiData) -> Unit)?) { this.listener = listener }

    fun setOnImageItemClick(listener: ((View, Int, Int, String, List<ImageItemModel.Image>) -> Unit)?) { imageListener = listener }

    /**
     * Null is stored as NO_POSITION, the same value the field starts with.
     */
    fun setIndex(position: Int?) { index = position ?: RecyclerView.NO_POSITION }

    /**
     * Each call replaces the link's click handler; passing null leaves a handler that does
     * nothing.
     */
    fun setOnAdditionalOptionDetailLink(listener: (() -> Unit)?) {
        binding.tvAdditionalOptionDetailLink.setOnIntervalClickListener { listener?.invoke() }
    }

    fun setOnAdditionalPriceLink(listener: (() -> Unit)?) {
        binding.tvAdditionalPriceLink.setOnIntervalClickListener { listener?.invoke() }
    }

    /**
     * Stores both values as given, nulls included.
     */
    fun setPlaceInfo(placeUid: Int?, placeName: String?) {
        this.placeUid = placeUid
        this.placeName = placeName
    }

    fun setOnInfoClick(listener: ((Boolean, String, UiData) -> Unit)?) { infoListener = listener }

    /** The binding's form: keeps the index and listener set through the other adapters. */
    fun setData(item: SpaceCellDetailResponse.Cell?) {
        // A null cell is ignored, so whatever was bound before stays on screen.
        item ?: return
        // Goes through the full form with the stored index and listener, so values set earlier by
        // setIndex and setOnItemClick are kept.
        setData(index, item, listener)
    }

    /**
     * The listener parameter defaults to null, so calling this without one clears any listener set
     * earlier.
     */
    fun setData(index: Int, item: SpaceCellDetailResponse.Cell, listener : ((View, Int, Int, ProductUiData) -> Unit)? = null) {
        this.index = index
        this.listener = listener
        uiData = uiData(item)
        binding.setVariable(BR.item, uiData)
        // Applies the binding now instead of on the next frame, so the view shows the new cell
        // before it is measured.
        binding.executePendingBindings()
    }

    /**
     * Null response fields become empty strings or empty lists, and a missing cellUid becomes -1.
     * The page counter starts again at 1 for each new cell.
     */
    private fun uiData(item: SpaceCellDetailResponse.Cell): UiData = UiData(
        cellUid = item.cellUid?.toInt() ?: -1,
        name = item.name ?: "",
        description = item.description ?: "",
        people = "최소 ${item.minPeople}명, 최대 ${item.maxPeople}명",
        comment = item.detailInformation ?: "",
        amenities = item.amenities ?: emptyList(),
        images = item.detailMedias ?: emptyList(),
        current = ObservableInt(1),
        products = item.pricePlans?.map {
            // A plan counts as sold out only when bookedup is exactly true; a missing package or a
            // null flag means it is on sale.
            val soldOut = it.pkg?.bookedup == true

            // Sold-out rows use the bold price style instead of the extra-bold one. A missing
            // displayPrice is shown as "0".
            ProductUiData(
                item = it,
                name = it.pkg?.packageName ?: "",
                price = "${it.pkg?.displayPrice ?: "0"}",
                discountPriceFontStyle = if (soldOut) R.style.font_16_b else R.style.font_16_xb,
                soldOut = soldOut
            ).apply {
                // Set after construction because it is a body property; it falls back to "" when
                // the report cannot be turned into JSON.
                reportData = buildReportData(it, item).toJsonOrNull() ?: ""
            }
        } ?: listOf(),
        displayPrecautions = item.displayPrecautions ?: listOf(),
        displayPrecautionsTitle = ResourceContext.getString(R.string.space_precaution),
        floor = if(item.floor != null) "${item.floor}층" else "",
        squareMeter = if(item.squareMeter != null) item.squareMeter.toString() + "㎡" else "",
        additionalPriceText = additionalPriceText(item),
        needToShowDetailLinkText = SpaceCellDetailResponse.Cell.AdditionalPeoplePriceType.extractPriceType(item.partTimePlan, item.packagePlan)
            .let { it == SpaceCellDetailResponse.Cell.AdditionalPeoplePriceType.PerPurchase || it == SpaceCellDetailResponse.Cell.AdditionalPeoplePriceType.PerHour }
    )

    // The same texts the option screen shows for the cell's additional-people price type.
    private fun additionalPriceText(item: SpaceCellDetailResponse.Cell): String {
        // The first person who pays extra comes right after the standard count: standardPeople 4
        // gives 5, and a missing count gives 1.
        val from = (item.standardPeople ?: 0) + 1
        // Covers all four price types, each mapped to its own string; the two charged types put
        // the starting head count into it.
        return when (SpaceCellDetailResponse.Cell.AdditionalPeoplePriceType.extractPriceType(item.partTimePlan, item.packagePlan)) {
            SpaceCellDetailResponse.Cell.AdditionalPeoplePriceType.NotApplicable -> ResourceContext.getString(R.string.space_option_detail_additional_desc_no_additional_price)
            SpaceCellDetailResponse.Cell.AdditionalPeoplePriceType.PerPurchase -> ResourceContext.getString(R.string.space_option_detail_additional_people, from)
            SpaceCellDetailResponse.Cell.AdditionalPeoplePriceType.PerHour -> ResourceContext.getString(R.string.space_option_detail_additional_time, from)
            SpaceCellDetailResponse.Cell.AdditionalPeoplePriceType.NotSet -> ResourceContext.getString(R.string.space_option_detail_additional_desc_not_set)
        }
    }

    /**
     * isPackage falls back to false when packaged is null. The price is the package's raw price,
     * not the display text shown in the row.
     */
    private fun buildReportData(pricePlan: SpaceCellDetailResponse.Cell.PricePlan, cellData: SpaceCellDetailResponse.Cell): SpaceCellDetailResponse.ReportData {
        return SpaceCellDetailResponse.ReportData(
            spaceId = cellData.cellUid,
            spaceName = cellData.name,
            pricePlanUid = pricePlan.pricePlanUid,
            isPackage = pricePlan.packaged ?: false,
            pkg = pricePlan.pkg,
            price = pricePlan.pkg?.price
        )
    }

    /**
     * Switches the detail block between visible and gone and keeps the button text and arrow icon
     * in step with it.
     */
    private fun setDetailVisible() {
        if (expanded) {
            binding.llDetailInfo.makeVisible()
            binding.tvDetailBtn.text = ResourceContext.getString(R.string.space_cell_detail_expanded)
            binding.ivArrow.setImageResource(R.drawable.icn_arrow_up)
        } else {
            binding.llDetailInfo.makeGone()
            binding.tvDetailBtn.text = ResourceContext.getString(R.string.space_cell_detail_collapsed)
            binding.ivArrow.setImageResource(R.drawable.icn_arrow_down)
        }
    }

    /**
     * current is an ObservableInt so the page callback can move the counter without building new
     * UiData.
     */
    data class UiData(
        val cellUid: Int,
        val name: String,
        val description: String,
        val people: String,
        val comment: String,
        val images: List<String>,
        val current: ObservableInt,
        val amenities: List<Amenity>,
        val products: List<ProductUiData>,
        val displayPrecautions: List<String>,
        val displayPrecautionsTitle: String,
        val floor: String,
        val squareMeter: String,
        val additionalPriceText: String = "",
        val needToShowDetailLinkText: Boolean = false,
        // The cell answer carries no additional options; the option screen loads them.
        val hasAdditionalOption: Boolean = false,
        val additionalOptionTitle: String = "",
        val additionalOptionCount: String = ""
    )

    /**
     * Default values cover the discount fields, which this view never fills, so rows built here
     * have empty rate, origin price and discount text.
     */
    data class ProductUiData(
        val item: SpaceCellDetailResponse.Cell.PricePlan?,
        val name: String,
        val price: String,
        val discountPriceFontStyle: Int = R.style.font_18_xb,
        val soldOut: Boolean,
        val rate: String = "",
        val originPrice: String = "",
        val discount:String = ""
    ) {
        /**
         * Declared in the body, so it takes no part in the data class's equals, hashCode or copy.
         */
        var reportData = ""

        /** The forms the detail screen's click handlers read: the plan behind this row. */
        val isSoldOut get() = soldOut
        /**
         * True only when packaged is true; null counts as not a package.
         */
        val isPackage get() = item?.packaged == true
        val packagePlan get() = item
        val planUid get() = item?.pricePlanUid
        val planName get() = name

        /** The product row's binding (list_item_space_cell_product): the rows stand apart, each its own card. */
        var uiState = State.Single
        val isPriceShow get() = price.isNotEmpty()
        val beautifyPrice get() = price
        /**
         * Empty for rows that are on sale, so the label text is blank.
         */
        val statusLabel get() = if (soldOut) ResourceContext.getString(R.string.space_option_package_sold_out) else ""
        /** The plan's kind, as the seller card labels its price. */
        val badge get() = ResourceContext.getString(if (isPackage) R.string.space_cell_price_package else R.string.space_cell_price_part_time)

        /**
         * Single is the only value this view uses; the others have no effect here.
         */
        enum class State { Single, Start, Center, End }
    }
}

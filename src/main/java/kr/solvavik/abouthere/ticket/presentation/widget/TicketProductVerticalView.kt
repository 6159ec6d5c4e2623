/*
 * A card view for one ticket product, sized and styled for either a horizontal carousel or a
 * two-column vertical list. A tap opens the product screen through the injected
 * ITicketStartActivity, using the bound item's productUid and brazeTag, then runs reportEvent. The
 * layout is applied once at construction with the default VERTICAL_LIST, and again each time
 * viewType is assigned. isAddedFromBuildingPage is read only during that pass, so it must be set
 * before viewType.
 */
package kr.solvavik.abouthere.ticket.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kr.solvavik.abouthere.base.di.BaseQualifier
import kr.solvavik.abouthere.common.ui.extension.getActivity
import kr.solvavik.abouthere.common.ui.extension.getDisplayWidth
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketProductVerticalBinding
import kr.solvavik.abouthere.ticket.interfaces.ITicketStartActivity

@AndroidEntryPoint
class TicketProductVerticalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_TicketProductVerticalView(context, attrs, defStyleAttr) {

    @BaseQualifier
    @Inject
    lateinit var ticketStartActivity: ITicketStartActivity

    /**
     * Changing this after viewType has been set does not redo the layout.
     */
    var isAddedFromBuildingPage: Boolean = false
    /**
     * Any assignment, even of the current value, reruns updateLayout.
     */
    var viewType: ViewType = ViewType.VERTICAL_LIST
        set(value) {
            field = value
            updateLayout()
        }

    val binding = ListItemTicketProductVerticalBinding.inflate(LayoutInflater.from(context))

    /**
     * Passed as the last argument to ticketProductActivity on each tap.
     */
    var brazeTag: String? = "productDetailIn"

    init {
        binding.root.setOnIntervalClickListener {
            // With no bound item or a null productUid nothing opens, but reportEvent below still
            // runs.
            binding.item?.productUid?.let { productUid ->
                ticketStartActivity.ticketProductActivity(
                    context,
                    productUid.toInt(),
                    null,
                    brazeTag
                )
            }

            reportEvent?.invoke()
        }

        updateLayout()
    }

    /**
     * Declared after init, but the click lambda reads it only at tap time, after construction.
     */
    var reportEvent: (() -> Unit)? = null

    private fun updateLayout() {

        when (viewType) {
            ViewType.HORIZONTAL_LIST -> {
                // Width is the display width less 42.toDp().
                binding.root.layoutParams.width = context.getActivity()
                    .getDisplayWidth() - 42.toDp()

                binding.clInfo.minHeight = 156.toDp()
                binding.isAddedFromBuilding = isAddedFromBuildingPage
                binding.isShowAdditionalInfo = false
                TextViewCompat.setTextAppearance(binding.tvBrand, R.style.font_10_m)

                binding.tvBrand.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.nd32
                    )
                )

                // clone copies the current constraints of clInfo so that the rest are kept. The
                // connects put tv_rating under tv_distance and pin iv_rating to the parent's
                // start. Nothing undoes this later.
                if (isAddedFromBuildingPage) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding.clInfo)
                    constraintSet.connect(
                        R.id.tv_rating,
                        ConstraintSet.TOP,
                        R.id.tv_distance,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.connect(
                        R.id.iv_rating,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )

                    constraintSet.applyTo(binding.clInfo)
                }
            }

            else -> {
                // The brand style, the colour and isAddedFromBuilding set by the horizontal branch
                // are not reset here.
                binding.isShowAdditionalInfo = true
                // The vertical layout replaces the root's params with new ones: 41% of the display
                // width (two cards a row: the grids' spacing leaves room for two such cards),
                // height wrapping content.
                binding.root.layoutParams =
                    LayoutParams(
                        binding.root.context
                            .getActivity()
                            .getDisplayWidth(41), LayoutParams.WRAP_CONTENT
                    )
                binding.clInfo.minHeight = 166.toDp()
            }

        }
    }

    enum class ViewType {
        HORIZONTAL_LIST, VERTICAL_LIST
    }
}

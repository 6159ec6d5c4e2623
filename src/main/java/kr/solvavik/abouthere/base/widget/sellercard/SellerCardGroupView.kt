/*
 * Shows a seller card group header. It turns a Group response into UiData and pushes that into the
 * data-binding layout as the item variable. Clicks on the advertise, help and sort views go to
 * listeners that callers replace through chainable setters. It also watches the window fold state
 * and resizes the group container and its start padding to match.
 */
package kr.solvavik.abouthere.base.widget.sellercard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kr.solvavik.abouthere.base.BR
import kr.solvavik.abouthere.base.databinding.CellSellerCardGroupBinding
import kr.solvavik.abouthere.base.extension.collectWindowState
import kr.solvavik.abouthere.base.extension.isNullBoolean
import kr.solvavik.abouthere.base.extension.setUnfoldWidthPercent
import kr.solvavik.abouthere.base.manager.window.GCWindowManager
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse.Item.Group
import kr.solvavik.abouthere.common.ui.extension.setOnIntervalClickListener
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.ui_compose.model.getMembershipIconRes
import kr.solvavik.abouthere.common.ui_compose.model.isEliteUser
import kr.solvavik.lib.gclog.gcLogD

class SellerCardGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's root becomes a child of this FrameLayout.
     */
    private val binding: CellSellerCardGroupBinding = CellSellerCardGroupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * isDetail and isAdvertise are nullable, so they can be true, false or null, unlike the other
     * flags.
     */
    data class UiData(
        val groupType: Group.Type?,
        val membershipGrade: MembershipGrade? = null,
        val title: String = "",
        val isDetail: Boolean? = false,
        val isSort: Boolean = false,
        val isNew: Boolean = false,
        val isAdvertise: Boolean? = false,
        val isTopBackground: Boolean = false,
    ) {
        fun getMembershipLogoRes(): Int? = membershipGrade?.getMembershipIconRes()

        // A null grade gives false, so the logo shows only when a grade exists and isEliteUser
        // returns true.
        fun getMembershipLogoVisible(): Boolean = membershipGrade?.isEliteUser() ?: false

        // Each grade has a fixed width passed through toDp, for example ELITE is 27.5 and
        // BIZ_ELITE is 44. Any other grade, including null, gives 0.
        fun getMembershipLogoWidth(): Float {
            return when (membershipGrade) {
                MembershipGrade.ELITE -> 27.5.toDp().toFloat()
                MembershipGrade.ELITE_PLUS -> 33.toDp().toFloat()
                MembershipGrade.BIZ_ELITE -> 44.toDp().toFloat()
                MembershipGrade.BIZ_ELITE_PLUS -> 49.5.toDp().toFloat()
                else -> 0.toDp().toFloat() // 디폴트
            }
        }
    }

    /**
     * The defaults are no-op lambdas, so clicks made before a listener is set do nothing instead
     * of failing.
     */
    private var adListener: (View) -> Unit = { }
    private var sortListener:(() -> Unit) = { }

    init {
        // The advertise and help icons share adListener. The clicked view is passed in so the
        // callback can tell which one fired.
        binding.ivAdvertise.setOnIntervalClickListener {
            adListener(binding.ivAdvertise)
        }

        binding.ivHelp.setOnIntervalClickListener {
            adListener(binding.ivHelp)
        }

        binding.btnSort.setOnIntervalClickListener {
            sortListener()
        }

        this.collectWindowState { windowState ->
            gcLogD("collectWindowState: $windowState")
            // Half and Flat count as unfolded. The container then gets 60 percent width and no
            // start padding. Default restores MATCH_PARENT width and a start padding of 20 toDp.
            val isUnfold = when (windowState) {
                GCWindowManager.WindowState.Half, GCWindowManager.WindowState.Flat -> true
                GCWindowManager.WindowState.Default -> false
            }

            // The whole adjustment is skipped while the container has no layoutParams yet.
            binding.llGroup.layoutParams?.let {
                val paddingStart = if (isUnfold) {
                    binding.llGroup.setUnfoldWidthPercent(percent = 60)
                    0
                } else {
                    binding.llGroup.layoutParams.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        // Assigning layoutParams back to the view makes the width change take
                        // effect; changing the field alone would not.
                        binding.llGroup.layoutParams = this
                    }
                    20.toDp()
                }
                binding.llGroup.setPadding(paddingStart, 0, 0, 0)
            }
        }
    }

    /**
     * A null title becomes "". isDetail is null when detail is null and false when it is blank.
     * isSort needs both the caller's flag and group.sort exactly true, so isSort true with sort
     * null gives false.
     */
    fun createUiData(
        group: Group,
        isNew: Boolean,
        isTopBackground: Boolean,
        isSort: Boolean,
    ): UiData {
        return UiData(
            groupType = group.type,
            title = group.title ?: "",
            isDetail = group.detail?.isNotBlank(),
            isSort = isSort && group.sort == true,
            isNew = isNew,
            membershipGrade = group.membership,
            isAdvertise = group.advertise.isNullBoolean(),
            isTopBackground = isTopBackground
        )
    }

    fun updateData(
        group: Group,
        isNew: Boolean,
        isTopBackground: Boolean,
        isSort: Boolean = true
    ) {
        binding.setVariable(BR.item, createUiData(group, isNew, isTopBackground, isSort))
        // Applies the binding at once instead of at the next frame, so the view is current when
        // updateData returns.
        binding.executePendingBindings()
    }

    /**
     * Replaces any earlier listener and returns this, so calls can be chained with
     * setSortListener.
     */
    fun setAdListener(listener: (View) -> Unit): SellerCardGroupView {
        this.adListener = listener
        return this
    }

    fun setSortListener(listener: () -> Unit): SellerCardGroupView {
        this.sortListener = listener
        return this
    }
}

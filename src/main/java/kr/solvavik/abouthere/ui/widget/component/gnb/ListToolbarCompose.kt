/*
 * A collapsing app bar whose two Compose areas, a title bar and a filter row under a divider, are
 * drawn from the Compose state fields below. Callers write those fields through the update
 * methods, and each write redraws whatever content read the field. Callbacks come from an OnClick
 * built in initializeOnClick, which must run before the filter row first composes, because the
 * filter row reads onClick as it is drawn. When the bar is attached, it installs a fresh Behavior
 * whose drag check reads isDraggableAppBarLayout.
 */
package kr.solvavik.abouthere.ui.widget.component.gnb

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import io.hackle.sdk.common.Variation
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.common.ui_compose.custom.top.CategoryTopNavigationFilter
import kr.solvavik.abouthere.common.ui_compose.custom.top.CategoryTopNavigationTitle
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundField
import kr.solvavik.abouthere.common.yds.foundation.borderTable
import kr.solvavik.abouthere.databinding.CellListToolbarComposeBinding
import kr.solvavik.abouthere.domestic.presentation.ui.components.CategoryListRegionDate

class ListToolbarCompose @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the toolbarTitle and toolbarFilter Compose views
     * become children of this AppBarLayout.
     */
    private val binding = CellListToolbarComposeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These fields are Compose states, so a new value redraws only the content that read it.
     * Writing a value equal to the current one causes no redraw.
     */
    val title = mutableStateOf("")
    val date = mutableStateOf("")
    val person = mutableStateOf("")
    val sort = mutableStateOf("")

    val isFilterBullet = mutableStateOf(false)
    val isSortBullet = mutableStateOf(false)
    val isChecked = mutableStateOf(false)
    val membershipFilterChecked = mutableStateOf(false)
    var variation141State: MutableState<Variation?> = mutableStateOf<Variation?>(null)
    /**
     * Backed by state, so replacing it redraws the filter row. Its membershipGrade is shown in the
     * row and also decides whether membership taps are forwarded.
     */
    var eliteDiscountFilter: FilterResponse.Content? by mutableStateOf(null)

    fun updateTitle(title: String){
        this.title.value = title
    }

    fun updateDate(date: String){
        this.date.value = date
    }

    fun updatePerson(person: String){
        this.person.value = person
    }

    fun updateSort(sort: String){
        this.sort.value = sort
    }

    fun updateFilterBullet(isBullet: Boolean){
        this.isFilterBullet.value = isBullet
    }

    fun updateSortBullet(isBullet: Boolean){
        this.isSortBullet.value = isBullet
    }


    fun updateChecked(isChecked: Boolean){
        this.isChecked.value = isChecked
    }

    fun updateMembershipChecked(isChecked: Boolean){
        this.membershipFilterChecked.value = isChecked
    }

    /**
     * Read during composition. If initializeOnClick has not run yet, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClick: OnClick
    /**
     * Read each time the drag callback is asked. At its default of false, the user cannot drag the
     * bar.
     */
    var isDraggableAppBarLayout: Boolean = false

    init {
        binding.toolbarTitle.setContent {
            GCTheme {
                when(variation141State.value) {
                    // Placeholder bar until the experiment variation is known
                    null -> {
                        // Keeps a 44dp strip in the place of the title bar, so the layout does not
                        // shift when a variation arrives.
                        Box(
                            modifier = Modifier
                                .height(44.dp)
                                .fillMaxWidth()
                                .background(backgroundField)
                        )
                    }
                    // Only this layout gets a map button. The other layout gets the calendar and
                    // person handler instead.
                    Variation.A -> {
                        CategoryTopNavigationTitle(
                            title = title.value,
                            date = date.value,
                            person = person.value,
                            onClickBack = onClick.onClickBack,
                            onClickTitle = onClick.onClickTitle,
                            onClickMap = onClick.onClickMap
                        )
                    }
                    else -> {
                        CategoryListRegionDate(
                            title = title.value,
                            date = date.value,
                            person = person.value,
                            onBack = onClick.onClickBack,
                            onClickTitle = onClick.onClickTitle,
                            onClickDatePerson = onClick.onClickCalendarPerson
                        )
                    }
                }
            }
        }

        binding.toolbarFilter.setContent {
            GCTheme {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The reservation and membership handlers are wrapped in lambdas, so onClick
                    // is looked up at tap time. The back, title, filter and sort handlers are read
                    // as composition runs and keep their values until the next redraw.
                    CategoryTopNavigationFilter(
                        isChecked = isChecked.value,
                        membershipFilterChecked = membershipFilterChecked.value,
                        sortText = sort.value,
                        isSortBullet = isSortBullet.value,
                        isFilterBullet = isFilterBullet.value,
                        membershipGrade = eliteDiscountFilter?.membershipGrade,
                        onClickReservationActive = { onClick.onClickReservationActive(it) },
                        onClickMembershipActive = {
                            if(eliteDiscountFilter?.membershipGrade != null) {
                                // Reached only when membershipGrade is non-null, so tapping
                                // without a grade does nothing. Here the callback always receives
                                // non-null filter content.
                                onClick.onClickMembershipActive(it, eliteDiscountFilter)
                            }
                        },
                        onClickFilter = onClick.onClickFilter,
                        onClickSort = onClick.onClickSort
                    )
                    // A 1dp full-width line in the borderTable color that separates the filter row
                    // from the content below.
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = borderTable
                    )
                }
            }
        }
    }

    /**
     * Starts from a new OnClick whose handlers all do nothing, then applies block to set the
     * chosen ones. Handlers from an earlier call are discarded, not merged.
     */
    fun initializeOnClick(block: OnClick.() -> Unit){
        onClick = OnClick().apply(block)
    }

    class OnClick(
        var onClickCalendarPerson: () -> Unit = {},
        var onClickBack: () -> Unit = {},
        var onClickTitle: () -> Unit = {},
        var onClickMap: () -> Unit = {},
        var onClickReservationActive: (Boolean) -> Unit = {},
        var onClickMembershipActive: (Boolean, FilterResponse.Content?) -> Unit = { _ , _ -> },
        var onClickFilter: () -> Unit = {},
        var onClickSort: () -> Unit = {},
    )

    /**
     * Each attach builds a new Behavior. It is installed only when the parent gives
     * CoordinatorLayout.LayoutParams, because the safe cast yields null anywhere else.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val behavior = Behavior()
        val layoutParams = layoutParams as? CoordinatorLayout.LayoutParams
        layoutParams?.behavior = behavior
        behavior.setDragCallback(object : Behavior.DragCallback(){
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                // Checked when a drag starts, so changing isDraggableAppBarLayout takes effect
                // without reattaching the view.
                return isDraggableAppBarLayout
            }
        })
    }
}

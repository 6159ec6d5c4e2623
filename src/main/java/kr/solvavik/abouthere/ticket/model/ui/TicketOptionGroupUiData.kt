/*
 * Models one ticket option group row in three display states: Selected, Completed and Dim. The
 * styling getters choose drawables, colors and divider visibility by matching on the current
 * subtype. A row changes its look by being replaced with another state through toSelected,
 * toCompleted or toDim. Type describes what the group holds: calendar sale days, a single option
 * or an option group.
 */
package kr.solvavik.abouthere.ticket.model.ui

import android.os.Parcelable
import android.view.View
import kotlinx.parcelize.Parcelize
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import org.joda.time.DateTime

sealed class TicketOptionGroupUiData(
    open val title: String?,
    open var subTitle : String     = "선택해 주세요.",
    open var type     : Type,
    open var step     : Int,
    open var groupUid : Int
) : Parcelable {
    /**
     * Selected rows get the bordered shape, while Completed and Dim share the plain one and differ
     * only in colors.
     */
    val background
        get() = when (this) {
            is Selected  -> ResourceContext.getDrawableOrNull(R.drawable.shp_rect_nl100_strk_b500)
            is Completed -> ResourceContext.getDrawableOrNull(R.drawable.shp_rect_nl100)
            is Dim       -> ResourceContext.getDrawableOrNull(R.drawable.shp_rect_nl100)
        }

    /**
     * The divider is hidden only while a row is Selected.
     */
    val divideVisible
        get() = when (this) {
            is Selected  -> View.GONE
            is Completed -> View.VISIBLE
            is Dim       -> View.VISIBLE
        }

    val optionTitleColor
        get() = when (this) {
            is Selected  -> ResourceContext.getColor(R.color.c850)
            is Completed -> ResourceContext.getColor(R.color.nd80)
            is Dim       -> ResourceContext.getColor(R.color.nd32)

        }

    val optionSubTitleColor
        get() = when (this) {
            is Selected  -> ResourceContext.getColor(R.color.nd24)
            is Completed -> ResourceContext.getColor(R.color.nd80)
            is Dim       -> ResourceContext.getColor(R.color.nd24)
        }

    /**
     * Selected and Dim take no subtitle, so converting to them resets subTitle to the constructor
     * default and drops text set while Completed; only toCompleted carries it over.
     */
    fun toSelected() = Selected(
        title, type, step, groupUid
    )

    fun toCompleted() = Completed(
        title, subTitle, type, step, groupUid
    )

    fun toDim() = Dim(
        title, type, step, groupUid
    )

    override fun toString(): String =
        "$this(title=$title, subTitle='$subTitle', type=$type, step=$step, groupUid=$groupUid)"

    abstract class Type(
        open var type: String = "",
        open var step: Int = 0
    ) : Parcelable {

        override fun toString(): String = "$this(type='$type', step=$step)"

        /**
         * The default list holds one DateTime for the moment of construction, so a fresh Calendar
         * already has one sale day.
         */
        @Parcelize
        data class Calendar(
            var saleDays: MutableList<DateTime>? = mutableListOf(DateTime()),
            override var step: Int = 0,
        ) : Type() {

            // Removes the first sale day falling on the same calendar date as the given one.
            fun remove(date: DateTime?) {
                if (date == null) return
                // Only year, month and day are compared, so a sale day at 09:00 matches a date at
                // 23:30 on the same day; a null list yields -1 through the elvis, so nothing is
                // removed.
                val index = saleDays?.indexOfFirst {
                    it.year == date.year && it.monthOfYear() == date.monthOfYear() && it.dayOfMonth() == date.dayOfMonth()
                } ?: -1
                if (index > -1) {
                    saleDays?.removeAt(index)
                }
            }

            /**
             * Replaces the contents of the existing list instance rather than swapping the
             * reference; a null argument leaves the current days untouched, and a null saleDays
             * list ignores the call.
             */
            fun update(saleDays: List<DateTime>?) {
                if (saleDays == null) return
                this.saleDays?.clear()
                this.saleDays?.addAll(saleDays)
            }
        }

        /**
         * Option keeps the Type default step of 0, unlike Calendar and OptionGroup, which take
         * step as a constructor property.
         */
        @Parcelize
        data class Option(
            val optionUid  : Int,
            val optionName : String,
            val optionOrder: Int
        ) : Type()

        @Parcelize
        data class OptionGroup(
            val optionGroupUid  : Int?,
            val optionGroupName : String?,
            override var step   : Int
        ) : Type()
    }

    /**
     * Named arguments skip subTitle, so the parent falls back to its default subtitle.
     */
    @Parcelize
    data class Selected(
        override val title: String?,
        override var type : Type,
        override var step : Int,
        override var groupUid : Int

    ) : TicketOptionGroupUiData(title, type = type, step = step, groupUid = groupUid)

    @Parcelize
    data class Completed(
        override val title       : String?,
        override var subTitle    : String,
        override var type        : Type,
        override var step        : Int,
        override var groupUid : Int

    ) : TicketOptionGroupUiData(title, subTitle, type, step, groupUid)

    @Parcelize
    data class Dim(
        override val title       : String?,
        override var type        : Type,
        override var step        : Int,
        override var groupUid : Int

    ) : TicketOptionGroupUiData(title, type = type, step = step, groupUid = groupUid)
}

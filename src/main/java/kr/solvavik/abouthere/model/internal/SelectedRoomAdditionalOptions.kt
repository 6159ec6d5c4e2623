/*
 * Holds the add-on options chosen for a room as a list of summaries, each identified by its index
 * field. Changes never alter an instance: put, remove and clear each return a new object built
 * from a copied list, so callers must keep the result. The read-only members derive the following
 * from that list: display text, per-type strings, person and room counts, the online price total
 * and a minimum-purchase check.
 */
package kr.solvavik.abouthere.model.internal

import androidx.compose.runtime.Immutable
import java.io.Serializable
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE

@Immutable
class SelectedRoomAdditionalOptions(
    private val optionItems: List<RoomAddOptionItemSummary> = listOf()
) : Serializable {

    val options: List<RoomAddOptionItemSummary>
        get() = optionItems

    private fun addItem(
        item: RoomAdditionalOptionItem
    ): MutableList<RoomAddOptionItemSummary> {
        val list = this.options.toMutableList()
        list.add(item.convertRoomOptionSummery())
        return list
    }

    private fun removeItem(
        item: RoomAdditionalOptionItem
    ): MutableList<RoomAddOptionItemSummary> {
        val list = this.options.toMutableList()
        // Drops every entry sharing the item's index, not only the first one.
        list.removeIf {
            it.index == item.index
        }
        return list
    }

    private fun setItem(
        index: Int,
        item: RoomAdditionalOptionItem
    ): List<RoomAddOptionItemSummary> {
        // An out-of-range position is logged and gives an empty list, so put would then produce an
        // instance with no options at all.
        return try {
            val list = this.options.toMutableList()
            list[index] = item.convertRoomOptionSummery()
            list
        } catch (e: IndexOutOfBoundsException) {
            gcLogE("$index is out of bounds in SelectedRoomAdditionalOptions")
            emptyList()
        }
    }

    /**
     * 인원 옵션을 제외한 객실옵션이 최소구매수량을 지켰는지 체크한다.
     * @return 최소구매수량 검사 결과 액션이 필요하면 [false]
     */
    fun checkValidPurchase(): Boolean {
        // Person-type options are skipped, and with nothing else left the check passes. A missing
        // minimum counts as 0, so a minimum of 2 with 1 selected returns false.
        val targets = this.options.filter { !it.isPersonnelType() }
        if (targets.isNotEmpty()) {
            return targets
                .map { (it.minPurchaseQuantity ?: 0) to it.selectedCount }
                .none { it.first > it.second }
        }
        return true
    }

    fun clear(): SelectedRoomAdditionalOptions = SelectedRoomAdditionalOptions()

    val optionsText: String get() {
        // Entries are ordered by index, and those without a title are left out.
        return this.options.sortedBy { it.index }.mapNotNull { it.title }.joinToString(", ")
    }

    fun getSelectedOptionString(
        type: RoomAdditionalOptionType
    ): String? {
        // Compares against the enum ordinal stored in the summary's type and returns null, not an
        // empty string, when nothing matches.
        return this.options.filter { it.type == type.ordinal }
            .takeIf { it.isNotEmpty() }
            ?.joinToString("|") {
                "${it.id}^${it.title}^${it.selectedCount}^${it.directPayment.toUpperText()}"
            }
    }

    val selectedPersonCount: Int get() {
        return this.options.filter { it.isPersonnelType() }.sumOf { it.selectedCount }
    }

    fun getSelectedPersonOptionCount(): Int {
        return this.options.filter { it.isPersonnelType() }.size
    }

    fun getSelectedRoomOptionCount(): Int {
        return this.options.filter { !it.isPersonnelType() }.size
    }

    /**
     * Sums only options not paid directly, treating a null price as 0; price 5000 with count 3
     * adds 15000.
     */
    val totalPriceOnline: Long get() {
        return this.options
            .filter { !it.directPayment }
            .sumOf { (it.price ?: 0) * it.selectedCount }
    }

    fun hasOption(): Boolean = this.options.isNotEmpty()

    fun put(
        item: RoomAdditionalOptionItem
    ): SelectedRoomAdditionalOptions {
        gcLogD("putItem(): $item")

        // A match on index replaces that entry in its current position; otherwise the item is
        // appended at the end.
        val index = this.options.indexOfFirst {
            it.index == item.index
        }

        val list = if (index == -1) {
            addItem(item)
        } else {
            setItem(index, item)
        }
        return SelectedRoomAdditionalOptions(list)
    }

    fun remove(
        item: RoomAdditionalOptionItem
    ): SelectedRoomAdditionalOptions {
        gcLogD("remove(): $item")

        return SelectedRoomAdditionalOptions(removeItem(item))
    }

    fun size(): Int = options.size
}

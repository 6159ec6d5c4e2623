/*
 * Handles a failed option-item fetch by logging the HTTP envelope code and always showing an error
 * dialog. For code 07027 it first removes the selected items' dates from the calendar group and
 * clears the selection.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.core.data.model.exception.HttpResponseException
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionGroupUiData
import kr.solvavik.lib.gclog.gcLogD

internal class OptionItemListsErrorCallback(
    private val viewModel: OptionViewModel
) {

    suspend operator fun invoke(entity: ErrorEntity) {
        // A non-HTTP exception leaves code null, so only the dialog step runs.
        val exception = entity.originalException as? HttpResponseException
        val code = exception?.envelope?.code

        gcLogD("code: $code")

        // On error code 07027, remove the selected dates from the calendar and clear the selection.
        if (code == "07027") {
            // Selected items without a reservedAt are dropped rather than parsed.
            val reservedAtList = viewModel.selectedItems.value?.mapNotNull { data ->
                data.data.reservedAt?.let { DateUtils.YYYY_MM_DD_HYPHEN.parseDateTime(it) }
            }

            reservedAtList?.forEach { reservedAt ->
                val reservedAtData = viewModel.ticketOptionGroupModelData.value?.getOrNull(0)?.type
                if (reservedAtData is TicketOptionGroupUiData.Type.Calendar) {
                    reservedAtData.remove(reservedAt)
                }
            }

            // Cleared after the loop because the dates to remove are read from this selection.
            viewModel.selectedItems.clear()
        }


        viewModel.setErrorDialog(entity)
    }
}

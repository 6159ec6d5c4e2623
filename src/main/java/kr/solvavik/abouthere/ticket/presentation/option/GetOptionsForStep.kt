/*
 * Works out which ticket options to offer at a selection step, given the dates the user picked.
 * Step 1 keeps options that have items on every selected date, and summarizes them only when step
 * 1 is the last step. Step 2 narrows items to the option chosen at step 1 and summarizes each
 * matching option against them. Both steps read the view model's items, step filters and
 * selectedOptionMap, so the step-1 choice must be stored before step 2 is requested.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kr.solvavik.abouthere.base.extension.parallelMap
import kr.solvavik.abouthere.ticket.model.response.TicketOptionSelectResponse

internal suspend fun OptionViewModel.getOptionsForStep(
    step: Int,
    selectedCalendars: List<String>,
    options: List<TicketOptionSelectResponse.Option>
) : List<TicketOptionSelectResponse.Option> {

    when (step) {
        1 -> {

            val finalUids = findMatchingOptionUids(
                selectedCalendars = selectedCalendars,
                allItems = items,
                step1ListResponse = step1ListFilter
            )

            val filteredOptions = options.parallelMap(
                transform = filterOptions(matchingOptionUids = finalUids)
            )
                .filterNotNull()

            // step1 uids of items that are available on every selected date
            val mmp = filteredOptions
                .parallelMap { it.filterEmptyItems(this, selectedCalendars) }
                .flatten()
                .groupBy { it.itemUid }
                .mapValues { (_, items) ->
                    val distinctReservedDates =
                        items.mapNotNull { it.reservedAt }.distinct().size
                    // Example: with two selected dates, an item reserved on both counts 2 and is
                    // kept, while one reserved on a single date counts 1 and is dropped.
                    distinctReservedDates
                }
                .filter { (_, distinctDateCount) ->
                    distinctDateCount >= selectedCalendars.size
                }
                .toList()
                .mapNotNull { (uid, _) -> uid }
                .mapNotNull { uid -> items.find { item -> item.itemUid == uid }?.step1 }
                .distinct()


            // An option whose uid matched earlier is still dropped here if no item under it covers
            // every selected date.
            return filteredOptions.filter { option -> mmp.contains(option.optionUid) }.map {

                // Options are summarized only when step 1 is final, and are otherwise passed on
                // unchanged.
                if (lastStep() == 1) {
                    val itemsFiltered =
                        items.filter { item -> selectedCalendars.contains(item.reservedAt) && item.step1 == it.optionUid }
                    it.summarizeOption(filteredOptionList = itemsFiltered)
                } else {
                    it
                }
            }

        }

        2 -> {
            // When nothing is stored for step 1, only items whose step1 is null match.
            val finalUids = findMatchingOptionUids(
                selectedCalendars = selectedCalendars,
                allItems = items.filter { item -> item.step1 == selectedOptionMap[1]?.optionUid },
                step1ListResponse = step2ListFilter
            )

            val filterSelectedOptions = selectedOptionMap[1]
            val m = options
                .filter { option -> finalUids.contains(option.optionUid) }
                .sortedWith(OptionSortComparator())
                .map { option ->
                    val filteredOptions =
                        items.filter { item -> selectedCalendars.contains(item.reservedAt) && item.step1 == filterSelectedOptions?.optionUid && item.step2 == option.optionUid }
                    option.summarizeOption(filteredOptionList = filteredOptions)
                }


            return m
        }

        else -> {
            // Steps other than 1 and 2 offer no options.
            return emptyList()
        }
    }
}

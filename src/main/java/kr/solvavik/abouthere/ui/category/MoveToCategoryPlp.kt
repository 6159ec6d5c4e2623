/*
 * Opens the category result list in map mode for a chosen area. It builds CategoryUiData from the
 * area's name, coordinates, and area and subway ids, then pops the current screen and navigates
 * with the action that matches the screen below it. Only category home and motel category home
 * have an action; from any other back stack the call does nothing.
 */
package kr.solvavik.abouthere.ui.category

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.model.internal.CategoryAreaData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragmentDirections

internal fun moveToCategoryPlp(fragment: CategoryListFragment, item: AreaData) {
    // The current schedule's start and end dates are carried over.
    val data = CategoryUiData(
        title = item.name.orEmpty(),
        categoryId = fragment.args.category.categoryId,
        mode = CategoryResponse.CategoryMode.MAP.name,
        lat = item.latitude,
        lon = item.longitude,
        //calendar는 현재 페이지 존재하는 스케줄 유지한채로 이동
        checkIn = fragment.viewModel.currentSchedule.getCalendarToString(ScheduleType.START),
        checkOut = fragment.viewModel.currentSchedule.getCalendarToString(ScheduleType.END),
        area = CategoryAreaData(
            areaId = item.arino,
            areaName = item.ariname,
            parentAreaId = item.parent_arino,
            parentAreaName = item.parent_ariname,
            subwayId = item.swino,
            subwayName = item.swiname,
            parentSubwayId = item.parent_swino,
            parentSubwayName = item.parent_swiname,
        ),
    )
    // The previous destination is read before popBackStack, because popping changes which entry is
    // previous.
    when (fragment.findNavControllerOrNull()?.previousBackStackEntry?.destination?.id) {
        R.id.navigation_category -> {
            CategoryFragmentDirections.actionCategoryHomeToResult(data)
        }
        R.id.motelCategoryHomeFragment -> {
            MotelCategoryHomeFragmentDirections.actionMotelCategoryHomeFragmentToNavigationCategoryList(
                data
            )
        }
        else -> null
    }?.let { dir ->
        fragment.popBackStack()
        fragment.findNavControllerOrNull()?.navigateSafe(dir)
    }
}

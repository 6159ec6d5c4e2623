/*
 * Handles the result that a launched activity returns to the category list, and acts only on
 * RESULT_OK. It reads the result intent's extras in a fixed order: a result scheme, then a
 * recommendation model, then category UI data, then a category search model. The first two
 * branches end handling when their extra is found. The last two can both run on the same result.
 * The scheme, category and search branches pop the fragment's back stack before moving on, while
 * the recommendation branch opens SingleBuildingListActivity and leaves the list in place.
 */
package kr.solvavik.abouthere.ui.category

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull
import kr.solvavik.abouthere.base.extension.navigateSafe
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel.MotelCategoryHomeFragmentDirections
import kr.solvavik.abouthere.ui.building.SingleBuildingListActivity
import android.app.Activity
import kr.solvavik.abouthere.base.scheme.data.CategorySearchModel
import kr.solvavik.abouthere.ui.home.HomeFragmentDirections
import kr.solvavik.lib.gclog.gcLogD

/**
 * Holds the list fragment and reads its context, view model, navigation and scheme helpers each
 * time a result arrives.
 */
internal class CategoryListResultHandler(private val fragment: CategoryListFragment): (ActivityResult)->Unit {
    override fun invoke(result: ActivityResult) {
        // Any other result code, such as a cancel, is ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            // 결과 스킴이 있으면 스킴 실행
            val onResultScheme = result.data?.getStringExtra("onResultScheme")
            if (onResultScheme.isNullOrBlank().not()) {
                // When the fragment has no context the scheme is dropped, but the return below
                // still stops every later branch.
                fragment.context?.let {
                    fragment.popBackStack()
                    fragment.schemeAction.sendScheme(it, fragment.largeObjectManager, onResultScheme!!)
                }
                return
            }

            // 추천 검색
            val onResultRecommendModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and up the extra is read with a type; older versions cast with as?, so
                // an extra of another type reads as null.
                result.data?.getSerializableExtra("onResultRecommend", CategoryModel::class.java)
            } else {
                result?.data?.getSerializableExtra("onResultRecommend") as? CategoryModel
            }

            if (null != onResultRecommendModel) {
                // A schedule carried in the result wins; otherwise the view model's current
                // schedule is used.
                val schedule = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getSerializableExtra("onResultSchedule", Schedule::class.java)
                } else {
                    result.data?.getSerializableExtra("onResultSchedule") as? Schedule
                } ?: fragment.viewModel.currentSchedule

                when (onResultRecommendModel.calledApi.isNullOrBlank()) {
                    // With a null or blank calledApi, the whole model is passed as the category
                    // and a fresh Schedule() is sent instead of the schedule resolved above;
                    // otherwise its fields, calledApi and that schedule are passed, with a
                    // different result handler.
                    true -> SingleBuildingListActivity.startActivity(
                        context = fragment.context,
                        page = Page.Recommend,
                        category = onResultRecommendModel,
                        schedule = Schedule(),
                        resultListener = fragment.resultActivityDelegate.onActivityResult(RecommendResultHandler(fragment))
                    )
                    else -> SingleBuildingListActivity.startActivity(
                        context = fragment.context,
                        page = Page.Recommend,
                        schedule = schedule,
                        category = onResultRecommendModel.category,
                        arino = onResultRecommendModel.arino,
                        title = onResultRecommendModel.title,
                        calledApi = onResultRecommendModel.calledApi!!,
                        resultListener = fragment.resultActivityDelegate.onActivityResult(RecommendScheduleResultHandler(fragment))
                    )
                }
                return
            }

            // 카테고리 데이터 결과 처리
            when {
                else -> {
                    val categoryUiData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getSerializableExtra("categoryUiData", CategoryUiData::class.java)
                    } else {
                        result.data?.getSerializableExtra("categoryUiData") as? CategoryUiData
                    }

                    categoryUiData?.let { categoryModel ->
                        gcLogD("dismissListener() result: $result")

                        // The destination below this list on the back stack picks the route, e.g.
                        // a list opened from navigation_home navigates with HomeFragmentDirections
                        // and isByUser = true.
                        val id = fragment.findNavControllerOrNull()?.previousBackStackEntry?.destination?.id
                        val directions = when(id) {
                            R.id.navigation_category -> CategoryFragmentDirections.actionCategoryHomeToResult(data = categoryModel)
                            R.id.navigation_home -> HomeFragmentDirections.actionHomeToCategoryList(data = categoryModel, isByUser = true)
                            R.id.motelCategoryHomeFragment -> MotelCategoryHomeFragmentDirections.actionMotelCategoryHomeFragmentToNavigationCategoryList(data = categoryModel, isByUser = true)
                            else -> null
                        }
                        // Any other or missing previous destination yields null, so the list stays
                        // and nothing navigates.
                        if (directions != null) {
                            // The actions belong to the previous destination, so this list is
                            // popped first to make that destination current before navigateSafe
                            // runs.
                            fragment.popBackStack()
                            fragment.findNavControllerOrNull()?.navigateSafe(directions)
                        }
                    }
                }
            }

            // CSRP 결과 처리
            val onResultCSRPData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // This check runs whether or not the category branch above navigated.
                result.data?.getSerializableExtra("onResultCSRPData", CategorySearchModel::class.java)
            } else {
                result.data?.getSerializableExtra("onResultCSRPData") as? CategorySearchModel
            }
            onResultCSRPData?.let {
                // A null categoryId in navArgs is sent as 0.
                val directions = MotelCategoryHomeFragmentDirections.actionMotelCategoryHomeFragmentToNavigationCategorySearchResultList(onResultCSRPData, fragment.navArgs.category.categoryId ?: 0, false)
                fragment.popBackStack()
                fragment.findNavControllerOrNull()?.navigateSafe(directions)
            }
        }
    }
}

/** API 33 이상에서는 타입을 지정해, 미만에서는 타입 검사 후 Serializable extra를 읽는다. */
@Suppress("DEPRECATION")
private inline fun <reified T : Serializable> Intent.getSerializableCompat(key: String, clazz: Class<T>): T? =
  if (Build.VERSION.SDK_INT >= 33) getSerializableExtra(key, clazz) else getSerializableExtra(key) as? T

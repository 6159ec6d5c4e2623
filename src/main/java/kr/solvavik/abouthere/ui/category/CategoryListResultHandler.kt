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

/**
 * Handles one result in priority order: planning scheme, then recommendation, then category; the
 * first match returns.
 */
internal class CategoryListResultHandler(private val fragment: CategoryListFragment, private val context: Context?) : (ActivityResult) -> Unit {
  override fun invoke(result: ActivityResult) {
    // 플래닝 결과: 스킴으로 이동
    if (result.resultCode == RESULT_OK) {
      result.data?.let {
        val planningString = it.getStringExtra("onResultPlanning")
        if (!planningString.isNullOrBlank()) {
          // Pop happens before sending the scheme, so the scheme's screen opens from the previous
          // entry.
          fragment.popBackStack()
          // context must be non-null here, or this throws.
          fragment.schemeAction.sendScheme(context!!, fragment.largeObjectManager, planningString)
          return
        }
      }
    }
    // 추천 결과: 숙소 리스트로 이동
    if (result.resultCode == RESULT_OK) {
      val recommendCategory = result.data?.getSerializableCompat("onResultRecommend", CategoryModel::class.java)
      if (recommendCategory != null) {
        // A missing schedule extra falls back to the view model's current schedule.
        val schedule = result.data?.getSerializableCompat("onResultSchedule", Schedule::class.java) ?: fragment.viewModel.getCurrentSchedule()
        when {
          recommendCategory.calledApi.isNullOrBlank() -> {
            // Without calledApi an empty Schedule is passed, not the resolved schedule.
            SingleBuildingListActivity.startActivity(context, Page.Recommend, recommendCategory, Schedule(), fragment.resultActivityDelegate.onActivityResult(PopBackOnResultOk2(fragment)))
          }
          else -> {
            SingleBuildingListActivity.startActivity(
                context,
                Page.Recommend,
                schedule,
                recommendCategory.category,
                recommendCategory.arino,
                recommendCategory.title,
                recommendCategory.calledApi,
                fragment.resultActivityDelegate.onActivityResult(PopBackOnResultOk1(fragment))
            )
          }
        }
        // Returning here keeps the category branch from also running on the same result.
        return
      }
    }
    // 카테고리 결과: 이전 화면에 맞는 카테고리 리스트로 이동
    if (result.resultCode == RESULT_OK) {
      // Nothing happens if the previous back stack entry is neither known destination.
      result.data?.getSerializableCompat("categoryUiData", CategoryUiData::class.java)?.let { data ->
        fragment.findNavControllerOrNull()?.previousBackStackEntry?.destination?.id?.let { id ->
          when (id) {
            R.id.navigation_category ->
              CategoryFragmentDirections.actionCategoryHomeToResult(data)
            R.id.motelCategoryHomeFragment ->
              MotelCategoryHomeFragmentDirections.actionMotelCategoryHomeFragmentToNavigationCategoryList(data)
            else ->
              null
          }?.also { directions ->
            fragment.popBackStack()
            // The controller is looked up again after popping, because the pop changes the back
            // stack.
            fragment.findNavControllerOrNull()?.navigateSafe(directions)
          }
        }
      }
    }
  }
}

/** API 33 이상에서는 타입을 지정해, 미만에서는 타입 검사 후 Serializable extra를 읽는다. */
@Suppress("DEPRECATION")
private inline fun <reified T : Serializable> Intent.getSerializableCompat(key: String, clazz: Class<T>): T? =
  if (Build.VERSION.SDK_INT >= 33) getSerializableExtra(key, clazz) else getSerializableExtra(key) as? T

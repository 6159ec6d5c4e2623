/*
 * Turns each my-page response into one flat list of module UI data, using MyPageUseCase to build
 * each exhibited module. When the user is logged in, a logout entry is added. Error and Loading
 * pass through unchanged.
 */
package kr.solvavik.abouthere.mypage.domain.usecase

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.mypage.model.external.MyPageResponse
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

internal class MyPageExhibitCollector(
    private val collector: FlowCollector<GCResult<List<MyPageModuleUiData>>>,
    private val mpuc: MyPageUseCase
): FlowCollector<GCResult<Envelope<MyPageResponse>?>> {
    override suspend fun emit(value: GCResult<Envelope<MyPageResponse>?>) {
        collector.emit(when(value){
            is GCResult.Success -> {
                if(value.data != null){
                    // allClear is called on every non-null success before any buildModuleUiData
                    // call, so keep it ahead of the chain.
                    mpuc.allClear()

                    // Null modules and those with exhibitYn false or null are dropped. The index
                    // counts only the remaining exhibited modules. Null builder results are
                    // skipped and the rest are flattened. A missing payload or module list yields
                    // an empty list.
                    GCResult.Success(
                        (value.data?.data
                            ?.modules
                            ?.filterNotNull()
                                ?.filter { it.exhibitYn == true }
                                ?.mapIndexedNotNull { index, module -> mpuc.buildModuleUiData(value.data?.data?.id, value.data?.data?.name, index, module) }
                                ?.flatten()
                            ?: emptyList()
                                )
                        .toMutableList()
                        .apply {
                            if (mpuc.userManager.isLogin()) {
                                // Insert the logout entry right after the last "설정" menu, or at the end
                                var settingIndex = -1
                                val iter = listIterator(size)
                                while (iter.hasPrevious()) {
                                    val item = iter.previous()
                                    if (item is MyPageComponentUiData.MenuList && item.value == "설정") {
                                        // After previous() returns the match, nextIndex() equals
                                        // that match's index. For example, with five items and
                                        // "설정" at index 2, settingIndex is 2 and the logout goes
                                        // to index 3.
                                        settingIndex = iter.nextIndex()
                                        break
                                    }
                                }
                                if (settingIndex == -1) {
                                    add(MyPageComponentUiData.Logout("로그아웃"))
                                } else {
                                    add(settingIndex + 1, MyPageComponentUiData.Logout("로그아웃"))
                                }
                            }
                        })
                } else {
                    // A null envelope emits an Error without calling allClear.
                    GCResult.Error(NullPointerException().errorHandling())
                }
            }
            is GCResult.Error -> GCResult.Error(value.error)
            is GCResult.Loading -> GCResult.Loading(value.value)
        })
    }
}

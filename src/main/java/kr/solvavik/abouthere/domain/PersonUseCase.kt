/*
 * Turns the repository's people filter for a page type into a flow of FilterPersonModel results.
 * Loading states and errors pass through, and the payload check happens inside the map step.
 */
package kr.solvavik.abouthere.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kr.solvavik.abouthere.base.domain.IPersonUseCase
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.di.repository.ExhibitRepository

class PersonUseCase @Inject constructor(
    private val exhibitRepository: ExhibitRepository
) : IPersonUseCase {

    override fun getPersonCount(page: Page): Flow<GCResult<FilterPersonModel>> {
        // The map step runs only when the returned flow is collected.
        val flow = exhibitRepository.getPeopleFilter(page.type).map {
            // Each emission keeps its variant, and Loading carries its value across unchanged.
            when(it) {
                is GCResult.Success -> {
                    // A success whose payload is not a PeopleFilterResponse, null included,
                    // becomes an error built by passing a NullPointerException through
                    // errorHandling.
                    when(val data = it.data) {
                        is PeopleFilterResponse -> {
                            GCResult.Success(FilterPersonModel(data))
                        }
                        else -> GCResult.Error(NullPointerException().errorHandling())
                    }
                }
                is GCResult.Error -> GCResult.Error(it.error)
                is GCResult.Loading -> GCResult.Loading(it.value)
            }
        }

        return flow
    }

}

package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.core.domain.model.GCResult

class SetLocationOnError(private val model: SpaceListViewModel){
	suspend operator fun invoke(result: GCResult<String?>) {
		// Only an error result changes the location; any other result leaves the filter unchanged.
		if (result is GCResult.Error) {
			result.error
			// Fall back to the current filter location, or a default address when none is set
			model.spaceFilterHandler.setLocation(
				model.spaceFilterHandler.spaceLocation.location,
				model.spaceFilterHandler.spaceLocation.address ?: "강남역"
			)
		}
	}
}

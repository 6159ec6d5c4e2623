package kr.solvavik.abouthere.ui.building.detail.room

import kr.solvavik.abouthere.base.model.external.data.sellercard.Badge
import kr.solvavik.abouthere.base.remote.model.response.FullhouseResponse
import kr.solvavik.abouthere.base.remote.model.response.RoomDetailResponse
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.lib.gclog.gcLogD

class RoomDetailViewModel : AppBaseViewModel() {

	companion object {
		// Price label text: the badge's title followed by its text, missing parts treated as empty.
		val RentInfoPriceLabel: (Badge) -> CharSequence = { it.title.orEmpty() + it.text.orEmpty() }

		/**
		 * Same format as the rent label: title then text, with null parts treated as empty.
		 */
		val StayInfoPriceLabel: (Badge) -> CharSequence = { it.title.orEmpty() + it.text.orEmpty() }
	}

	inner class CallHousePermission : suspend (PermissionKind) -> Unit {
		override suspend fun invoke(kind: PermissionKind) {
			// The permission kind is ignored, and any granted kind triggers the same request.
			requestFullHouse()
		}
	}

	inner class FullHouseProgress : (Boolean) -> Unit {
		override fun invoke(it: Boolean) {
			setProgress(it)
		}
	}

	inner class FullHouseSuccess: suspend (FullhouseResponse) -> Unit {
		override suspend fun invoke(response: FullhouseResponse) {
			// Each response is wrapped in a SingleEvent. Progress is cleared only after the value
			// is published.
			mutableFullHouse.value = SingleEvent(response)
			setProgress(false)
		}
	}

	inner class FullHouseError: suspend (ErrorEntity) -> Unit {
		override suspend fun invoke(entity: ErrorEntity) {
			setErrorDialog(entity)
		}
	}

    inner class RoomDetailResult(private val success: ((RoomDetailResponse) -> Unit)?) : (GcResultState<RoomDetailResponse>) -> Unit {

        override fun invoke(resultState: GcResultState<RoomDetailResponse>) {

            // Assigning onSuccess only sets the handler, and nothing runs here. The steps run
            // later, in this order: log, post the response, build modules, send the load event,
            // then the optional callback. The callback is skipped when it is null.
            resultState.onSuccess = { response ->

                gcLogD("roomDetailResponse: $response")

                mutableRoomDetailResponse.postValue(response)

                buildRoomDetailModules(response)

                val event = createLoadRdpEvent(response)
                amplitudeManager.sendEvent(event)
                success?.invoke(response)
            }

        }
    }
}

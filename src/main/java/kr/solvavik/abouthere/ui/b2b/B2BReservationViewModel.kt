/*
 * Drives a screen where the user picks a personal or business trip type before continuing. The
 * init block posts events carrying fixed Korean texts and the two item types. reduceState folds
 * each posted event into a copied UiState. setOnPersonal and setOnB2B feed the selection events
 * that toggle the choice and the next flag together.
 */
package kr.solvavik.abouthere.ui.b2b

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate

@HiltViewModel
class B2BReservationViewModel @Inject constructor(

) : ComposeBaseViewModel<B2BReservationContract.UiEvent,
    B2BReservationContract.UiState,
    B2BReservationContract.UiEffect>(
    B2BReservationContract.UiState(),
    ComposeViewModelDelegate()
) {

    /**
     * Each of these five events sets a different field, so none overwrites another's result.
     */
    init {
        postEvent(B2BReservationContract.UiEvent.Title("여행 유형"))
        postEvent(B2BReservationContract.UiEvent.ContentTitle("무엇을 위해 떠나시나요?"))
        postEvent(B2BReservationContract.UiEvent.ItemList(listOf(B2BReservationContract.UiState.B2BItemType.Person(), B2BReservationContract.UiState.B2BItemType.Business())))
        postEvent(B2BReservationContract.UiEvent.ContentList(listOf("소속기업 제공 포인트 사용 시, 정산을 위한 최소한의 정보가 소속기업에 제공될 수 있어요.")))
        postEvent(B2BReservationContract.UiEvent.ButtonText("다음"))
    }

    /**
     * isOnB2b is tri-state: null means nothing is chosen, false means personal and true means
     * business. isOnNext is true exactly when a choice remains after the event.
     */
    override suspend fun reduceState(
        current: B2BReservationContract.UiState,
        event: B2BReservationContract.UiEvent
    ): B2BReservationContract.UiState {
        // Example: from null, OnB2B gives true with isOnNext true; OnPersonal then gives false,
        // still true; OnPersonal again gives null and false. This when has no else branch, so a
        // new UiEvent subtype needs a branch here.
        return when(event) {
            // Selecting the already selected type clears the selection
            is B2BReservationContract.UiEvent.OnPersonal -> current.copy(isOnB2b = if(current.isOnB2b != false) false else null, isOnNext = current.isOnB2b != false)
            is B2BReservationContract.UiEvent.OnB2B -> current.copy(isOnB2b = if(current.isOnB2b != true) true else null, isOnNext = current.isOnB2b != true)
            is B2BReservationContract.UiEvent.Title -> current.copy(title = event.title)
            is B2BReservationContract.UiEvent.ButtonText -> current.copy(buttonText = event.buttonText)
            is B2BReservationContract.UiEvent.ContentList -> current.copy(contentList = event.contentList.toPersistentList())
            is B2BReservationContract.UiEvent.ContentTitle -> current.copy(contentTitle = event.contentTitle)
            is B2BReservationContract.UiEvent.ItemList -> current.copy(itemList = event.itemList)
        }
    }

    /**
     * The boolean carried by the event is never read by reduceState, which decides from the
     * current state alone.
     */
    fun setOnPersonal() = postEvent(B2BReservationContract.UiEvent.OnPersonal(false))

    /**
     * Calling this twice in a row leaves nothing selected and disables next.
     */
    fun setOnB2B() = postEvent(B2BReservationContract.UiEvent.OnB2B(true))
}

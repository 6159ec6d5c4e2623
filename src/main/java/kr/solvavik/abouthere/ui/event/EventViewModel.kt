/*
 * Loads event banners grouped into tabs and exposes the tabs, whether to show them, and the
 * selected tab's items as LiveData. getEventAll watches the user's login state and calls getEvent
 * after it leaves Init. On success, getEvent builds the tab list and a tab-to-items map. It then
 * picks the initial tab through changeTab, which finds the tab by its position in that map and
 * posts its items.
 */
package kr.solvavik.abouthere.ui.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import kr.solvavik.abouthere.app.config.AppInfo
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import kr.solvavik.abouthere.model.internal.ui.AnchorTab
import kr.solvavik.abouthere.model.internal.ui.EventItemUiDdata
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class EventViewModel @Inject constructor(
    @BaseQualifier private val userManager: IUserManager,
    savedStateHandle: SavedStateHandle,
    private val exhibitRepository: ExhibitRepository,
): AppBaseViewModel() {

    private val tabsData: MutableLiveData<List<AnchorTab>> = MutableLiveData()
    val tabs: LiveData<List<AnchorTab>> = tabsData

    private val showTabData: MutableLiveData<Boolean> = MutableLiveData()
    val isShowTab: LiveData<Boolean> = showTabData

    private val eventsData: MutableLiveData<List<EventItemUiDdata>> = MutableLiveData()
    val events: LiveData<List<EventItemUiDdata>> = eventsData

    /**
     * Starting tab when getEvent receives a null label, or 0 if the saved state has no value.
     */
    val initTabIndex = savedStateHandle.get<Int>("extra_tab_index") ?: 0

    /**
     * changeTab copies currentTab here before replacing it, so this holds the tab selected just
     * before the latest change.
     */
    var beforeTab: AnchorTab? = null
        private set
    var currentTab: AnchorTab? = null
        private set

    /**
     * Built in response order by zip and toMap, so findTabAt can resolve a position by walking its
     * keys.
     */
    private var tabEvents: Map<AnchorTab, List<EventItemUiDdata>> = mapOf()

    fun changeTab(index: Int) {
        gcLogD("index: $index")

        // An out-of-range index posts nothing, so the previously posted events stay shown.
        findTabAt(index)?.let { tab ->
            eventsData.postValue(tabEvents[tab])
        }
        beforeTab = currentTab
        currentTab = tabsData.value?.getOrNull(index)
    }

    fun getEvent(typeLabel: String?) {

        viewModelIn(
            exhibitRepository.getEventAll(
                memberType = userManager.memberType,
                privateType = userManager.privateType,
                screenTestType = AppInfo.hackle?.variation ?: "A"
            )
        ) {

            setProgress { this@EventViewModel.setProgress(it) }
            setOnSuccess { eventAllResponse ->
                gcLogD("eventAllResponse: $eventAllResponse")

                // Stays -1 when a label is given but no button type matches; for example, label
                // "B" over types A, B, C gives 1.
                var tabIndex = -1

                val tabs = eventAllResponse.contents?.mapIndexed { index, button ->

                    if(typeLabel == null) {
                        // With no label, every pass sets the same value, so only the tab at
                        // initTabIndex is marked selected.
                        tabIndex = initTabIndex
                    }else if(button.type == typeLabel) {
                        tabIndex = index
                    }

                    AnchorTab(
                        isSelected = tabIndex == index,
                        tabLabel = button.name,
                        landingValue = button.type
                    )
                } ?: listOf()

                tabEvents = tabs.zip(eventAllResponse.contents?.map {
                    it.items?.map { item -> EventItemUiDdata(
                        name = item.h_name,
                        bannerImgUrl = item.b_banner_img,
                        landingValue = item.h_move_url
                    ) }.orEmpty()
                } ?: listOf()).toMap()

                tabsData.postValue(tabs)
                showTabData.postValue(tabs.isNotEmpty())

                //index 초기 선언
                if(tabIndex > 0) changeTab(tabIndex)
                else changeTab(0)

                // Reads the local list because postValue delivers asynchronously; an index of -1
                // leaves currentTab null even though changeTab(0) posted the first tab's items.
                currentTab = tabs.getOrNull(tabIndex)
            }
            setOnError { data -> setErrorDialog(data) }
        }
    }

    //typeLabel: String? 기획전 타입 -> Event Type
    fun getEventAll(typeLabel: String?) {
        userManager.loginFlow
            .filterNot { userState -> userState == User.State.Init }
            .catch {
                // An error in the login flow still triggers one fetch with the same label.
                getEvent(typeLabel)
            }
            .onEach {
                gcLogD("userState: $it")
                getEvent(typeLabel)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the key at position idx in the map's iteration order, or null when idx is negative
     * or past the end.
     */
    private fun findTabAt(idx: Int): AnchorTab? {
        return kotlin.run {
            var i = 0
            val foundKeys = ArrayList<AnchorTab>()
            for (key in tabEvents.keys) {
                if (idx == i) {
                    foundKeys.add(key)
                }
                i++
            }
            foundKeys
        }.firstOrNull()
    }
}

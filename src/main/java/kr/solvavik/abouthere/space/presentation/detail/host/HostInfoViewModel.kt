/*
 * Loads one host's details from a locally stored encrypted record and shows them as labelled rows.
 * On creation it reads the host index from the launch extras and looks it up through
 * LargeObjectManager's dao on the IO dispatcher. It then decrypts the text with the manager's key
 * and parses it as a host object. Any miss or failure along the way gives null, which raises an
 * error whose callback finishes the screen. Otherwise buildHostInfos posts the rows.
 */
package kr.solvavik.abouthere.space.presentation.detail.host

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.google.gson.reflect.TypeToken

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kr.solvavik.abouthere.base.extension.getGson
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.space.model.response.SpaceDetailResponse
import kr.solvavik.abouthere.space.model.ui.HostUiData
import kr.solvavik.abouthere.space.presentation.base.SpaceBaseViewModel
import kr.solvavik.lib.gclog.gcLogE

@HiltViewModel
class HostInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val largeObjectManager: LargeObjectManager,
): SpaceBaseViewModel() {

    private val _hostInfos = MutableLiveData<List<HostUiData>>()
    /**
     * Read-only view of the rows, set once on the main thread after loading succeeds.
     */
    val hostInfos = _hostInfos as LiveData<List<HostUiData>>

    init {
        viewModelScope.launch {
            // A missing extra becomes -1, which still goes to the lookup. If no row matches, the
            // load ends as null.
            val hostIdx = savedStateHandle.get<Long>(HostInfoActivity.EXTRA_HOST_IDS) ?: -1L

            val host = withContext(Dispatchers.IO) {
                val largeObjectEntity = largeObjectManager.dao.selectByIdx(hostIdx) ?: return@withContext null

                try {
                    val decryptJson = largeObjectEntity.encrypt?.fncDecrypt(
                        strKey = largeObjectManager.key
                    )

                    try {
                        // Null or blank decrypted text counts as a missing record rather than
                        // being handed to Gson.
                        decryptJson?.takeIf { it.isNotBlank() }?.let {
                            // The safe cast makes a result that is not a Host null instead of
                            // throwing.
                            getGson().fromJson<Any>(it, object : TypeToken<SpaceDetailResponse.Place.Host>() {}.type) as? SpaceDetailResponse.Place.Host
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                } catch (e: Exception) {
                    // This outer catch handles decryption failures. Parse errors are already
                    // caught by the inner one.
                    gcLogE(e)
                    null
                }
            }

            if (host == null) {
                // The error is built from a plain exception run through errorHandling. The block
                // passed with it calls finish(true).
                setError(Exception().errorHandling()) {
                    finish(true)
                }
                return@launch
            }

            buildHostInfos(host)
        }
    }

    /**
     * Adds one row per non-null field, in this fixed order: CEO, business name, address, licence
     * number, email, phone. Empty strings are kept, and if every field is null an empty list is
     * still posted.
     */
    private fun buildHostInfos(host: SpaceDetailResponse.Place.Host) {
        val hostInfos = ArrayList<HostUiData>()

        host.ceoName?.let {
            hostInfos.add(HostUiData(
                title = ResourceContext.getString(R.string.space_host_ceo),
                value = it
            ))
        }

        host.businessName?.let {
            hostInfos.add(HostUiData(
                title = ResourceContext.getString(R.string.space_host_company),
                value = it
            ))
        }

        host.totalAddress?.let {
            hostInfos.add(HostUiData(
                title = ResourceContext.getString(R.string.space_host_company_address),
                value = it
            ))
        }

        host.businessLicenseNumber?.let {
            hostInfos.add(HostUiData(
                title = ResourceContext.getString(R.string.space_host_company_number),
                value = it
            ))
        }

        host.email?.let {
            hostInfos.add(HostUiData(
                title = ResourceContext.getString(R.string.space_host_email),
                value = it
            ))
        }

        host.phoneNumber?.let {
            hostInfos.add(HostUiData(
                title = ResourceContext.getString(R.string.space_host_phone),
                value = it
            ))
        }

        _hostInfos.value = hostInfos
    }
}

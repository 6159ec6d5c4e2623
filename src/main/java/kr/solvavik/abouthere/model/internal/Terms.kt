/*
 * Describes one agreement item, whose consent is observable LiveData that starts unchecked.
 */
package kr.solvavik.abouthere.model.internal

import androidx.lifecycle.MutableLiveData
import java.io.Serializable

data class Terms(
    val titleResId: Int,
    val isAgree: MutableLiveData<Boolean> = MutableLiveData(false),
    val url: String?,
    val isOptional: Boolean
) : Serializable

/*
 * Wraps one filter content entry with a mutable selection flag that can be serialized both by
 * kotlinx.serialization and by Java serialization. Equality and hashing use only three content
 * fields, so toggling isSelected never changes set membership.
 */
package kr.solvavik.abouthere.space.model.ui

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse

@Keep
@Serializable
data class SpaceFilterItem(
	val data: SpacePlaceResponse.Group.Filter.Content,
	var isSelected: Boolean = false
) : java.io.Serializable {

	// Items match on group type, value and description only; the selection state is ignored.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as SpaceFilterItem
		return data.groupType == other.data.groupType
			&& data.value == other.data.value
			&& data.description == other.data.description
	}


	/**
	 * Hashes the same three fields that equals compares, so equal items always share a hash code.
	 */
	override fun hashCode(): Int {
		var result = data.groupType.hashCode()
		result = 31 * result + data.value.hashCode()
		result = 31 * result + data.description.hashCode()
		return result
	}

	companion object {
		/**
		 * Null input gives false. Otherwise it scans the set and compares the whole wrapped
		 * content, not the three fields.
		 */
		fun Set<SpaceFilterItem>.containItem(data: SpaceFilterItem?): Boolean
			= data?.let { this.any { item -> item.data == data.data } } ?: false


		fun Set<SpaceFilterItem>.containItem(data: SpacePlaceResponse.Group.Filter.Content?): Boolean
			= data?.let { this.any { item -> item.data == data } } ?: false
	}
}

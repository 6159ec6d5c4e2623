package kr.solvavik.abouthere.common.data.model.local

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * space 찜 정보 entity
 */
@Entity(tableName = "SpaceWish")
data class SpaceWishEntity (
    @PrimaryKey
    var placeId : Int
) : Serializable

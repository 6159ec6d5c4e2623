/*
 * Room table named BlockUser holding user ids; userId is the primary key, so each id is stored
 * once.
 */
package kr.solvavik.abouthere.base.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "BlockUser")
data class BlockUserEntity(
    @PrimaryKey
    val userId: Int
) : Serializable

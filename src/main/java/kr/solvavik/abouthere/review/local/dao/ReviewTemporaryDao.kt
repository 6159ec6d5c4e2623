package kr.solvavik.abouthere.review.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kr.solvavik.abouthere.review.data.model.local.entity.ReviewTemporaryEntity

/**
 * ## Description
 *
 * 후기 작성 임시 저장 데이터 관리
 *
 * @property insert : 후기 작성 임시 저장
 * @property select : 후기 작성 임시 저장 데이터 조회
 */
@Dao
interface ReviewTemporaryDao {

    // 후기 임시 저장
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg obj: ReviewTemporaryEntity)

    // 후기 임시 저장 데이터 조회
    @Query("SELECT * FROM ReviewTemporaryTable WHERE order_number = :orderNumber")
    suspend fun select(orderNumber: String) : ReviewTemporaryEntity?

    // 후기 임시 저장 데이터 삭제
    @Query("DELETE FROM ReviewTemporaryTable WHERE order_number = :orderNumber")
    suspend fun delete(orderNumber: String)
}

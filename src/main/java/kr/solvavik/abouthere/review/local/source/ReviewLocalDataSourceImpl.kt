/*
 * Passes the review data layer's draft calls straight to ReviewTemporaryDao, selecting and
 * deleting drafts by order number.
 */
package kr.solvavik.abouthere.review.local.source

import javax.inject.Inject
import kr.solvavik.abouthere.review.data.model.local.entity.ReviewTemporaryEntity
import kr.solvavik.abouthere.review.data.source.local.ReviewLocalDataSource
import kr.solvavik.abouthere.review.local.dao.ReviewTemporaryDao

/**
 * Review 모듈 - 로컬 데이터 소스
 *
 * 로컬 DB 액세스를 책임지는 클래스
 */
class ReviewLocalDataSourceImpl @Inject constructor(
    private val temporaryDao: ReviewTemporaryDao
) : ReviewLocalDataSource {

    override suspend fun getTemporarySavedReview(orderNumber: String): ReviewTemporaryEntity? {
        // Returns null when no draft exists for that order number.
        return temporaryDao.select(orderNumber)
    }

    override suspend fun saveTemporaryReview(obj: ReviewTemporaryEntity) {
        // The DAO inserts with REPLACE, so a conflicting existing row is overwritten instead of
        // failing.
        temporaryDao.insert(obj)
    }

    override suspend fun deleteTemporarySavedReview(orderNumber: String) {
        temporaryDao.delete(orderNumber)
    }
}

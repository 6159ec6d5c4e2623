/*
 * Stores arbitrary objects in a local table as encrypted JSON and gives back a numeric index, so
 * callers can pass the index around instead of the object. insertOrNull serializes the object,
 * takes the next counter value and writes the encrypted row in the background. getDataOrNull and
 * getDataFlow look the row up by that index, decrypt it and deserialize it. Every row is deleted
 * when the manager is created, and each read and write first waits for that clearing job so it
 * cannot remove rows written after it.
 */
package kr.solvavik.abouthere.base.manager

import com.google.gson.reflect.TypeToken
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.base.di.qualifier.ApplicationScope
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.common.data.model.local.LargeObjectEntity
import kr.solvavik.abouthere.common.local.dao.LargeObjectDao
import kr.solvavik.abouthere.base.extension.fncDecrypt
import kr.solvavik.abouthere.base.extension.fncEncrypt
import kr.solvavik.lib.gclog.gcLogE

@Singleton
class LargeObjectManager @Inject constructor(
    @ApplicationScope val appScope: CoroutineScope,
    val dao: LargeObjectDao
) {
    val key = "ENCRYPTION_KEY_PLACEHOLDER"
    /**
     * The counter starts at 0 and is incremented before use, so the first index is 1 and the next
     * is 2; being atomic, concurrent inserts never share an index.
     */
    private val idCounter = AtomicLong(0)

    @PublishedApi
    internal val clearJob: Job

    /**
     * 앱 시작시 초기화
     */
    init {
        // Runs on the application scope; inserts and reads wait for it to finish first.
        clearJob = appScope.launch(Dispatchers.IO) {
            dao.deleteAll()
        }
    }

    /**
     * Emits exactly one value and then completes; a null index emits null without touching the
     * database.
     */
    inline fun <reified T> getDataFlow(idx: Long?): Flow<T?> = flow {
        emit(
            value = when (idx) {
                null -> null
                else -> getDataOrNull<T>(idx = idx)
            }
        )
    }

    /**
     * T must be reified so that TypeToken<T> keeps the full generic type at the call site, letting
     * gson rebuild types such as List<X>.
     */
    suspend inline fun <reified T> getDataOrNull(idx: Long?) : T? {
        if (idx == null) {
            return null
        }

        var data: T? = null

        withContext(Dispatchers.IO) {
            clearJob.join()
            // A missing row ends the block early and leaves the result null.
            val entity = dao.selectByIdx(idx) ?: return@withContext

            try {
                val decryptValue = entity.encrypt?.fncDecrypt(key)

                try {
                    data = when {
                        // A null or blank decrypted string gives null instead of being parsed.
                        decryptValue.isNullOrBlank() -> null
                        else -> gson.fromJson<T>(decryptValue, object: TypeToken<T>() {}.type)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.gcLogE()
            }
        }

        return data
    }

    /**
     * Returns the index at once, before the background insert runs; null is returned only when
     * serializing or launching throws.
     */
    fun insertOrNull(data: Any?): Long? {
        return try {
            val value = gson.toJson(data)

            val idx = idCounter.incrementAndGet()

            appScope.launch(Dispatchers.IO) {
                clearJob.join()
                // The json column is left null, and the payload is stored only in the encrypted
                // field.
                dao.insert(
                    LargeObjectEntity(
                        idx = idx,
                        json = null
                    ).apply { encrypt = value.fncEncrypt(key) }
                )
            }
            idx
        } catch (e: Exception) {
            e.gcLogE()
            null
        }
    }
}

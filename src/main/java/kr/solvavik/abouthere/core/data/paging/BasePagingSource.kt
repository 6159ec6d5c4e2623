package kr.solvavik.abouthere.core.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException

abstract class BasePagingSource<Value : Any>(
   val event: BasePagingSourceEvent? = null
) : PagingSource<Int, Value>() {
   abstract suspend fun loadPage(params: LoadParams<Int>): LoadResult<Int, Value>
   abstract val firstPage: Int
   override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
      // When invalidated, refresh resumes near the anchor: a page with prevKey 2 or nextKey 4 maps
      // to key 3. Otherwise refresh restarts at firstPage.
      return if (invalid) {
         // With no anchor position there is no page to resume near, so null lets Paging use its
         // initial key.
         val anchorPosition = state.anchorPosition ?: return null
         val anchorPage = state.closestPageToPosition(anchorPosition)
         if (anchorPage?.prevKey != null) {
            anchorPage.prevKey?.plus(1)
         } else {
            anchorPage?.nextKey?.minus(1)
         }
      } else firstPage
   }

   /**
    * Any throwable from loadPage other than cancellation is caught here, so progress is switched
    * off and the failure comes back as LoadResult.Error instead of propagating. Cancellation
    * switches progress off and is rethrown.
    */
   override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> = try {
      event?.isProgress?.invoke(true)
      loadPage(params).apply {
         event?.isProgress?.invoke(false)
      }
   } catch (e: CancellationException) {
      event?.isProgress?.invoke(false)
      throw e
   } catch (e: Throwable) {
      event?.isProgress?.invoke(false)
      event?.onError?.invoke(e)
      LoadResult.Error(e)
   }

}

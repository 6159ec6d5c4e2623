/*
 * Holds settable callbacks for reporting paging load failures and progress state.
 */
package kr.solvavik.abouthere.core.data.paging

interface BasePagingSourceEvent {
   var onError: ((Throwable) -> Unit)?
   var isProgress: ((Boolean) -> Unit)?
}

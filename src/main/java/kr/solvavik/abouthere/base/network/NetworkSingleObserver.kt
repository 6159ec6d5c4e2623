/*
 * Adapts an RxJava Single to optional callbacks. Progress turns on at subscription and turns off
 * before either outcome. A successful value still goes to the error callback when
 * ExceptionUtil.parseHttpResponseError finds an error entity in it.
 */
package kr.solvavik.abouthere.base.network

import io.reactivex.observers.DisposableSingleObserver
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.network.ExceptionUtil
import kr.solvavik.abouthere.network.extension.errorHandling
import kr.solvavik.abouthere.network.model.ErrorEntity

class NetworkSingleObserver<T>
constructor(
    private val successAction: ((T) -> Unit)? = null,
    private val errorAction: ((ErrorEntity) -> Unit)? = null,
    private val progressAction: ((Boolean) -> Unit)? = null,
) : DisposableSingleObserver<T>() {

    override fun onStart() {
        super.onStart()

        progressAction?.invoke(true)
    }

    override fun onError(e: Throwable) {
        progressAction?.invoke(false)

        // Thrown errors are logged before conversion; error entities taken from a successful value
        // are not logged.
        Logger.e(e)
        errorAction?.invoke(e.errorHandling())
    }

    override fun onSuccess(t: T & Any) {
        progressAction?.invoke(false)

        val errorEntity = ExceptionUtil.parseHttpResponseError(t)

        if (errorEntity != null){
            errorAction?.invoke(errorEntity.errorHandling())
        } else {
            successAction?.invoke(t)
        }
    }
}

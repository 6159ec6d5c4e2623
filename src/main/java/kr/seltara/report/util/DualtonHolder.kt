package kr.seltara.report.util

/**
 * Lazily builds one instance of T from two arguments; only the arguments of the first successful
 * call are used, later ones are ignored.
 */
open class DualtonHolder<T : Any, A, B>(creator: (A, B) -> T) {
    /**
     * 실제 값이 저장되는 변수
     * volatile을 통해서 가시성을 보장받으나, 원자성은 보장받지 못한다
     */
    @Volatile
    private var instance: T? = null

    /**
     * 인스턴스를 생성할 함수 단 한번만 사용 되기 때문에 값이 생성된 이후에는 null로 지정하여 객체에서 분리 되도록 한다
     * 그 이후 GC의 대상이 되므로 메모리 릭이 발생하지 않는다.
     */
    private var creator: ((A, B) -> T)? = creator

    /**
     * 싱글톤 인스턴스를 리턴한다
     */
    fun getInstance(arg:A, arg2: B): T {
        // Fast path without locking once the instance is published through the volatile field.
        instance?.let { return it }
        return synchronized(this) {
            var _instance = instance
            // Checked again under the lock because another thread may have created the instance
            // between the first read and entering synchronized.
            if (_instance == null) {
                _instance = creator!!(arg,arg2)
                instance = _instance
                // Cleared only after instance is set, so the !! above can only fail if creator
                // threw on an earlier call.
                creator = null
            }
            _instance
        }
    }
}

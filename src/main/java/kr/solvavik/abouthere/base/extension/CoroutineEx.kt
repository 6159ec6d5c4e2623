package kr.solvavik.abouthere.base.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.launchWithCancel(block: suspend () -> Unit) : Unit {
    // The job runs in this scope, so cancelling the scope cancels the block too.
    val job = launch { block() }
    job.invokeOnCompletion {
        // 코루틴 작업이 성공하든 실패하든, 작업이 완료되면 Job을 취소시킴. 이후 이 job으로는 새로운 작업을 예약 시킬 수 없음.
        job.cancel()
    }
}

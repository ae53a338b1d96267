/*
 * Cleanup result for a disposable effect: it stops both the timer and the current timer task when
 * the effect leaves.
 */
package com.example.module_hzd_chicken.page

import androidx.compose.runtime.DisposableEffectResult
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

private class HomeScreenTimerDisposable(private val timer: Timer, private val timerTask: Ref.ObjectRef<TimerTask?>) : DisposableEffectResult {
    override fun dispose() {
        timer.cancel()
        // The ref may hold null if no task was created; the safe call then skips the task cancel.
        timerTask.element?.cancel()
    }
}

/*
 * Maps a timer state to the string resource for the pause/resume control: pause while running,
 * resume while paused, and null for every other state or for null input.
 */
package com.draroren.listtimer.ui

import androidx.arch.core.util.Function
import com.draroren.listtimer.R
import com.draroren.listtimer.service.TimerService

class TimerLabelMapper : Function<TimerService.TimerState?, Int?>{
    override fun apply(input: TimerService.TimerState?): Int? {
        return when (input) {
            is TimerService.TimerState.Running -> R.string.timerview_pause
            is TimerService.TimerState.Paused -> R.string.timerview_resume
            else -> null
        }
    }
}

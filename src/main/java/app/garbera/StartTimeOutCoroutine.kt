package app.garbera

import kotlinx.coroutines.delay

// Counts down once per second, reporting every remaining second before finishing.
suspend fun PeriodicTimer.startTimeOut(){
    // With interval 3 this reports 2, 1, 0, then finishes.
    for(i in interval-1 downTo 0){
        delay(1000)
        onTick?.invoke(i)
    }
    onFinished()
}

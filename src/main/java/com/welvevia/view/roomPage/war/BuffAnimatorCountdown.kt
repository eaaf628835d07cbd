package com.welvevia.view.roomPage.war

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.rennonix.UU.model.proto.nano.UuTeamwar
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.withIO
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Emits the remaining buff seconds once per second down to 0 and updates the progress views;
// when the countdown ends, the buff seat is handed back to the layout and the progress is hidden.
suspend fun TeamWarCellLayout.buffAnimatorCountdown(
    leftSecond: Ref.IntRef,
    info: UuTeamwar.UU_TeamWarInfo,
    layoutProgress: Ref.ObjectRef<View?>,
    progressBar: Ref.ObjectRef<ProgressBar?>,
    txtView: Ref.ObjectRef<TextView?>
) {
    flow {
        // Emits leftSecond+1 values ending at 0; a negative start emits nothing, so the end
        // handler never runs.
        for (second in leftSecond.element downTo 0) {
            emit(second)
            delay(1000L)
        }
    }.flowOn(Dispatchers.IO).collect { second ->
        withIO {
            layoutProgress.element?.visible()
            txtView.element?.text = "${second}s"
            // Float division: 3 of 10 seconds gives 30 rather than 0.
            progressBar.element?.progress = (second.toFloat() / leftSecond.element * 100).toInt()
        }
        // Only the final 0 emission hands the buff seat back and hides the progress.
        if (second > 0) {
            return@collect
        }
        delay(100L)
        withIO {
            cancelBuffMic(info.buffSeat)
            layoutProgress.element?.gone()
        }
    }
}

/*
 * Handle that, on dispose, detaches itself from its job's state. It always reports itself active
 * with no dispatcher.
 */
package com.brivitro.explocker

abstract class JobDisposableHandle<out J : ActiveTokenCoroutinePackage>(@JvmField val job: J) : PositionImpl(),
    DisposableHandle, ActiveHolder {
    override fun dispose() {
        val statefulJob = job as StatefulJob
        // Detach this node from the job's state until it is no longer the current node
        while (true) {
            val state = statefulJob.state
            if (state !is JobDisposableHandle<*>) {
                if (state is ActiveHolder && state.dispatcher != null) {
                    unlink()
                }
                return
            }
            // If the state holds another handle, this one has already been replaced, so the method
            // stops. If this handle is the state, it is swapped for emptyActive, and a lost
            // compare-and-set retries.
            if (state !== this || StatefulJob.stateUpdater.compareAndSet(statefulJob, state, JobStates.emptyActive)) {
                return
            }
        }
    }

    override val isActive: Boolean
        get() = true
    override val dispatcher: ActiveEmptyJob?
        get() = null
}

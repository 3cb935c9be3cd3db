/*
 * Runs one of many small tasks through a single Runnable: the integer c picks the branch of run,
 * and d holds the object that branch casts to and acts on. Each c value must be paired with a d of
 * the matching type, or the cast throws ClassCastException. Most branches forward to a method on
 * that object or to a static helper. The WorkManager paths for c 10 and 11 are written out in a
 * and b: case 10 starts a delay-met command's work and arms a timeout, and case 11 checks a
 * delegate worker's constraints before starting it.
 */
package androidx.activity

import android.content.Context
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.m1_2
import androidx.core.widget.ContentLoadingProgressBar
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.background.systemalarm.DelayMetCommandHandler
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.vungle.ads.internal.`b_2$a`
import com.vungle.ads.`l0_2$b`
import com.vungle.ads.`u_2$a`
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import shrunk.activity.ComponentActivity

/** Runs the task selected by [c] on the object held in [d]. */
class f_2(@JvmField val d: Any?, @JvmField val c: Int) : Runnable {

    /**
     * Acts only while the handler's i field is 0 and sets it to 1 first, so a repeated call only
     * logs "Already started work". If f.f.j accepts the handler's n, the work id is recorded in
     * timer.b and timer.c and a limit runnable is posted 600000 ms (ten minutes) later. Otherwise
     * the handler's c method is called.
     */
    private fun a() {
        val commandHandler = d as DelayMetCommandHandler
        if (commandHandler.i == 0) {
            commandHandler.i = 1
            Logger.get().a(DelayMetCommandHandler.o, "onAllConstraintsMet for " + commandHandler.e)
            if (commandHandler.f.f.j(commandHandler.n, null)) {
                val timer = commandHandler.f.e
                val workId = commandHandler.e
                // Both map writes and the delayed post happen while holding the lock on timer.d,
                // so other code that locks timer.d sees them together.
                synchronized(timer.d) {
                    Logger.get().a(o2.d0_2.e, "Starting timer for " + workId)
                    timer.a(workId)
                    val timeLimitRunnable = o2.d0_2.b_2(timer, workId)
                    timer.b.put(workId, timeLimitRunnable)
                    timer.c.put(workId, commandHandler)
                    (timer.a.a as Handler).postDelayed(timeLimitRunnable, 600000L)
                }
            } else {
                commandHandler.c()
            }
        } else {
            Logger.get().a(DelayMetCommandHandler.o, "Already started work for " + commandHandler.e)
        }
    }

    /**
     * Does nothing when worker.f.c is already a p2.a_2.b_2. A missing or empty class name, a null
     * delegate or a failed work-spec lookup all end in Failure. Unmet constraints give Retry. A
     * throw from startWork gives Retry if worker.e is set and Failure otherwise. On success, a
     * listener is attached to the delegate's result.
     */
    private fun b() {
        val worker = d as ConstraintTrackingWorker
        if (worker.f.c !is p2.a_2.b_2) {
            val className = worker.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
            val logger = Logger.get()
            // Null and empty names are treated alike: both are logged through logger.c and end in
            // the Failure at the bottom.
            if (className == null || className.length == 0) {
                logger.c(r2.a_2.a, "No worker to delegate to.")
            } else {
                // Builds the delegate through the worker factory from the stored class name; a
                // null return is logged and ends in Failure.
                worker.g = worker.workerFactory.a(worker.applicationContext, className, worker.c)
                if (worker.g == null) {
                    logger.a(r2.a_2.a, "No worker to delegate to.")
                } else {
                    val workManager = f2.b0_2.c(worker.applicationContext)
                    val workSpec = workManager.c.v().s(worker.id.toString())
                    if (workSpec != null) {
                        // The tracker is given the single work spec and then asked whether the
                        // constraints hold for this worker's id.
                        val constraintsTracker = j2.d_2(workManager.k, worker)
                        constraintsTracker.d(listOf(workSpec))
                        if (constraintsTracker.c(worker.id.toString())) {
                            logger.a(r2.a_2.a, "Constraints met for delegate " + className)
                            try {
                                val delegate = worker.g!!
                                val result = delegate.startWork()
                                // The listener runs on the background executor once the delegate's
                                // result completes, and the return right after it keeps the
                                // trailing Failure from being set.
                                result.addListener(p1.o_2(2, worker, result), worker.backgroundExecutor)
                                return
                            } catch (e: Throwable) {
                                val tag = r2.a_2.a
                                logger.b(tag, k_2.b("Delegated worker ", className, " threw exception in startWork."), e)
                                // The choice between Retry and Failure reads worker.e while
                                // holding the lock on worker.d.
                                synchronized(worker.d) {
                                    if (worker.e) {
                                        logger.a(tag, "Constraints were unmet, Retrying.")
                                        worker.f.h(ListenableWorker.Result.Retry())
                                    } else {
                                        worker.f.h(ListenableWorker.Result.Failure())
                                    }
                                }
                                return
                            }
                        }
                        logger.a(r2.a_2.a, "Constraints not met for delegate " + className + ". Requesting retry.")
                        worker.f.h(ListenableWorker.Result.Retry())
                        return
                    }
                }
            }
            // Reached for a missing class name, a null delegate or a work spec the lookup did not
            // find.
            worker.f.h(ListenableWorker.Result.Failure())
        }
    }

    /**
     * Values of c with no branch, including 14, negatives and anything above 22, fall to the else
     * branch, which requires d to be a Function0.
     */
    override fun run() {
        when (c) {
            0 -> ComponentActivity.b(d as ComponentActivity)
            1 -> {
                // Runs the pending runnable at most once and clears it afterwards, so a later run
                // with nothing pending does nothing.
                val reportExecutor = d as ComponentActivity.e_2
                val pending = reportExecutor.d
                if (pending != null) {
                    pending.run()
                    reportExecutor.d = null
                }
            }
            2 -> (d as m1_2).a()
            3 -> {
                val view = d as View
                (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
            }
            4 -> {
                val progressBar = d as ContentLoadingProgressBar
                progressBar.visibility = View.GONE
            }
            5 -> {
                val context = d as Context
                // A pool with no core threads, at most one thread and zero keep-alive runs the l_2
                // task off the calling thread, and its thread ends once it is idle.
                ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>())
                    .execute(androidx.appcompat.app.l_2(context, 1))
            }
            6 -> {
                l_2.o(d)
                throw NullPointerException()
            }
            7 -> {
                val client = d as p1.k_2
                try {
                    // Registration happens only when client.f is set. Its return value is stored
                    // in client.d before client.b.a is called with client.e, and a RemoteException
                    // from either step is logged rather than thrown.
                    val service = client.f
                    if (service != null) {
                        client.d = service.q(client.g, client.a)
                        client.b.a(client.e)
                    }
                } catch (e: RemoteException) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            8 -> {
                d as p1.p_2
                throw NullPointerException()
            }
            9 -> CoroutineWorker.a(d as CoroutineWorker)
            10 -> a()
            11 -> b()
            12 -> (d as com.applovin.exoplayer2.ui.f_2).b()
            13 -> (d as CarouselLayoutManager).t1()
            15 -> {
                // Clears flag b first. While the drag helper's g() returns true, settling.a is
                // called again with the same target. Otherwise, if behavior.h equals 2, behavior.t
                // receives that target.
                val settling = d as SideSheetBehavior.b_2
                settling.b = false
                val behavior = settling.`this$0`
                val dragHelper = behavior.i
                if (dragHelper != null && dragHelper.g()) {
                    settling.a(settling.a)
                } else if (behavior.h == 2) {
                    behavior.t(settling.a)
                }
            }
            16 -> (d as com.google.android.material.textfield.f_2).t(true)
            17 -> {
                val dropdown = d as com.google.android.material.textfield.n_2
                // The popup state read here is passed to t and then stored in m, so m holds the
                // state seen on this run.
                val popupShowing = dropdown.h.isPopupShowing()
                dropdown.t(popupShowing)
                dropdown.m = popupShowing
            }
            18 -> `u_2$a`.b(d as com.vungle.ads.u_2)
            19 -> `l0_2$b`.f(d as com.vungle.ads.l0_2)
            20 -> `b_2$a`.c(d as com.vungle.ads.internal.b_2)
            21 -> com.vungle.ads.internal.presenter.f_2.d(d as com.vungle.ads.internal.presenter.f_2)
            22 -> p7.a_2.a(d as p7.a_2)
            else -> {
                val action = d as Function0<*>
                action.invoke()
            }
        }
    }
}

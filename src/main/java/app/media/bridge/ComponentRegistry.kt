/*
 * Provides four read-only slots typed as Any, and the constructor chosen decides what they hold.
 * The no-argument constructor fills them with empty ArrayMap, SparseArray and ArraySet
 * collections. The other constructor fills them with charging, storage, network and battery
 * trackers that share one executor. Callers must cast each slot to whatever its constructor
 * stored.
 */
package app.media.bridge

import android.content.Context
import android.os.Build
import android.util.SparseArray
import androidx.collection.ArrayMap
import androidx.collection.ArraySet

import taskexec.BackgroundExecutor
import trackers.BatteryLevelTracker
import trackers.CallbackNetworkTracker
import trackers.ChargingStateTracker
import trackers.LegacyNetworkTracker
import trackers.NetworkTracker
import trackers.StorageStateTracker

class ComponentRegistry {

    val cachedEntries: Any
    val uniqueItems: Any
    val keyedValues: Any
    val secondaryMap: Any

    constructor() {
        cachedEntries = ArrayMap<Any?, Any?>()
        keyedValues = SparseArray<Any?>()
        uniqueItems = ArraySet<Any?>()
        secondaryMap = ArrayMap<Any?, Any?>()
    }

    /**
     * Every tracker gets the application context, not the passed context. Slot names do not match
     * contents: cachedEntries holds the charging tracker, uniqueItems the storage tracker,
     * keyedValues the network tracker and secondaryMap the battery tracker.
     */
    constructor(context: Context, executor: BackgroundExecutor) {
        val chargingTracker = ChargingStateTracker(context.applicationContext, executor)
        val batteryTracker = BatteryLevelTracker(context.applicationContext, executor)

        // API 24+ gets its own tracker implementation
        val networkTracker: NetworkTracker = when {
            // SDK 24 (N) and above get the callback-based tracker, so a device on SDK 23 falls
            // back to LegacyNetworkTracker.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> CallbackNetworkTracker(context.applicationContext, executor)
            else -> LegacyNetworkTracker(context.applicationContext, executor)
        }

        val storageTracker = StorageStateTracker(context.applicationContext, executor)

        cachedEntries = chargingTracker
        uniqueItems = storageTracker
        keyedValues = networkTracker
        secondaryMap = batteryTracker
    }
}

package app.media.bridge

import android.content.Context
import android.os.Build
import android.util.SparseArray

import collection.CompactArray
import collection.CompactMap
import taskexec.BackgroundExecutor
import trackers.BatteryLevelTracker
import trackers.CallbackNetworkTracker
import trackers.ChargingStateTracker
import trackers.LegacyNetworkTracker
import trackers.NetworkTracker
import trackers.StorageStateTracker

class ComponentRegistry {

    /**
     * The fields are typed Any so that the two constructors can store unrelated types in them.
     */
    val cachedEntries: Any
    val uniqueItems: Any
    val keyedValues: Any
    val secondaryMap: Any

    constructor() {
        cachedEntries = CompactMap<Any?, Any?>()
        keyedValues = SparseArray<Any?>()
        uniqueItems = CompactArray<Any?>()
        secondaryMap = CompactMap<Any?, Any?>()
    }

    constructor(context: Context, config: BackgroundExecutor) {
        // Every tracker gets the application context, so none keeps a shorter-lived context alive.
        val audioHandler = ChargingStateTracker(context.applicationContext, config)
        val textHandler = BatteryLevelTracker(context.applicationContext, config)

        // API 24+ gets its own tracker implementation
        val videoHandler: NetworkTracker = when {
            // API 24 and above uses the callback tracker, and lower levels use the legacy one.
            Build.VERSION.SDK_INT >= 24 -> CallbackNetworkTracker(context.applicationContext, config)
            else -> LegacyNetworkTracker(context.applicationContext, config)
        }

        val metadataHandler = StorageStateTracker(context.applicationContext, config)

        // The field names do not match what this constructor stores. cachedEntries holds the
        // charging tracker, uniqueItems the storage tracker, keyedValues the network tracker and
        // secondaryMap the battery tracker.
        cachedEntries = audioHandler
        uniqueItems = metadataHandler
        keyedValues = videoHandler
        secondaryMap = textHandler
    }
}

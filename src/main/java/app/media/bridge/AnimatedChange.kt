/*
 * Double dispatch: dispatch hands each listener to the notification, which picks onChangeStart or
 * onChangeEnd, so AnimatedChange holds no start or end logic itself.
 */
package app.media.bridge

/**
 * A change that animates: each notification is dispatched to every listener, which the
 * notification tells of the change's start or end.
 */
class AnimatedChange {
    val listeners = ArrayList<ChangeListener>()

    fun dispatch(notification: ListenerNotification) {
        // Calls go in list order; a listener added twice is told twice.
        for (listener in listeners) notification.dispatchTo(listener, this)
    }

    interface ListenerNotification {
        fun dispatchTo(visitor: ChangeListener, self: AnimatedChange)
    }

    interface ChangeListener {
        fun onChangeStart(change: AnimatedChange)
        fun onChangeEnd(change: AnimatedChange)
    }
}

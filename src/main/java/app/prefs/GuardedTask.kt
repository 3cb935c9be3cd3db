/*
 * Store is a fun interface, so a lambda can supply reset.
 */
package app.prefs

/** A task run under a guard, over the store it resets. */
class GuardedTask(val store: Store) {
    /** What a guarded task resets. */
    fun interface Store {
        fun reset()
    }
}

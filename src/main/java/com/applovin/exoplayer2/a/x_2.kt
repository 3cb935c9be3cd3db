/*
 * Gathers several callback implementations in one object that holds a variant number c and two
 * captured values, d and e. Each override casts d and e to its own types and forwards them with
 * its arguments. Only the one-argument invoke branches on c; the other overrides ignore it, so the
 * captured values must match whichever callback the instance is handed to.
 */
package com.applovin.exoplayer2.a

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase

import androidx.preference.Preference

import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.l.p_2
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity
import com.zipoapps.premiumhelper.ui.preferences.common.PremiumSupportPreference

import events.Dispatcher
import events.Event
import functions.IndexedFunction
import handlers.Chain
import store.SqlEventStore
import sync.Guard
import transport.Destination
import upload.EventUploader

/**
 * One implementation of several callbacks; the field [c] picks the variant where one method
 * serves several cases.
 */
class x_2(
    /** The variant number. */
    @JvmField val c: Int,
    /** The first captured value. */
    @JvmField val d: Any,
    /** The second captured value. */
    @JvmField val e: Any
) : p_2.b_2, p_2.a_2,
    com.applovin.impl.sdk.utils.b_2.a_2, Guard.Section, SqlEventStore.Function,
    Dispatcher.Listener, Chain.Callback, Preference.OnPreferenceClickListener {

    // Whether the destination's context has at least one event.
    override fun apply(o: Any?): Any {
        val store = d as SqlEventStore
        val destination = e as Destination
        val database = o as SQLiteDatabase
        val contextId = SqlEventStore.findContextId(database, destination)
        // A destination with no context id answers false without a query. Otherwise LIMIT 1 stops
        // at the first matching row, and IndexedFunction(14) turns the cursor into the Boolean
        // result.
        return if (contextId == null) false
        else SqlEventStore.withCursor(
            store.getDatabase()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(contextId.toString())),
            IndexedFunction(14)
        ) as Boolean
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        val context = d as Context
        val supportPreference = e as PremiumSupportPreference
        // d_2.a() runs on every click, before the Activity check. The support call with email S
        // and subject T happens only when the context is an Activity, and the click is consumed in
        // every case.
        com.zipoapps.premiumhelper.d_2.a()
        val email = supportPreference.S
        val subject = supportPreference.T
        val activity = context as? Activity
        if (activity != null) com.zipoapps.premiumhelper.util.g_2.d(activity, email, subject)
        return true
    }

    /**
     * Forwards each event to d first, then to e; if d throws, e does not receive the event.
     */
    override fun onEvent(event: Event) {
        (d as Dispatcher.Listener).onEvent(event); (e as Dispatcher.Listener).onEvent(event)
    }

    /**
     * Stores every element of e in the event store and returns null.
     */
    override fun execute(): Any? {
        (d as EventUploader).eventStore.recordEvents(e as Iterable<*>); return null
    }

    /**
     * Passes flags through unchanged, together with d, e and o, to a_2.M.
     */
    override fun invoke(o: Any?, flags: com.applovin.exoplayer2.l.m_2) { a_2.M(d as a_2, e as an, o as b_2, flags) }

    /**
     * Variant 1 treats e as an e_2 value; every other c treats it as a String and calls a_2.E.
     */
    override fun invoke(o: Any?) { when (c) {
        1 -> a_2.R(d as b_2.a_2, e as com.applovin.exoplayer2.c.e_2, o as b_2)
        else -> a_2.E(d as b_2.a_2, e as String, o as b_2)
    } }

    /**
     * The activity must be a MaxDebuggerAdUnitDetailActivity, or the cast throws before d_2.b
     * runs.
     */
    override fun onActivityCreated(activity: Activity) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.b(
            d as com.applovin.impl.mediation.debugger.b.a.a_2,
            e as com.applovin.impl.sdk.o_2,
            activity as MaxDebuggerAdUnitDetailActivity
        )
    }
}

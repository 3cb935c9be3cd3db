/*
 * Routes several unrelated callback interfaces through one object that holds a variant number c
 * and two captured values, d and e. Each override casts d and e to the types it needs and hands
 * them, with the callback's own arguments, to another method. The methods shared by several cases,
 * execute and the one-argument invoke, branch on c. So an instance works only for the callback its
 * c and captured values were built for, and a wrong pairing fails at a cast. The stored-value
 * reader c(name) overrides nothing and is called directly.
 */
package com.applovin.exoplayer2.a

import android.app.Activity
import android.content.Context

import androidx.activity.w0_2
import androidx.preference.Preference

import com.applovin.exoplayer2.ac_2
import com.applovin.exoplayer2.l.p_2
import com.monetization.ads.exo.metadata.Metadata
import com.yandex.mobile.ads.impl.bl0
import com.yandex.mobile.ads.impl.dv0
import com.yandex.mobile.ads.impl.jw
import com.yandex.mobile.ads.impl.pu1
import com.yandex.mobile.ads.impl.ua_2
import com.yandex.mobile.ads.impl.wu0
import com.yandex.mobile.ads.impl.yw
import com.yandex.mobile.ads.impl.zu
import com.zipoapps.premiumhelper.ui.preferences.PremiumPreference

import consent.ConsentError
import consent.LoadFailureListener
import db.RawStore
import errors.ErrorSink
import logging.Log
import metrics.DroppedLog
import model.TypedValue
import privacy.ConsentManager
import stored.DeclarationException
import stored.KeyMatcher
import stored.StoredValues
import sync.Guard
import tracking.Tracker
import transport.Destination
import upload.EventUploader
import values.ValueProvider

import org.json.JSONException

/**
 * One implementation of several callbacks; the field [c] picks the variant where one method
 * serves several cases.
 */
class e0_2(
    /** The variant number. */
    @JvmField val c: Int,
    /** The first captured value. */
    @JvmField val d: Any,
    /** The second captured value. */
    @JvmField val e: Any
) : p_2.a_2, Guard.Section, jw.g_2.a_2, dv0.a_2,
    bl0.a_2, LoadFailureListener, Preference.OnPreferenceClickListener {

    /**
     * Forwards the captured d and e, cast to jw.c_2 and String, with the three arguments to jw.h,
     * and returns its list unchanged.
     */
    override fun a(
        i: Int,
        item: pu1,
        values: IntArray
    ): List<*> = jw.h(d as jw.c_2, e as String, i, item, values)

    /**
     * Passes the captured wu0, the captured string and the new value to wu0.b; nothing is
     * returned.
     */
    override fun a(value: String) {
        wu0.b(d as wu0, e as String, value)
    }

    /**
     * Variant 3 returns the events the store loads for destination e. Every other c takes the else
     * branch, which records dropped counts and returns null.
     */
    override fun execute(): Any? = when (c) {
        3 -> (d as EventUploader).eventStore.loadEvents(e as Destination)
        else -> {
            // Records the dropped events of each source.
            val uploader = d as EventUploader; val map = e as Map<*, *>
            // Each map value must be an Int and each key a String, or the cast throws partway
            // through the loop. For example, an entry "a" to 3 records 3L dropped with that reason
            // under "a". The trailing null is the branch's value.
            for ((k, v) in map) uploader.metrics.recordDropped((v as Int).toLong(), DroppedLog.Reason.INVALID_PAYLOD, k as String); null
        }
    }

    /**
     * Cases 0, 1 and 2 pass d, e and the argument o to a_2 methods. Cases 8, 9 and every other c,
     * including 3, go to zu methods, and the fallback treats e as an Exception.
     */
    override fun invoke(o: Any?) { when (c) {
        0 -> a_2.V(d as b_2.a_2, e as ac_2, o as b_2)
        1 -> a_2.x(d as b_2.a_2, e as Exception, o as b_2)
        2 -> a_2.h0(d as b_2.a_2, e as com.applovin.exoplayer2.h.m_2, o as b_2)
        8 -> zu.u(d as ua_2.a_2, e as Metadata, o as ua_2)
        9 -> zu.c0(d as ua_2.a_2, e as yw, o as ua_2)
        else -> zu.C(d as ua_2.a_2, e as Exception, o as ua_2)
    } }

    // Reads a stored value by name; expired entries are removed.
    fun c(name: String): Any? {
        val storedValues = (d as ValueProvider).storedValues
        val errorSink = e as ErrorSink
        // The same key is matched again when an expired entry is removed, so lookup and removal
        // address one record; for name "x" the key is "stored_value_x".
        val storedValueKey = "stored_value_" + name
        val path = w0_2.t(storedValueKey)
        val loaded = (storedValues.store.value as RawStore).load(path)
        // Load errors are reported before the item check, so a missing value still reports them.
        for (err in loaded.errors) errorSink.report(err)
        // Only the first loaded item counts; no item, or an item without data, yields null.
        val storedValue = loaded.items.firstOrNull() ?: return null
        val data = storedValue.data ?: return null
        if (data.has("expiration_time")) {
            val expirationTime = data.getLong("expiration_time")
            // An entry counts as expired at its expiration time itself: with expiration_time 1000
            // and a clock of 1000 it is removed and null is returned. Entries without the field
            // never expire here.
            if (System.currentTimeMillis() >= expirationTime) {
                (storedValues.store.value as RawStore).remove(KeyMatcher(storedValueKey)); return null
            }
        }

        // Any JSONException from reading the type or parsing is reported as a DeclarationException
        // and gives null; value() is called only on a parsed result.
        return try {
            val typeName = data.getString("type")
            val type = TypedValue.Type.Converter.fromString(typeName)
            // A null from the converter means an unrecognised type name, which is reported instead
            // of parsed.
            if (type != null) {
                StoredValues.parse(data, type, name)
            } else {
                errorSink.report(DeclarationException("Stored value '$name' declaration failed because of unknown type '$typeName'"))
                null
            }
        } catch (e: JSONException) {
            errorSink.report(DeclarationException("Stored value '$name' declaration failed: ${e.message}", e))
            null
        }?.value()
    }

    override fun onPreferenceClick(p: Preference): Boolean {
        val preference = d as PremiumPreference
        val context = e as Context
        // When D() is false, the click goes to the listener in R, or is left unhandled with false
        // if R is null.
        if (!preference.D()) return preference.R?.onPreferenceClick(p) ?: false
        // The call with a source string built from Tracker.Source.PREFERENCE, an underscore and m
        // runs only for an Activity context, yet the click is consumed either way.
        if (context is Activity) {
            com.zipoapps.premiumhelper.e_2.n(
                com.zipoapps.premiumhelper.e_2.a_2.a(),
                "${Tracker.Source.PREFERENCE}_${preference.m}"
            )
        }
        return true // Consume
    }

    override fun onConsentFormLoadFailure(formError: ConsentError) {
        val consentStatus = d as ConsentManager.Result
        val manager = e as ConsentManager
        Log.tag("b0").error(formError.message)
        // The error is set before publishing so that subscribers receive the result with it
        // attached; loading is cleared only after flush.
        consentStatus.error = ConsentManager.LoadError(formError.message, formError)
        manager.publish(consentStatus)
        manager.flush(); manager.loading = false
    }
}

/*
 * A single class implements many unrelated callback interfaces, and the kind value fixed at
 * construction picks the branch in apply, createExtractors, validate and fromBundle. Every other
 * method ignores kind and either delegates to a fixed call or returns a constant. apply reads a
 * Cursor in one of three ways: the first row's long, one DeliveryContext per row, or all row blobs
 * joined into one array. readFromJson reads one JSON object into a ThreadRecord and rejects
 * objects that lack any required field.
 */
package app.media.bridge

import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader
import android.view.ViewGroup

import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.ba_2
import com.yandex.mobile.ads.impl.xn

import java.io.IOException
import java.util.ArrayList
import java.util.UUID

import callbacks.TypedCallback
import eventstore.EventStore
import lockstate.LockState
import measure.MeasureFunction
import priority.Priorities
import report.ReportList
import report.ThreadRecord
import reportjson.ReportJsonParser
import tabs.CardViewHolder
import tabs.TabbedCardUi
import tabs.ViewHolderFactory
import transport.DeliveryContext
import validation.ListValidator
import validation.ValueValidator

/**
 * Implements several interfaces; kind decides which branch runs.
 */
class TypedCallbackDispatcher(
    val kind: Int
) : AnimatedChange.ListenerNotification,
    com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>,
    com.applovin.exoplayer2.e.l_2,
    EventStore.Function<Any?, Any?>,
    ReportJsonParser.ObjectParser<Any>,
    xn<Any?>,
    com.monetization.ads.exo.drm.m_2.c_2,
    ViewHolderFactory,
    LockState,
    ValueValidator<Any>,
    ListValidator<Any> {

    /**
     * Each branch casts the argument to Cursor, so a non-cursor value throws ClassCastException.
     * Kind 12 reads column 0 of the first row and yields 0L when the cursor is empty.
     */
    override fun apply(value: Any?): Any? =
        when (kind) {
            12 -> {
                val cursor = value as Cursor
                if (cursor.moveToNext()) cursor.getLong(0) else 0L
            }
            13 -> {
                // columns: 1 = backend name, 2 = priority, 3 = extras (Base64)
                val cursor = value as Cursor
                // Yields one DeliveryContext per row, so an empty cursor gives an empty list.
                val out = ArrayList<Any>()
                while (cursor.moveToNext()) {
                    val builder = DeliveryContext.builder()
                    builder.setBackendName(cursor.getString(1))
                    builder.setPriority(Priorities.fromValue(cursor.getInt(2)))
                    val paramB64 = cursor.getString(3)
                    // A null extras column leaves extras null instead of being decoded.
                    builder.extras = paramB64?.let { Base64.decode(it, Base64.DEFAULT) }
                    out.add(builder.build())
                }
                out
            }
            else -> {
                // concatenates the blobs of all rows into one array
                val cursor = value as Cursor
                // Runs in two passes: it first collects the blobs and sums their sizes so the
                // result can be allocated once. For example, blobs of 3 and 5 bytes give an 8-byte
                // array, with the second blob copied starting at offset 3.
                val chunks = ArrayList<ByteArray>()
                var total = 0

                while (cursor.moveToNext()) {
                    // A null blob in column 0 throws NullPointerException here. An empty cursor
                    // yields a zero-length array.
                    val blob = cursor.getBlob(0)!!
                    chunks.add(blob)
                    total += blob.size
                }

                val result = ByteArray(total)
                var pos = 0
                for (chunk in chunks) {
                    System.arraycopy(chunk, 0, result, pos, chunk.size)
                    pos += chunk.size
                }
                result
            }
        }

    override fun a(uuid: UUID): com.monetization.ads.exo.drm.m_2 =
        com.monetization.ads.exo.drm.n_2.d(uuid)

    override fun createViewHolder(
        parent: ViewGroup,
        measure: MeasureFunction,
        insets: com.applovin.exoplayer2.e.b.c_2
    ): TabbedCardUi.ViewHolder =
        CardViewHolder(parent, measure, insets)

    override fun a(consumer: Any?) {
        (consumer as com.monetization.ads.exo.drm.f_2.a_2).c()
    }

    /**
     * Hands this instance, the Uri and the header-style map to b0_2.a, which builds the extractor
     * array.
     */
    override fun a(uri: Uri, map: Map<String, List<String>>): Array<com.applovin.exoplayer2.e.h_2> =
        com.applovin.exoplayer2.e.b0_2.a(this, uri, map)

    /**
     * Kind 3 and kind 4 each select their own extractor set, and every other kind falls through to
     * i.e_2.b().
     */
    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> =
        when (kind) {
            3 -> com.applovin.exoplayer2.e.a.a_2.e()
            4 -> com.applovin.exoplayer2.e.f.d_2.e()
            else -> com.applovin.exoplayer2.e.i.e_2.b()
        }

    /**
     * Keys may come in any order, and unknown keys are skipped. Frames are parsed element by
     * element with a TypedCallback of kind 18. A JSON null for name makes nextString throw before
     * the explicit null check is reached.
     */
    @Throws(IOException::class)
    override fun readFromJson(message: JsonReader): Any? {
        message.beginObject()
        var name: String? = null
        var importance: Int? = null
        var frames: ReportList<*>? = null
        while (message.hasNext()) {
            when (message.nextName()) {
                "frames" -> frames = ReportJsonParser.parseArray(message, TypedCallback(18))
                "name" -> name = message.nextString() ?: throw NullPointerException("Null name")
                "importance" -> importance = message.nextInt()
                else -> message.skipValue()
            }
        }
        message.endObject()
        // Collects the names of every absent field so a single exception reports them all. For
        // example, an object with only "name" produces "Missing required properties: importance"
        // followed by the frames suffix added below.
        var missing = if (name == null) " name" else ""
        if (importance == null) {
            missing = missing + " importance"
        }
        if (frames == null) {
            missing = androidx.activity.l_2.i(missing, " frames")
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        // importance cannot be null here, because a missing importance would already have thrown
        // above.
        return ThreadRecord(name, importance!!, frames)
    }

    /**
     * Kind 20 accepts any value. Kind 25 requires a Double strictly above 0.0, so 0.0 fails. Every
     * other kind requires a Long of at least 0, so 0 passes. A value of the wrong type throws
     * ClassCastException.
     */
    override fun validate(value: Any): Boolean =
        when (kind) {
            20 -> true
            25 -> (value as Double) > 0.0
            else -> (value as Long) >= 0L
        }

    /**
     * Always reports unlocked, whatever the kind.
     */
    override fun isLocked(): Boolean = false

    /**
     * Signals only the start of a change; TypedCallbackDispatcherAlt signals the end instead.
     */
    override fun dispatchTo(visitor: AnimatedChange.ChangeListener, self: AnimatedChange) {
        visitor.onChangeStart(self)
    }

    /**
     * Kinds 1, 2 and 6 to 9 each pick a specific bundle reader, and any other kind uses p_2.b.
     */
    override fun fromBundle(bundle: Bundle): com.applovin.exoplayer2.g_2 =
        when (kind) {
            1 -> an.a_2.b(bundle)
            2 -> ba_2.c_2.b(bundle)
            6 -> com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle)
            7 -> com.applovin.exoplayer2.i.a_2.b(bundle)
            8 -> com.applovin.exoplayer2.j.c_2.c_3.d(bundle)
            9 -> com.applovin.exoplayer2.m.b_2.b(bundle)
            else -> com.applovin.exoplayer2.p_2.b(bundle)
        }

    /**
     * A list needs at least one element, so an empty list is invalid.
     */
    override fun isValid(events: List<Any>): Boolean = events.size >= 1
}

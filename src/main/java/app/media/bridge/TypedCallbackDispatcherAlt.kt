/*
 * A second multi-interface class in which kind selects the branch in apply, readFromJson,
 * createExtractors, validate and isValid. apply either converts work status entries, reports
 * whether a cursor has rows, or JSON-encodes a Report into UTF-8 bytes. readFromJson returns a
 * parsed entry for kind 10 and a BinaryImageRecord for any other kind. The remaining methods
 * delegate to fixed calls or do nothing, and kind never changes after construction.
 */
package app.media.bridge

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.JsonReader

import com.yandex.mobile.ads.impl.xn

import java.io.IOException
import java.io.StringWriter
import java.nio.charset.Charset
import java.util.UUID

import common.ContextReader
import common.FailureListener
import eventstore.EventStore
import report.BinaryImageRecord
import report.Report
import reportjson.ReportJsonParser
import transform.Transforms
import validation.ListValidator
import validation.ValueValidator
import workmodel.WorkRecord

class TypedCallbackDispatcherAlt(
    val kind: Int

) : AnimatedChange.ListenerNotification,
    androidx.arch.core.util.Function<Any?, Any?>,
    com.applovin.exoplayer2.l.h_2<Any?>,
    com.applovin.exoplayer2.g.e.g_2.a_2,
    com.applovin.exoplayer2.e.l_2,

    com.applovin.exoplayer2.g_2.a_2<com.applovin.exoplayer2.g_2>,
    ContextReader,
    EventStore.Function<Any?, Any?>,
    Transforms.Transformer<Any?, Any?>,
    ReportJsonParser.ObjectParser<Any>,
    FailureListener,
    xn<Any?>,
    com.monetization.ads.exo.drm.g_2.b_2,
    ListValidator<Any>,
    ValueValidator<Any>
{

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? =
        when (kind) {
            1 -> {
                // A null list yields null rather than an empty list.
                val entries = value as List<WorkRecord.StatusEntry>?
                entries?.map { entry ->
                    val progress = if (entry.progress.isNotEmpty()) entry.progress[0] else androidx.work.e_2.c
                    androidx.work.x_2(
                        UUID.fromString(entry.id),
                        entry.state,
                        entry.output,
                        entry.tags,
                        progress,
                        entry.runAttemptCount,
                        entry.generation
                    )
                }
            }
            // Reports true when the cursor has at least one row, without moving it.
            8 -> (value as Cursor).count > 0
            else -> {
                // An IOException thrown while encoding is caught and ignored, so whatever text the
                // writer already holds is returned as UTF-8 bytes.
                val report = value as Report
                val writer = StringWriter()
                try {
                    ReportJsonParser.jsonEncoder.encode(report, writer)
                } catch (e: IOException) {
                }
                writer.toString().toByteArray(Charset.forName("UTF-8"))
            }
        }

    override fun accept(event: Any?) {
        (event as com.applovin.exoplayer2.d.g_2.a_2).b()
    }

    override fun a(e: Any?) {
        (e as com.monetization.ads.exo.drm.f_2.a_2).b()
    }

    /**
     * The error is not used, and nothing happens.
     */
    override fun onError(error: Exception?) {

    }
    @Throws(IOException::class)
    override fun readFromJson(message: JsonReader): Any? {
        // Kind 10 hands the whole object to parseEntry, and any other kind reads it as a binary
        // image.
        if (kind == 10) {
            return ReportJsonParser.parseEntry(message)
        }

        val builder = BinaryImageRecord.Builder()
        message.beginObject()

        while (message.hasNext()) {
            // Unknown keys are skipped. The uuid value is Base64 decoded without line wrapping,
            // and the bytes are turned into a String with Report.CHARSET.
            when (message.nextName()) {
                "baseAddress" -> builder.baseAddress = message.nextLong()
                "size"        -> builder.size = message.nextLong()
                "name" ->        builder.name = message.nextString() ?: throw NullPointerException("Null name")
                "uuid"-> {      val bytes = Base64.decode(message.nextString(), Base64.NO_WRAP)
                                builder.uuid = String(bytes, Report.CHARSET)
                }
                else -> message.skipValue()
            }
        }

        message.endObject()
        return builder.build()
    }

    override fun a(uri: Uri, params: Map<String, List<String>>): Array<com.applovin.exoplayer2.e.h_2> =
        com.applovin.exoplayer2.e.b0_2.a(this, uri, params)

    /**
     * Kind 4 selects h.c_2's extractors, and every other kind uses i.w_2's.
     */
    override fun createExtractors(): Array<com.applovin.exoplayer2.e.h_2> =
        if (kind == 4) {
            com.applovin.exoplayer2.e.h.c_2.b()
        } else {
            com.applovin.exoplayer2.e.i.w_2.b()
        }

    /**
     * Passes all five integers unchanged to d_2.f and returns its result.
     */
    override fun evaluate(
        prog: Int, max: Int, minLessThan1: Int, minGreaterThanZero: Int, maxLessThan: Int): Boolean =
        com.applovin.exoplayer2.e.f.d_2.f(prog, max, minLessThan1, minGreaterThanZero, maxLessThan)

    override fun fromBundle(bundle: Bundle): com.applovin.exoplayer2.g_2 =
        com.applovin.exoplayer2.j.c_2.e_2.b(bundle)
    /**
     * Signals the end of a change, whereas TypedCallbackDispatcher signals the start.
     */
    override fun dispatchTo(dispatcher: AnimatedChange.ChangeListener, self: AnimatedChange) {
        dispatcher.onChangeEnd(self)
    }


    /**
     * Kind 18 requires a non-empty String. Any other kind requires a Long of at least 0.
     */
    override fun validate(arg: Any): Boolean = when (kind) {
        18 -> (arg as String).isNotEmpty()
        else -> (arg as Long) >= 0L
    }


    /**
     * Kind 17 accepts any list, including an empty one. Other kinds need at least one element.
     */
    override fun isValid(events: List<Any>): Boolean = when (kind) {
        17 -> true
        else -> events.size >= 1

    }
    /**
     * Returns the target SDK as a decimal string, for example "33". It returns an empty string
     * when applicationInfo is null.
     */
    override fun getTargetSdkVersion(ctx: Context): String {
        val info = ctx.applicationInfo
        return info?.targetSdkVersion?.toString().orEmpty()
    }

    /**
     * Delegates to y_2.a() with no arguments and keeps no state of its own.
     */
    override fun release() {
        com.monetization.ads.exo.drm.y_2.a()
    }
}

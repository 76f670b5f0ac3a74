/*
 * Reads and writes SentryEvent as JSON with snake_case keys, using one Moshi adapter per field
 * type. fromJson matches each key against options by index and reads its value with the matching
 * adapter. For the five parameters that have defaults (platform, event_id, timestamp, sdk, tags),
 * it clears that parameter's bit in signatureSet. If all five were present, it calls the
 * constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor through a
 * cached reflective handle, and the mask tells it which values to fill from the defaults. toJson
 * writes all sixteen keys in a fixed order.
 */
package io.privonor.wave.log.sentry.model

import io.privonor.wave.JavaTypes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import io.privonor.wave.SentryLevel
import io.privonor.wave.StringBuilderUtil
import java.lang.reflect.Constructor

internal class SentryEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentryEvent>() {
    /**
     * Key order is the index selectName returns, so it must stay in step with the when branches in
     * fromJson and with the parameter positions the bit masks assume; for example event_id is
     * index 3, is read into eventId and is tracked by bit 8 (1 shl 3).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message", "level", "platform", "event_id", "timestamp", "sdk", "logger", "release",
        "tags", "server_name", "environment", "breadcrumbs", "exception", "user", "contexts",
        "debug_meta"
    )

    private val nullableSentryMessageAdapter: JsonAdapter<SentryMessage> =
        moshi.adapter<SentryMessage>(SentryMessage::class.java, emptySet(), "sentryMessage")

    private val levelAdapter: JsonAdapter<SentryLevel> =
        moshi.adapter<SentryLevel>(SentryLevel::class.java, emptySet(), "level")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(kotlin.String::class.java, emptySet< Annotation>(), "platform")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet<Annotation>(), "timestamp")

    private val sentrySdkAdapter: JsonAdapter<SentrySdk> =
        moshi.adapter<SentrySdk>(SentrySdk::class.java, emptySet<Annotation>(), "sdk")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "logger")

    private val nullableMutableMapOfStringStringAdapter: JsonAdapter<MutableMap<String?, String?>> =
        moshi.adapter<MutableMap<String?, String?>>(
            JavaTypes.newParameterizedType(
                MutableMap::class.java,
                kotlin.String::class.java, kotlin.String::class.java
            ), emptySet<Annotation>(), "tags"
        )

    private val nullableSentryBreadcrumbsAdapter: JsonAdapter<SentryBreadcrumbs?> =
        moshi.adapter<SentryBreadcrumbs?>(
            SentryBreadcrumbs::class.java,
            emptySet<Annotation>(), "sentryBreadcrumbs"
        )

    private val nullableSentryExAdapter: JsonAdapter<SentryEx?> =
        moshi.adapter<SentryEx?>(SentryEx::class.java, emptySet<Annotation>(), "sentryException")

    private val sentryUserAdapter: JsonAdapter<SentryUser?> =
        moshi.adapter<SentryUser?>(SentryUser::class.java, emptySet<Annotation>(), "sentryUser")

    private val sentryContextsAdapter: JsonAdapter<SentryContexts?> =
        moshi.adapter<SentryContexts?>(
            SentryContexts::class.java,
            emptySet<Annotation>(), "sentryContexts"
        )

    private val nullableSentryDebugMetaAdapter: JsonAdapter<SentryDebugMeta?> =
        moshi.adapter<SentryDebugMeta?>(
            SentryDebugMeta::class.java,
            emptySet<Annotation>(), "debugMeta"
        )

    @Volatile
    private var constructorRef: Constructor<SentryEvent>? = null

    override fun fromJson(reader: JsonReader): SentryEvent? {
        // Starts at 0L rather than null so the primitive long parameter of the reflective call
        // still gets a value when the key is absent; the set mask bit then makes the constructor
        // use the default instead.
        var timestamp: Long? = 0L
        // Bit i set means constructor parameter i takes its default; -1 starts with every bit set,
        // and reading a defaulted key clears its bit.
        var signatureSet: Int = -1
        reader.beginObject()

        var message: SentryMessage? = null
        var level: SentryLevel? = null
        var platform: String? = null
        var eventId: String? = null
        var sdk: SentrySdk? = null
        var logger: String? = null
        var release: String? = null
        var tags: MutableMap<String?, String?>? = null
        var serverName: String? = null
        var environment: String? = null
        var breadcrumbs: SentryBreadcrumbs? = null
        var exception: SentryEx? = null
        var user: SentryUser? = null
        var contexts: SentryContexts? = null
        var debugMeta: SentryDebugMeta? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // For unknown keys both the name and its whole value are skipped, so extra
                    // fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> message = nullableSentryMessageAdapter.fromJson(reader)

                1 -> level = levelAdapter.fromJson(reader)

                2 -> {
                    platform = this.stringAdapter.fromJson(reader)
                    if (platform == null) {
                        // An explicit JSON null for a defaulted non-null field is rejected here;
                        // only an absent key falls back to the default.
                        throw Util.unexpectedNull(
                            "platform",
                            "platform",
                            reader
                        )
                    }

                    // Platform is parameter 2, so bit 4 (1 shl 2) is cleared.
                    signatureSet = signatureSet and 4.inv()
                }

                3 -> {
                    eventId = stringAdapter.fromJson(reader)
                    if (eventId == null) {
                        throw Util.unexpectedNull("eventId", "event_id", reader)
                    }
                    signatureSet = signatureSet and 8.inv()
                }

                4 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                    signatureSet = signatureSet and 0x10.inv()
                }

                5 -> {
                    sdk = sentrySdkAdapter.fromJson(reader)
                    if (sdk == null) {
                        throw Util.unexpectedNull("sdk", "sdk", reader)
                    }
                    signatureSet = signatureSet and 0x20.inv()
                }

                6 -> logger = nullableStringAdapter.fromJson(reader)

                7 -> release = nullableStringAdapter.fromJson(reader)

                8 -> {
                    tags = nullableMutableMapOfStringStringAdapter.fromJson(reader)
                    if (tags == null) {
                        throw Util.unexpectedNull("tags", "tags", reader)
                    }
                    signatureSet = signatureSet and 0x100.inv()
                }

                9 -> serverName = nullableStringAdapter.fromJson(reader)

                10 -> environment = nullableStringAdapter.fromJson(reader)

                11 -> breadcrumbs = nullableSentryBreadcrumbsAdapter.fromJson(reader)

                12 -> exception = nullableSentryExAdapter.fromJson(reader)

                // user and contexts have no defaults and therefore no mask bit; an explicit null
                // fails here, and an absent key fails below with missingProperty.
                13 -> {
                    user = sentryUserAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("sentryUser", "user", reader)
                    }
                }

                14 -> {
                    contexts = sentryContextsAdapter.fromJson(reader)
                    if (contexts == null) {
                        throw Util.unexpectedNull("sentryContexts", "contexts", reader)
                    }
                }

                15 -> debugMeta = nullableSentryDebugMetaAdapter.fromJson(reader)
            }
        }

        reader.endObject()


        // 4 + 8 + 0x10 + 0x20 + 0x100 = 316, so -1 with all five bits cleared equals -317. In that
        // case every defaulted key was present, and the plain constructor takes the values
        // directly; the !! casts hold because each branch rejected null.
        if (signatureSet == -317) {
            @Suppress("UNCHECKED_CAST")
            return SentryEvent(
                message, level, platform!!, eventId!!, timestamp!!,
                sdk!!,
                logger, release, tags as MutableMap<String, String>, serverName, environment, breadcrumbs,
                exception, user ?: throw Util.missingProperty("sentryUser", "user", reader),
                contexts ?: throw Util.missingProperty("sentryContexts", "contexts", reader),
                debugMeta
            )
        }

        // This point is reached when some default is needed. Example: JSON without sdk and tags
        // clears only bits 4, 8 and 0x10, giving -29. Bits 0x20 and 0x100 stay set, so the
        // constructor supplies SentrySdk() and a new HashMap.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // This is the synthetic constructor's signature: the sixteen declared parameters, then
            // the Int mask, then the marker type. getDeclaredConstructor throws
            // NoSuchMethodException if a parameter is added, removed or retyped without this list
            // changing too.
            localConstructor = SentryEvent::class.java.getDeclaredConstructor(
                SentryMessage::class.java,
                SentryLevel::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                SentrySdk::class.java,
                String::class.java,
                String::class.java,
                MutableMap::class.java,
                String::class.java,
                String::class.java,
                SentryBreadcrumbs::class.java,
                SentryEx::class.java,
                SentryUser::class.java,
                SentryContexts::class.java,
                SentryDebugMeta::class.java as Class<*>?,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructor
        }

        // The mask follows the declared arguments, and null fills the marker slot; null or 0L
        // arguments at masked positions are replaced by their defaults.
        return localConstructor.newInstance(
            message, level, platform, eventId, timestamp, sdk, logger,
            release, tags, serverName, environment, breadcrumbs, exception,
            user ?: throw Util.missingProperty("sentryUser", "user", reader),
            contexts ?: throw Util.missingProperty("sentryContexts", "contexts", reader), debugMeta,
            signatureSet, null
        )
    }

    override fun toJson(writer: JsonWriter, value: SentryEvent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each key is written in the same order as options, through the adapter used to read it,
        // so fromJson maps the output back to the same fields.
        writer.beginObject()
        writer.name("message")
        nullableSentryMessageAdapter.toJson(writer, value.message)

        writer.name("level")
        levelAdapter.toJson(writer, value.level)

        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)

        writer.name("event_id")
        stringAdapter.toJson(writer, value.eventId)

        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)

        writer.name("sdk")
        sentrySdkAdapter.toJson(writer, value.sdk)

        writer.name("logger")
        nullableStringAdapter.toJson(writer, value.logger)

        writer.name("release")
        nullableStringAdapter.toJson(writer, value.release)

        writer.name("tags")
        // The cast only changes the static type to the adapter's nullable-key form; the same map
        // object is passed.
        nullableMutableMapOfStringStringAdapter.toJson(writer, @Suppress("UNCHECKED_CAST") (value.tags as MutableMap<String?, String?>))

        writer.name("server_name")
        nullableStringAdapter.toJson(writer, value.serverName)

        writer.name("environment")
        nullableStringAdapter.toJson(writer, value.environment)

        writer.name("breadcrumbs")
        nullableSentryBreadcrumbsAdapter.toJson(writer, value.breadcrumbs)

        writer.name("exception")
        nullableSentryExAdapter.toJson(writer, value.exception)

        writer.name("user")
        sentryUserAdapter.toJson(writer, value.user)

        writer.name("contexts")
        sentryContextsAdapter.toJson(writer, value.contexts)

        writer.name("debug_meta")
        nullableSentryDebugMetaAdapter.toJson(writer, value.debugMeta)
        writer.endObject()
    }

    /**
     * 33 is the length of the label text.
     */
    override fun toString(): String = StringBuilderUtil.buildString(33, "GeneratedJsonAdapter(SentryEvent)")
}

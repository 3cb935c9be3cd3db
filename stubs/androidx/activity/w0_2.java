package androidx.activity;

import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/** Stand-in for the shrunk helpers: a stored value's path (t), and the serializer of a type (B). */
public final class w0_2 {
    private w0_2() {
    }

    public static String t(String key) {
        return "stored_values/" + key;
    }

    public static KSerializer<Object> B(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }
}

package kotlin.jvm.internal;

/** Stand-in for the shrunk Kotlin function reference bound to a receiver. */
public abstract class j_2 {
    protected final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;

    public j_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}

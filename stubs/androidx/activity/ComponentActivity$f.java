package androidx.activity;

/** Stand-in for the shrunk ComponentActivity's result registry. */
public final class ComponentActivity$f extends d.d_2 {
}

package u;

/** Stand-in for a shrunk type checked for null by androidx.activity.l_2.g. */
public final class c_2 {
}

package h9;

/** Stand-in for a shrunk type checked for null by androidx.activity.l_2.g. */
public final class a_2 {
}

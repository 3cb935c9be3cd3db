package fd;

/** Stand-in for a shrunk service type loaded by androidx.activity.k_2.e. */
public interface z_2 {
}

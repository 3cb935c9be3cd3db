package consent;

/** Stand-in: told when a consent form fails to load. */
public interface LoadFailureListener {
    void onConsentFormLoadFailure(ConsentError error);
}

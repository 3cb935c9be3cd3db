package f2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the shrunk WorkManager: its database of work specs (c) and its constraint trackers (k). */
public final class b0_2 {
    private static b0_2 instance;

    public final Database c = new Database();
    public final Object k = new Object();

    public static synchronized b0_2 c(Context context) {
        if (instance == null) instance = new b0_2();
        return instance;
    }

    public static final class Database {
        public final SpecDao dao = new SpecDao();

        public SpecDao v() {
            return dao;
        }
    }

    public static final class SpecDao {
        public final Map<String, Spec> specs = new HashMap<>();

        public Spec s(String id) {
            return specs.get(id);
        }
    }

    /** A work spec: its id, and whether its constraints are met now. */
    public static final class Spec {
        public final String id;
        public boolean constraintsMet;

        public Spec(String id, boolean constraintsMet) {
            this.id = id;
            this.constraintsMet = constraintsMet;
        }
    }
}

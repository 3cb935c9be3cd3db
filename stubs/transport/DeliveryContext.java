/*
 * Builder defaults priority to DEFAULT; extras has no setter and stays null unless its public
 * field is assigned.
 */
package transport;

import priority.Priorities;

/** Stand-in: where and how events are delivered: the backend, the priority and extras. */
public final class DeliveryContext {
    public final String backendName;
    public final Priorities priority;
    public final byte[] extras;

    private DeliveryContext(String backendName, Priorities priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String backendName;
        private Priorities priority = Priorities.DEFAULT;
        public byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(Priorities priority) {
            this.priority = priority;
            return this;
        }

        public DeliveryContext build() {
            return new DeliveryContext(backendName, priority, extras);
        }
    }
}

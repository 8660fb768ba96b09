/*
 * Identifies where an event goes: a transport name, an optional extra byte payload and a Priority.
 * builder() returns a ContextBuilder preset to Priority.DEFAULT, and withPriority reuses it to
 * make a copy that differs only in priority. equals and hashCode compare the payload by content,
 * and toString prints it as Base64 text.
 */
package app.metrics;

import android.util.Base64;

import builders.ContextBuilder;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class TransportContext {
    public final String transportName;
    public final byte[] encodedPayload;
    public final Priority priority;

    public TransportContext(String transportName, byte[] encodedPayload, Priority priority) {
        this.transportName = transportName;
        this.encodedPayload = encodedPayload;
        this.priority = priority;
    }

    public static ContextBuilder builder() {
        ContextBuilder builder = new ContextBuilder(22);
        Priority defaultPriority = Priority.DEFAULT;
        builder.setPriority(defaultPriority);
        return builder;
    }

    /**
     * A null payload prints as an empty string after the last comma; otherwise the bytes become
     * Base64 text, encoded with the flag value 2.
     */
    public String getDescription() {
        Object[] args = new Object[3];
        args[0] = this.transportName;
        args[1] = this.priority;
        byte[] payload = this.encodedPayload;
        args[2] = payload == null ? "" : Base64.encodeToString(payload, 2);
        return String.format("TransportContext(%s, %s, %s)", args);
    }

    /**
     * Goes through builder(), so the default priority is set first and then replaced; the payload
     * array is shared with this context, not copied.
     */
    public TransportContext withPriority(Priority priority) {
        ContextBuilder builder = builder();
        builder.setTransportName(this.transportName);
        builder.setPriority(priority);
        builder.encodedPayload = this.encodedPayload;
        return builder.build();
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportContext)) {
            return false;
        }
        TransportContext transportContext = (TransportContext) obj;
        // The payload may be null on either side: Arrays.equals treats two nulls as equal and a
        // single null as unequal.
        if (!this.transportName.equals(transportContext.transportName) || !Arrays.equals(this.encodedPayload, transportContext.encodedPayload) || !this.priority.equals(transportContext.priority)) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // Uses the same XOR-then-multiply-by-1000003 mixing as EventInternal; Arrays.hashCode
        // gives 0 for a null payload.
        return ((((this.transportName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encodedPayload)) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public String toString() {
        return getDescription();
    }
}

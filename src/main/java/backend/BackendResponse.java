/*
 * Immutable value pairing a response status with a wait time in milliseconds, compared, hashed and
 * printed by both fields.
 */
package backend;

import com.google.android.datatransport.runtime.backends.BackendResponse.Status;

public final class BackendResponse {
    public final Status status;
    public final long nextRequestWaitMillis;

    public BackendResponse(Status status, long nextRequestWaitMillis) {
        // Rejecting a null status here lets equals and hashCode call methods on status without
        // null checks.
        if (status != null) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
            return;
        }
        throw new NullPointerException("Null status");
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof BackendResponse) {
            BackendResponse backendResponse = (BackendResponse)object;
            if (this.status.equals(backendResponse.status) && this.nextRequestWaitMillis == backendResponse.nextRequestWaitMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long waitMillis = this.nextRequestWaitMillis;
        // Folds the wait into an int by XORing its high and low 32 bits, then XORs that with
        // 1000003 times (status hash XOR 1000003); with a wait of 0 the result is just that second
        // term.
        return (int)(waitMillis ^ waitMillis >>> 32) ^ 1000003 * (this.status.hashCode() ^ 1000003);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("BackendResponse{").append((Object)"status=").append(this.status).append((Object)", ").append("nextRequestWaitMillis=").append(this.nextRequestWaitMillis).append((Object)"}").toString();
    }
}

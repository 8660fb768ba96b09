// Stand-in for kotlinx.coroutines' internal Segment (under the name R8 gave it in app.sensor.AppUtils):
// a list node with an id; it counts as removed once all its slots are cancelled.
package app.segments;

public abstract class Segment extends LinkedNode {
    public final long id;
    private volatile boolean removed;

    protected Segment(long id) {
        this.id = id;
    }

    /** Marks the segment removed (all its slots cancelled). */
    public void markRemoved() {
        removed = true;
    }

    @Override
    public boolean isRemoved() {
        return removed;
    }
}

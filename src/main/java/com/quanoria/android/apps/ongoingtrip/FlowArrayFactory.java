/*
 * Produces a new array sized to the flows array, with its element type chosen by kind; invoke
 * returns createArray().
 */
package com.quanoria.android.apps.ongoingtrip;

import kotlinx.coroutines.flow.Flow;

public final class FlowArrayFactory implements ph.a_2 {
    public final int kind;
    public final Flow[] flows;

    public FlowArrayFactory(Flow[] flows, int kind) {
        this.kind = kind;
        this.flows = flows;
    }

    public final Object[] createArray() {
        // Only kind 2 yields an Enum array, and every other kind yields an Object array: three
        // flows give length 3, an empty flows array gives length 0.
        switch (this.kind) {
            case 0:
                return new Object[this.flows.length];
            case 1:
                return new Object[this.flows.length];
            case 2:
                return new Enum[this.flows.length];
            case 3:
                return new Object[this.flows.length];
            default:
                return new Object[this.flows.length];
        }
    }

    @Override
    public final Object invoke() {
        return createArray();
    }
}

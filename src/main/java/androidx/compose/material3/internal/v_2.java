/*
 * Exposes, under a fixed key, a flow built by wrapping an interaction source's shared flow in a
 * mode-0 u_2 that carries this object as its extra.
 */
package androidx.compose.material3.internal;

import java.util.LinkedHashMap;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.n0_2;

public final class v_2 implements androidx.compose.foundation.interaction.k_2 {
    public final long a;
    public final LinkedHashMap b;
    public final u_2 c;

    public v_2(androidx.compose.foundation.interaction.l_2 interactionSource, long key) {
        this.a = key;
        this.b = new LinkedHashMap();
        // The cast requires an m_2 source; any other implementation throws ClassCastException.
        n0_2 sharedFlow = ((androidx.compose.foundation.interaction.m_2) interactionSource).a;
        this.c = new u_2(0, sharedFlow, this);
    }

    @Override
    public final Flow a() {
        return this.c;
    }
}

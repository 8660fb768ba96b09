package com.alnebex.featurelogin

/**
 * A stateless singleton for places that need a callback with no effect.
 */
private object NoOpAction : () -> Unit {

    override fun invoke() {
        // Intentionally does nothing.
    }
}

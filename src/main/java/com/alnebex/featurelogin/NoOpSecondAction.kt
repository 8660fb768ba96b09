package com.alnebex.featurelogin

/**
 * A stateless singleton that behaves exactly like NoOpAction: calling it has no effect.
 */
private object NoOpSecondAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}

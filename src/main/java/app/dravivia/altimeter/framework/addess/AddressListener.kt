package app.dravivia.altimeter.framework.addess

import app.dravivia.altimeter.models.core.Address

/**
 * Receives the address that LABAddressManager looked up, on the UI thread.
 */
interface AddressListener {
    fun onAddressFound(address: Address)
}

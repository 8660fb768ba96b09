package item

/**
 * One labelled value of a trip card: the same class as trip.TripItem, kept under this name.
 */
typealias TripItem = trip.TripItem

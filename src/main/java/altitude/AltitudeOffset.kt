package altitude

/** A correction in metres that the user set for the barometric altitude. */
class AltitudeOffset(val value: Float)

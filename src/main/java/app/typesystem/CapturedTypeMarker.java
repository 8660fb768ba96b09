/*
 * Empty interface that only extends AdsGlobals and adds no methods.
 */
package app.typesystem;

public interface CapturedTypeMarker extends AdsGlobals {


}

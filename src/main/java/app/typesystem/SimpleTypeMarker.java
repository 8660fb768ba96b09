/*
 * Empty interface that only extends TypeConstructorMarker and adds no methods.
 */
package app.typesystem;

public interface SimpleTypeMarker extends TypeConstructorMarker {


}

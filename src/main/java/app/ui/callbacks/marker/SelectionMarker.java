/*
 * Empty marker interface that declares no methods.
 */
package app.ui.callbacks.marker;

public interface SelectionMarker {
}

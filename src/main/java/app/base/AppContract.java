package app.base;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marker extending KMappedMarker with no members of its own.
 */
public interface AppContract extends KMappedMarker {
}

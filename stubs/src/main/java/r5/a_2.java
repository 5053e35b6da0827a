// Stands for kotlin.jvm.internal.markers.KMappedMarker (R8 name).
package r5;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}

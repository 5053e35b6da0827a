// Stands for the iterator androidx.core's ViewGroup.iterator() returns (R8 name).
package c5;

public interface t_2 extends java.util.Iterator<Object> {
}

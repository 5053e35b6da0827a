// Stands for kotlin.collections.AbstractCollection (R8 name).
package d5;

public abstract class a_2<E> extends kotlin.collections.AbstractCollection<E> {
}

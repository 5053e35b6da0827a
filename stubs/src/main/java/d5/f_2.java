// Stands for kotlin.collections.AbstractMap (R8 name).
package d5;

public abstract class f_2<K, V> extends kotlin.collections.AbstractMap<K, V> {
}

// Stands for kotlin.jvm.internal.TypeReference.WhenMappings (R8 name): KVariance ordinal to branch.
package q5;

public final class M_2 {
    public static final int[] $SwitchMap$w5$z_2 = {1, 2, 3};
}

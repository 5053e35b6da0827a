// Stands for an R8-merged Function1 lambda class whose ids here (1, 14, 15) are Compose library bodies
// (Recomposer completion handler, BorderModifierNode draw blocks) that only the library constructs.
package I;

public final class A0_2 implements kotlin.jvm.functions.Function1 {
    public A0_2(Object first, int id, Object second) { }

    @Override public Object invoke(Object value) { throw new UnsupportedOperationException(); }
}

package app.signage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumDescriptor;

public final class IndexAdvancer implements Function0 {
    public final int kind;
    public final int argCount;
    public final Object arg1;
    public final Object arg2;

    public IndexAdvancer(int count, int kind, Object first, Object second) {
        this.kind = kind;
        argCount = count;
        arg1 = first;
        arg2 = second;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 advance the index modulo argCount and add one to a counter that never
        // wraps. Example: argCount 3 turns index 2 into 0. An argCount of 0 throws
        // ArithmeticException.
        switch (this.kind) {
            case 0:
                I.l0_2 index = (I.l0_2) this.arg1;
                index.g((index.f() + 1) % argCount);
                I.l0_2 counter = (I.l0_2) this.arg2;
                counter.g(counter.f() + 1);
                return Unit.INSTANCE;
            case 1:
                I.l0_2 index2 = (I.l0_2) this.arg1;
                index2.g((index2.f() + 1) % argCount);
                I.l0_2 counter2 = (I.l0_2) this.arg2;
                counter2.g(counter2.f() + 1);
                return Unit.INSTANCE;
            default:
                // Any other kind passes argCount, arg1 as a String and arg2 as an EnumDescriptor;
                // wrong types throw ClassCastException.
                kotlinx.serialization.descriptors.SerialDescriptor[] descriptors = new kotlinx.serialization.descriptors.SerialDescriptor[argCount];
                for (int i = 0; i < argCount; i++) descriptors[i] = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor((String) arg1 + "." + ((EnumDescriptor) arg2).getElementName(i), kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
                return descriptors;
        }
    }
}

/*
 * Zero-argument action with two behaviours chosen by kind. Kinds 0 and 1 step an index state
 * around argCount positions and bump a counter, and any other kind builds argCount object
 * descriptors from an enum's element names.
 */
package app.signage;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumDescriptor;

public final class IndexAdvancer implements Function0 {
    public final int kind;
    public final int argCount;
    public final Object firstArg;
    public final Object secondArg;

    public IndexAdvancer(int count, int kind, Object first, Object second) {
        this.kind = kind;
        argCount = count;
        firstArg = first;
        secondArg = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableIntState index = (MutableIntState) this.firstArg;
                // The index wraps modulo argCount: with argCount 3 it goes 0, 1, 2, 0. An argCount
                // of 0 throws ArithmeticException here.
                index.setIntValue((index.getIntValue() + 1) % argCount);
                MutableIntState counter = (MutableIntState) this.secondArg;
                // The counter only grows, so it changes on every call even when the index stays
                // the same, as with argCount 1 where the index remains 0.
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 1:
                MutableIntState indexState = (MutableIntState) this.firstArg;
                indexState.setIntValue((indexState.getIntValue() + 1) % argCount);
                MutableIntState counterState = (MutableIntState) this.secondArg;
                counterState.setIntValue(counterState.getIntValue() + 1);
                return Unit.INSTANCE;
            default:
                // Any other kind passes argCount, firstArg as a String and secondArg as an
                // EnumDescriptor; wrong types throw ClassCastException.
                kotlinx.serialization.descriptors.SerialDescriptor[] descriptors = new kotlinx.serialization.descriptors.SerialDescriptor[argCount];
                // Names each descriptor prefix + "." + element name, so prefix "Mode" with element
                // "ON" gives "Mode.ON". Each descriptor has kind OBJECT, no child descriptors and
                // a builder that adds nothing.
                for (int i = 0; i < argCount; i++) descriptors[i] = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor((String) firstArg + "." + ((EnumDescriptor) secondArg).getElementName(i), kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
                return descriptors;
        }
    }
}

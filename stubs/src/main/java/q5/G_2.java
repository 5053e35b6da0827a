// Stands for kotlin.jvm.internal.Reflection (R8 name): typeOf, and factory a with getOrCreateKotlinClass as b.
package q5;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

public final class G_2 {
    public static final G_2 a = new G_2();

    public static KType a(Class type) { return Reflection.typeOf(type); }

    public KClass b(Class type) { return Reflection.getOrCreateKotlinClass(type); }
}

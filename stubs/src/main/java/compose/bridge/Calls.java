// Reflection calls into Compose functions whose JVM names (value-class mangling, internal) source cannot write.
package compose.bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds a method or constructor reflectively by name, argument count and runtime argument types,
 * caches methods by class, name, count and first argument class, and rethrows the target's own
 * exception unwrapped.
 */
public final class Calls {
    private static final ConcurrentHashMap<String, Method> CACHE = new ConcurrentHashMap<>();

    /** Static call of c.name(args). */
    public static Object st(Class<?> c, String name, Object... args) { return on(c, null, name, args); }

    /** Static call of a class Kotlin source cannot name (file facades, internal classes). */
    public static Object st(String className, String name, Object... args) { return on(cls(className), null, name, args); }

    public static Class<?> cls(String className) {
        try { return Class.forName(className); } catch (ClassNotFoundException e) { throw new NoClassDefFoundError(className); }
    }

    /** Call of c.name(args) on recv (static when recv is null). */
    public static Object on(Class<?> c, Object recv, String name, Object... args) {
        String key = c.getName() + '#' + name + '#' + args.length + '#' + (args.length > 0 && args[0] != null ? args[0].getClass().getName() : "");
        Method m = CACHE.computeIfAbsent(key, k -> find(c, recv == null, name, args));
        try {
            return m.invoke(recv, args);
        } catch (InvocationTargetException e) {
            throw Calls.<RuntimeException>sneaky(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** New instance through the constructor of c that takes args (private and synthetic ones included). */
    public static Object make(Class<?> c, Object... args) {
        for (java.lang.reflect.Constructor<?> k : c.getDeclaredConstructors()) {
            Class<?>[] p = k.getParameterTypes();
            if (p.length != args.length) continue;
            boolean ok = true;
            for (int i = 0; i < p.length && ok; i++) ok = fits(p[i], args[i]);
            if (!ok) continue;
            try {
                k.setAccessible(true);
                return k.newInstance(args);
            } catch (InvocationTargetException e) {
                throw Calls.<RuntimeException>sneaky(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // Thrown when no declared constructor matches in count and types.
        throw new NoSuchMethodError(c.getName() + ".<init>");
    }

    /** Value of a (private) static field. */
    public static Object field(Class<?> c, String name) {
        try {
            java.lang.reflect.Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(Class<?> c, boolean isStatic, String name, Object[] args) {
        for (Method m : c.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != args.length || Modifier.isStatic(m.getModifiers()) != isStatic) continue;
            Class<?>[] p = m.getParameterTypes();
            boolean ok = true;
            for (int i = 0; i < p.length && ok; i++) ok = fits(p[i], args[i]);
            if (ok) return m;
        }
        throw new NoSuchMethodError(c.getName() + "." + name);
    }

    private static boolean fits(Class<?> p, Object a) {
        // Boxed arguments match only their exact primitive: an Integer fits int but never long,
        // and null fits no primitive.
        if (!p.isPrimitive()) return a == null || p.isInstance(a);
        if (a == null) return false;
        Class<?> w = a.getClass();
        return p == int.class ? w == Integer.class : p == long.class ? w == Long.class : p == float.class ? w == Float.class
                : p == boolean.class ? w == Boolean.class : p == double.class ? w == Double.class : p == short.class ? w == Short.class
                : p == byte.class ? w == Byte.class : w == Character.class;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T { throw (T) t; }
}

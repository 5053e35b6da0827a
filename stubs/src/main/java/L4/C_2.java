// Stand-in for Ktor ParametersImpl (compile-only)
package L4;

public class C_2 { public C_2(java.util.Map<?, ?> values, int mask) {} }

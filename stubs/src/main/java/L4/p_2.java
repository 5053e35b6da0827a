// Stand-in for Ktor ParametersBuilder (compile-only)
package L4;

public interface p_2 {}

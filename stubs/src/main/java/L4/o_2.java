// Stand-in for Ktor Headers (compile-only)
package L4;

public interface o_2 {}

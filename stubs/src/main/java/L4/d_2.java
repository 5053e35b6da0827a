// Stand-in for Ktor ContentType (compile-only: a = Application.Json)
package L4;

public class d_2 { public static d_2 a; }

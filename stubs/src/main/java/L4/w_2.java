// Stand-in for Ktor HttpMethod (compile-only: b = Get, d = Head)
package L4;

public class w_2 { public static w_2 b, d; }

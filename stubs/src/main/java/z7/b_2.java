// Stand-in for Ktor UrlDecodedParametersBuilder (compile-only: q = encoded builder)
package z7;

public class b_2 { public Object q; }

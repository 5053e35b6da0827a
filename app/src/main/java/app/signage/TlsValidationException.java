/*
 * Checked exception that carries a fixed message and wraps the underlying certificate validation
 * failure as its cause.
 */
package app.signage;

public final class TlsValidationException extends Exception {
   public TlsValidationException(Throwable cause) {
      super("TLS certificate validation failed", cause);
   }
}

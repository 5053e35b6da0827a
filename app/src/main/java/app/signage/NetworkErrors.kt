/*
 * Classifies throwables by walking their cause chains from the outermost exception inward, and
 * holds a shared Json configuration. isAuthError matches an UnauthorizedRestException, or any
 * message mentioning JWT expired, PGRST301 or unauthenticated. isCertPathError matches a
 * CertPathValidatorException, including one found under an SSLHandshakeException, or a message
 * mentioning Trust anchor or CertPathValidatorException. Both methods return false for null or
 * when no link matches.
 */
package app.signage

import io.github.jan.supabase.exceptions.UnauthorizedRestException
import java.security.cert.CertPathValidatorException
import javax.net.ssl.SSLHandshakeException
import kotlinx.serialization.json.Json

object NetworkErrors {
    val dataStoreDelegate = o7.l_2.V("signage_device")

    fun isAuthError(throwable: Throwable?): Boolean {
        var cause = throwable
        while (cause != null) {
            if (cause is UnauthorizedRestException) {
                return true
            }
            val message = cause.message
            // Matching ignores case, so a message such as "jwt EXPIRED at ..." counts as an auth
            // error.
            if (message != null && (message.contains("JWT expired", ignoreCase = true) || message.contains("PGRST301", ignoreCase = true) || message.contains("unauthenticated", ignoreCase = true))) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

    fun isCertPathError(throwable: Throwable?): Boolean {
        var cause = throwable
        while (cause != null) {
            if (cause is CertPathValidatorException) {
                return true
            }
            if (cause is SSLHandshakeException) {
                var handshakeCause = cause.cause
                while (handshakeCause != null) {
                    if (handshakeCause is CertPathValidatorException) {
                        return true
                    }
                    handshakeCause = handshakeCause.cause
                }
            }
            val message = cause.message
            // Text checks catch failures wrapped in other exception types, e.g. an exception whose
            // message mentions a missing trust anchor for the certification path.
            if (message != null && (message.contains("Trust anchor", ignoreCase = true) || message.contains("CertPathValidatorException", ignoreCase = true))) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

    /**
     * ignoreUnknownKeys lets decoding skip fields the target class lacks; encodeDefaults false
     * leaves out properties still at their default values.
     */
    val json: Json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = false
    }
}

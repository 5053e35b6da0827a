package app.signage;

/**
 * Holds no state. Any two instances are equal and share one fixed hash code.
 */
public final class ErrorState implements PairingState {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ((ErrorState) obj).getClass();
        return true;
    }

    public final int hashCode() {
        return 65111214;
    }

    public final String toString() {
        return "Error(code=E-006)";
    }
}

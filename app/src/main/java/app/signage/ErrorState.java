/*
 * An error state with no fields. Every ErrorState is equal to every other, they all share hash
 * 65111214, and each prints as Error(code=E-006).
 */
package app.signage;

public final class ErrorState implements PairingState {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ((ErrorState) other).getClass();
        return true;
    }

    public final int hashCode() {
        return 65111214;
    }

    public final String toString() {
        return "Error(code=E-006)";
    }
}

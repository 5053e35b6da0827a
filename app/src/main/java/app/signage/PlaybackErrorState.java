/*
 * Wraps one error message as a PlaybackState value whose equality, hash and text form all come
 * from that message. toString renders, for example, Error(message=timeout) for the message
 * timeout.
 */
package app.signage;

/**
 * Error state compared by message alone. message must be non-null because hashCode calls it
 * directly.
 */
public final class PlaybackErrorState implements PlaybackState {
    public final String message;

    public PlaybackErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackErrorState)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.message, ((PlaybackErrorState) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(message=" + this.message + ")";
    }
}

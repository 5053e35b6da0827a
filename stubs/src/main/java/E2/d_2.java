// Stands for an R8-merged ListenerSet.Event lambda of ExoPlayerImpl (the release-timeout error event).
package E2;

public final class d_2 {
    public d_2(int kind) {}
}

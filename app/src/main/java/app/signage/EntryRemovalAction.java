/*
 * Zero-argument callback that holds a channel, an event id and a join config and undoes one
 * registration when invoked. Both variant values run the same two removals and return Unit.
 */
package app.signage;

/**
 * Removes the entries registered under {@code event} from the channel's
 * registry and drops {@code binding} from the channel.
 */
public final class EntryRemovalAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final t4.D channel;
    public final long event;
    public final io.github.jan.supabase.realtime.PostgresJoinConfig binding;

    public EntryRemovalAction(t4.D channel, long event, io.github.jan.supabase.realtime.PostgresJoinConfig binding, int variant) {
        this.variant = variant;
        this.channel = channel;
        this.event = event;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        // variant only selects a branch, and 0 behaves exactly like any other value.
        switch (this.variant) {
            case 0: {
                t4.D channel = this.channel;
                A5.E_2 registry = channel.f;
                // Entries are removed before the binding, and both steps run even when no entry
                // matches, since removeAll just returns false and nothing here reads that result.
                kotlin.collections.CollectionsKt.removeAll((io.github.jan.supabase.collections.AtomicMutableList) registry.s, new I.d_2(this.event, 1));
                channel.e.remove(this.binding);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                t4.D channel = this.channel;
                A5.E_2 registry = channel.f;
                kotlin.collections.CollectionsKt.removeAll((io.github.jan.supabase.collections.AtomicMutableList) registry.s, new I.d_2(this.event, 1));
                channel.e.remove(this.binding);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

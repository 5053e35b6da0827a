/*
 * Writes a device registration into DataStore preferences as a two-argument coroutine block. The
 * constructor captures the registration, display name and location that every run writes. create
 * binds one MutablePreferences to a fresh copy. invokeSuspend then does the whole edit in one pass
 * with no suspension point.
 */
package app.signage;

/** Suspend block that stores the device registration in the preferences being edited. */
public final class AnalyticsEventWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Only copies made by create get this field set, and invoke always runs invokeSuspend on such
     * a copy.
     */
    public Object preferences;
    public final DeviceRegistration registration;
    public final String displayName;
    public final String location;

    public AnalyticsEventWriter(DeviceRegistration registration, String displayName, String location, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.registration = registration;
        this.displayName = displayName;
        this.location = location;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh copy carrying the preferences being edited.
        AnalyticsEventWriter writer = new AnalyticsEventWriter(registration, displayName, location, continuation);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the block synchronously and always returns unit, ignoring its result.
        AnalyticsEventWriter writer = (AnalyticsEventWriter) create((androidx.datastore.preferences.core.MutablePreferences) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure; the unit that invoke passes goes
        // through.
        kotlin.ResultKt.throwOnFailure(result);
        androidx.datastore.preferences.core.MutablePreferences prefs = (androidx.datastore.preferences.core.MutablePreferences) this.preferences;
        // The pairing code is removed in the same edit that stores the id and token.
        prefs.remove(PlaylistChecks.pairingCodeKey);
        DeviceRegistration registration = this.registration;
        prefs.set(PlaylistChecks.deviceIdKey, registration.deviceId);
        prefs.set(PlaylistChecks.deviceTokenKey, registration.deviceToken);
        String displayName = this.displayName;
        // A blank name, for example "  ", leaves any stored display name unchanged instead of
        // overwriting it.
        if (!kotlin.text.StringsKt.isBlank(displayName)) {
            prefs.set(PlaylistChecks.displayNameKey, displayName);
        }
        // Location is written on every run, unlike the display name.
        prefs.set(PlaylistChecks.locationKey, this.location);
        return kotlin.Unit.INSTANCE;
    }
}

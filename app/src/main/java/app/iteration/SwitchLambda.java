/*
 * Packs many unrelated one-argument callbacks into one Function1: the constructor fixes kind and a
 * captured target, and invoke dispatches on kind, casting target and argument to the types that
 * branch expects. Branches range from text helpers for type projections, maps, collections and
 * serial descriptors, through configuring a Ktor request builder and building a playback slide
 * key, to forwarding values into view-model, recomposer and observer state and building cached
 * draw commands for a border. A kind paired with the wrong target type fails with
 * ClassCastException on the first invoke.
 */
package app.iteration;

import A5.E_2;

import I.A0_2;
import I.B0_2;
import I.B_2;
import I.H0_2;

import I0.I_2;

import L4.w_2;

import U.y_2;

import U2.D;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.text.font.FontWeight;

import app.signage.MainViewModel;
import app.signage.MediaCacheProgressState;
import app.signage.PlaybackConfig;
import app.signage.PlaybackSlide;
import app.signage.ScreenComposables;

import d0.K_2;
import d0.x_2;

import io.ktor.http.ContentType;
import io.ktor.util.reflect.TypeInfoJvmKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.TypesJVMKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.TripleSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.TreeJsonEncoderKt;

import o.A_2;
import o.G_2;

import q5.M_2;
import q5.N_2;

import r.a0_2;
import r.c0_2;

import kotlin.reflect.KType;

public final class SwitchLambda implements Function1 {
    /**
     * Captured object that each branch casts to its own type; some branches never read it.
     */
    public final Object target;
    /**
     * Selects the branch of invoke; values 0 to 19 have their own cases and any other value runs
     * the border-drawing branch.
     */
    public final int kind;

    public SwitchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 19: {
                I.M_2 scope = (I.M_2) argument;
                // The argument is cast but not otherwise used; the result depends only on target.
                return new c0_2(0, (a0_2) this.target);
            }
            case 18: {
                kotlin.reflect.KTypeProjection projection = (kotlin.reflect.KTypeProjection) argument;
                Intrinsics.checkNotNullParameter(projection, "it");
                kotlin.reflect.KVariance variance = projection.getVariance();
                String text;
                // A null variance marks a star projection, rendered as '*'.
                if (variance == null) {
                    text = "*";
                } else {
                    KType type = projection.getType();
                    N_2 typeReference = type instanceof N_2 ? (N_2) type : null;
                    // Types of class N_2 supply their own text via a(true); any other type, or a
                    // null text, falls back to String.valueOf.
                    if (typeReference == null || (text = typeReference.a(true)) == null) {
                        text = String.valueOf(type);
                    }
                    // Through the generated switch map the first case leaves the text bare, the
                    // second prefixes 'in ' and the third 'out ', so a text T becomes 'in T' or
                    // 'out T'; an unmapped ordinal throws.
                    switch (M_2.$SwitchMap$w5$z_2[variance.ordinal()]) {
                        case 1:
                            break;
                        case 2:
                            text = "in ".concat(text);
                            break;
                        case 3:
                            text = "out ".concat(text);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return text;
            }
            case 17: {
                H4.d_2 builder = (H4.d_2) argument;
                r4.a_2 request = (r4.a_2) this.target;
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(builder, "$this$request");
                w_2 method = request.f();
                Intrinsics.checkNotNullParameter(method, "<set-?>");
                // The method is written before any profile header is chosen, because the check
                // further down reads it back from the builder.
                builder.b = method;
                o7.d_2.n(builder, ContentType.Application.INSTANCE.getJson());
                L4.o_2 headers = request.a();
                G5.b_2 headerBuilder = builder.c;
                headerBuilder.E0(headers);
                // All preferences go into one Prefer header joined by commas with no prefix,
                // postfix or length limit, so 'a' and 'b' give 'a,b'.
                headerBuilder.T0("Prefer", CollectionsKt.joinToString(request.u(), ",", "", "", -1, "...", null));
                z7.b_2 url = builder.a.j;
                Map params = request.p();
                // Each query value is wrapped in a one-element list, keeping the map's order,
                // because the map handed to L4.C_2 holds a list per name; {select: '*'} becomes
                // {select: ['*']}.
                Map encodedParams = new LinkedHashMap<>(MapsKt.mapCapacity(params.size()));
                for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                    encodedParams.put(entry.getKey(), CollectionsKt.listOf((String) entry.getValue()));
                }
                L4.C_2 paramsValue = new L4.C_2(encodedParams, 0);
                a.a_2.d((L4.p_2) url.q, paramsValue);
                JsonElement body = request.m();
                // A body is attached only when present, together with JsonElement type info built
                // from its KType.
                if (body != null) {
                    builder.d = body;
                    KType bodyType = Reflection.typeOf(JsonElement.class);
                    builder.b(TypeInfoJvmKt.typeInfoImpl(TypesJVMKt.getJavaType(bodyType), Reflection.getOrCreateKotlinClass(JsonElement.class), bodyType));
                }
                // A profile header is sent only for a non-blank k(): a method equal to w_2.b or
                // w_2.d gets Accept-Profile, any other gets Content-Profile.
                if (!StringsKt.isBlank(request.k())) {
                    w_2 currentMethod = builder.b;
                    if (!Intrinsics.areEqual(currentMethod, w_2.b) && !Intrinsics.areEqual(currentMethod, w_2.d)) {
                        android.support.v4.media.session.b_2.w(builder, "Content-Profile", request.k());
                    } else {
                        android.support.v4.media.session.b_2.w(builder, "Accept-Profile", request.k());
                    }
                }
                return Unit.INSTANCE;
            }
            // Keeps only the most recent element passed in, overwriting any earlier one.
            case 16: {
                ((Ref.ObjectRef) this.target).element = (JsonElement) argument;
                return Unit.INSTANCE;
            }
            case 15: {
                throw new UnsupportedOperationException();
            }
            case 14: {
                int index = (Integer) argument;
                // Formats an element index as 'name: serial name', so element 0 named id whose
                // descriptor's serial name is kotlin.Int gives 'id: kotlin.Int'.
                return ((PluginGeneratedSerialDescriptor) this.target).getElementName(index) + ": " + ((PluginGeneratedSerialDescriptor) this.target).getElementDescriptor(index).getSerialName();
            }
            case 13: {
                throw new UnsupportedOperationException();
            }
            case 12: {
                Map.Entry entry = (Map.Entry) argument;
                Intrinsics.checkNotNullParameter(entry, "it");
                AbstractMap map = (AbstractMap) this.target;
                StringBuilder builder = new StringBuilder();
                Object key = entry.getKey();
                // A key or value that is the map itself prints as '(this Map)' instead of
                // recursing back into the map's toString; a key 1 with value 'a' gives '1=a'.
                StringBuilder keyPart = builder.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                return keyPart.append(value != map ? String.valueOf(value) : "(this Map)").toString();
            }
            case 11: {
                // Same self-reference guard for collection elements, compared by identity rather
                // than equals.
                if (argument == (AbstractCollection) this.target) {
                    return "(this Collection)";
                }
                return String.valueOf(argument);
            }
            case 10: {
                int index = (Integer) argument;
                // Same format as the plugin-generated descriptor branch, applied to
                // SerialDescriptorImpl.
                return ((SerialDescriptorImpl) this.target).getElementName(index) + ": " + ((SerialDescriptorImpl) this.target).getElementDescriptor(index).getSerialName();
            }
            case 9: {
                PlaybackSlide slide = (PlaybackSlide) argument;
                Intrinsics.checkNotNullParameter(slide, "s");
                PlaybackConfig playbackConfig = (PlaybackConfig) this.target;
                String name = playbackConfig.playlist;
                // The key joins slide fields and config fields with '#', so changing any field
                // changes the key. For example, url "x", type "image", 10 s, no zoom and playlist
                // "n" start as "x#image#10#null#n#…".
                return slide.url + "#" + slide.fileType + "#" + slide.durationSeconds + "#" + slide.zoomLevel + "#" + name + "#" + playbackConfig.orientation + "#" + playbackConfig.cacheKey + "#" + playbackConfig.contentState;
            }
            case 8: {
                GraphicsLayerScope layer = (GraphicsLayerScope) argument;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                // Alpha 1 or 0 toggles visibility through the graphics layer only, leaving layout
                // and measurement of the content untouched.
                layer.setAlpha(ScreenComposables.isShown((MutableState) this.target) ? 1.0F : 0.0F);
                return Unit.INSTANCE;
            }
            case 7: {
                // Publishes each progress update into the view model's mediaCacheProgress holder,
                // replacing the previous value.
                MediaCacheProgressState mediaCacheProgressState = (MediaCacheProgressState) argument;
                ((MainViewModel) this.target).mediaCacheProgress.setValue(mediaCacheProgressState);
                return Unit.INSTANCE;
            }
            case 6: {
                throw new UnsupportedOperationException();
            }
            case 5: {
                U.u_2 observer = (U.u_2) this.target;
                // The scope map is read and updated only while holding observer.g's monitor.
                synchronized (observer.g) {
                    U.t_2 scopeMap = observer.i;
                    // Invoking this with no scope map, or with no current scope in its b field,
                    // throws from the null checks.
                    Intrinsics.checkNotNull(scopeMap);
                    Object scope = scopeMap.b;
                    Intrinsics.checkNotNull(scope);
                    int token = scopeMap.d;
                    A_2 recordedValues = scopeMap.c;
                    // The per-scope record is created on the first value and registered through f
                    // under the scope, so later values reuse it.
                    if (recordedValues == null) {
                        recordedValues = new A_2();
                        scopeMap.c = recordedValues;
                        scopeMap.f.m(scope, recordedValues);
                    }
                    // Records the argument together with the token from d, the scope and its
                    // record.
                    scopeMap.b(argument, token, scope, recordedValues);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                I_2 request = (I_2) argument;
                FontWeight weight = request.b;
                // Resolves a copy of the request whose first field is null while weight and the c,
                // d and e fields are kept, then returns the resolved value.
                I_2 copy = new I_2(null, weight, request.c, request.d, request.e);
                return ((I0.p_2) this.target).a(copy).getValue();
            }
            case 3: {
                // Arguments of type y_2 get e(4) before being handed to target, so target only
                // sees them after that call.
                if (argument instanceof y_2) {
                    ((y_2) argument).e(4);
                }
                ((G_2) this.target).a(argument);
                return Unit.INSTANCE;
            }
            case 2: {
                H0_2 recomposer = (H0_2) this.target;
                Throwable cause = (Throwable) argument;
                // The completion cause is wrapped, so the cancellation carries the original
                // failure; the state change that follows runs under recomposer.c's monitor.
                CancellationException cancellation = ExceptionsKt.CancellationException("Recomposer effect job completed", cause);
                synchronized (recomposer.c) {
                    Job runnerJob = recomposer.d;
                    // With a runner job present, the state moves to ShuttingDown, the job is
                    // cancelled and a completion handler on it takes over; with no job, shutdown
                    // ends at once by storing the cancellation in e and moving to ShutDown.
                    if (runnerJob != null) {
                        MutableStateFlow state = recomposer.u;
                        state.setValue(B0_2.ShuttingDown);
                        runnerJob.cancel(cancellation);
                        recomposer.r = null;
                        runnerJob.invokeOnCompletion(new A0_2(recomposer, 1, cause));
                    } else {
                        recomposer.e = cancellation;
                        MutableStateFlow state = recomposer.u;
                        state.setValue(B0_2.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((B_2) this.target).y(argument);
                return Unit.INSTANCE;
            }
            case 0: {
                // The argument must be non-null but is otherwise ignored; the result comes from
                // the captured Function0.
                Intrinsics.checkNotNullParameter(argument, "it");
                return ((Function0) this.target).invoke();
            }
            default: {
                // Builds the draw result for a border: compute a stroke width, choose fill or
                // stroke, then pick a drawing strategy by the outline type from node.I, which is
                // d0.A_2, d0.C_2 or d0.B_2.
                a0.c_2 cacheScope = (a0.c_2) argument;
                t.v_2 node = (t.v_2) this.target;
                float borderWidth = node.G;
                D result;
                // Work happens only if G scaled by cacheScope.b() is not negative and c0.e_2.c of
                // the size is positive; otherwise the f4.c_2 result at the end is used and no
                // stroke is computed.
                if (cacheScope.b() * borderWidth >= 0.0F && c0.e_2.c(cacheScope.p.c()) > 0.0F) {
                    float strokeWidth;
                    // A G equal to 0 under Q0.f_2.b means a 1-pixel stroke; otherwise the scaled
                    // width rounds up, so G 1.5 at b() 2 gives 3.
                    if (Q0.f_2.b(node.G, 0.0F)) {
                        strokeWidth = 1.0F;
                    } else {
                        float width = node.G;
                        strokeWidth = (float) Math.ceil(cacheScope.b() * width);
                    }
                    float minDimension = c0.e_2.c(cacheScope.p.c());
                    float two = 2;
                    // The stroke never exceeds half of c0.e_2.c of the size, rounded up: a 5-pixel
                    // stroke on a value of 7 becomes min(5, ceil(3.5)) = 4.
                    float stroke = Math.min(strokeWidth, (float) Math.ceil(minDimension / two));
                    float halfStroke = stroke / two;
                    // Offsets and sizes are packed as two float bit patterns in one long
                    long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    // Insetting by half a stroke on each side keeps a centred stroke inside the
                    // bounds: for 100x50 and stroke 4 the rectangle starts at (2,2) with size
                    // 96x46, so the stroke covers 0 to 100.
                    float insetWidth = Float.intBitsToFloat((int) (cacheScope.p.c() >> 32)) - stroke;
                    float insetHeight = Float.intBitsToFloat((int) (cacheScope.p.c() & 0xffffffffL)) - stroke;
                    long borderSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                    float doubledStroke = stroke * two;
                    boolean fillArea;
                    // When two strokes exceed c0.e_2.c of the size no inner hole is left, so the
                    // shape is filled instead of stroked; stroke 4 on a value of 7 gives 8 > 7.
                    if (doubledStroke > c0.e_2.c(cacheScope.p.c())) {
                        fillArea = true;
                    } else {
                        fillArea = false;
                    }
                    d0.v_2 outline = node.I.a(cacheScope.p.c(), cacheScope.p.getLayoutDirection(), cacheScope);
                    if (outline instanceof d0.A_2) {
                        K_2 brush = node.H;
                        d0.A_2 genericOutline = (d0.A_2) outline;
                        // A filled path outline needs no bitmap and is drawn through A0_2
                        // directly.
                        if (fillArea) {
                            result = cacheScope.a(new A0_2(genericOutline, 15, brush));
                        } else {
                            int bitmapConfig;
                            d0.j_2 colorFilter;
                            // With a brush present, the bitmap uses config 1 and the cached image
                            // is drawn through a colour filter built from brush.f at alpha 1;
                            // otherwise config 0 and no filter.
                            if (brush != null) {
                                long tint = d0.p_2.b(brush.f, 1.0F);
                                colorFilter = new d0.j_2(tint, 5);
                                bitmapConfig = 1;
                            } else {
                                bitmapConfig = 0;
                                colorFilter = null;
                            }
                            d0.g_2 outlinePath = genericOutline.f;
                            c0.c_2 bounds = outlinePath.d();
                            // The cache in node.F is created on first use, and its path is reused
                            // across calls and reset before refilling.
                            if (node.F == null) {
                                node.F = new t.r_2();
                            }
                            t.r_2 cache = node.F;
                            Intrinsics.checkNotNull(cache);
                            d0.g_2 borderPath = cache.d;
                            if (borderPath == null) {
                                borderPath = d0.i.a();
                                cache.d = borderPath;
                            }
                            borderPath.f();
                            // borderPath becomes the bounds rectangle combined with the outline
                            // path using operation 0; it is drawn later, scaled, over the stroked
                            // outline.
                            d0.g_2.b(borderPath, bounds);
                            borderPath.e(borderPath, outlinePath, 0);
                            Ref.ObjectRef bitmapRef = new Ref.ObjectRef();
                            float right = bounds.c;
                            float left = bounds.a;
                            int bitmapWidth = (int) (float) Math.ceil(right - left);
                            float bottom = bounds.d;
                            float top = bounds.b;
                            // The bitmap covers the outline bounds rounded up per side, packed
                            // with width in the high 32 bits and height in the low; bounds from
                            // 0.5 to 10.2 give a width of 10.
                            long bitmapSize = (int) (float) Math.ceil(bottom - top) & 0xffffffffL | (long) bitmapWidth << 32;
                            t.r_2 drawCache = node.F;
                            Intrinsics.checkNotNull(drawCache);
                            d0.e_2 image = drawCache.a;
                            d0.n_2 canvas = drawCache.b;
                            x_2 currentConfig;
                            if (image != null) {
                                int config = image.a();
                                currentConfig = new x_2(config);
                            } else {
                                currentConfig = null;
                            }
                            int configMatches;
                            // configMatches is 1 when the cached image's config compares equal to
                            // 0 under x_2.a, or equals bitmapConfig; with no cached image it is 0.
                            if (currentConfig == null ? true : !x_2.a(currentConfig.a, 0)) {
                                x_2 imageConfig;
                                if (image != null) {
                                    int config = image.a();
                                    imageConfig = new x_2(config);
                                } else {
                                    imageConfig = null;
                                }
                                int sameConfig;
                                if (imageConfig != null && bitmapConfig == imageConfig.a) {
                                    sameConfig = 1;
                                } else {
                                    sameConfig = 0;
                                }
                                if (sameConfig == 0) {
                                    configMatches = 0;
                                } else {
                                    configMatches = 1;
                                }
                            } else {
                                configMatches = 1;
                            }
                            // Reuse the cached bitmap only if it is large enough and has a matching config
                            reuseBitmap: {
                                // The size check compares the node's full size from
                                // cacheScope.p.c(), not bitmapSize, with the cached bitmap's pixel
                                // dimensions.
                                if (image != null && canvas != null) {
                                    float sizeWidth = Float.intBitsToFloat((int) (cacheScope.p.c() >> 32));
                                    Bitmap bitmap = image.a;
                                    if (!(sizeWidth > bitmap.getWidth()) && (!(Float.intBitsToFloat((int) (cacheScope.p.c()
                                            & 0xffffffffL)) > bitmap.getHeight()) && configMatches != 0)) {
                                        break reuseBitmap;
                                    }
                                }
                                // A new image of bitmapSize replaces the cache entry together with
                                // a fresh canvas drawing into it, so later calls can reuse both.
                                image = d0.v_2.d((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), bitmapConfig);
                                drawCache.a = image;
                                Canvas emptyCanvas = d0.c_2.a;
                                d0.b_2 androidCanvas = new d0.b_2();
                                canvas = androidCanvas;
                                androidCanvas.a = new Canvas(image.a);
                                drawCache.b = canvas;
                            }
                            f0.b_2 drawScope = drawCache.c;
                            if (drawScope == null) {
                                drawScope = new f0.b_2();
                                drawCache.c = drawScope;
                            }
                            long drawSize = w5.F_2.Q(bitmapSize);
                            Q0.l_2 layoutDirection = cacheScope.p.getLayoutDirection();
                            // drawScope's density, layout direction, canvas and size are switched
                            // to the bitmap and restored after drawing, since the same cached
                            // drawScope serves the next call.
                            f0.a_2 drawParams = drawScope.p;
                            Q0.c_2 previousDensity = drawParams.a;
                            Q0.l_2 previousLayoutDirection = drawParams.b;
                            d0.n_2 previousCanvas = drawParams.c;
                            long previousSize = drawParams.d;
                            drawParams.a = cacheScope;
                            drawParams.b = layoutDirection;
                            drawParams.c = canvas;
                            drawParams.d = drawSize;
                            canvas.i();
                            f0.d_2.Z(drawScope, d0.p_2.b, 0L, drawSize, 58);
                            // Translating by the negated bounds origin maps the outline's top-left
                            // to bitmap pixel (0,0), so bounds starting at (3,5) shift by (-3,-5);
                            // the outer finally undoes the shift even if drawing throws.
                            float translateX = -left;
                            float translateY = -top;
                            E_2 drawContext = drawScope.q;
                            ((D) drawContext.q).R(translateX, translateY);
                            try {
                                // The outline is stroked at twice the stroke width, because half
                                // of a centred stroke falls inside the path, leaving an inner band
                                // one stroke wide.
                                f0.d_2.R(drawScope, genericOutline.f, brush, 0.0F, new f0.g_2(doubledStroke, 0.0F, 0, 0, 30), 52);
                                float drawWidth = Float.intBitsToFloat((int) (drawScope.c() >> 32));
                                float one = 1;
                                // The scale factors grow the drawing by one pixel per axis about
                                // drawScope.H(): a 100-pixel width gives 101/100 = 1.01.
                                float scaleX = (drawWidth + one) / Float.intBitsToFloat((int) (drawScope.c() >> 32));
                                float scaleY = (Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) + one)
                                        / Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL));
                                long pivot = drawScope.H();
                                long savedSize = drawContext.K();
                                // The calls on drawContext.z() before and after, together with
                                // savedSize, bracket the scaled draw; the inner finally restores
                                // them even on failure.
                                drawContext.z().i();
                                try {
                                    ((D) drawContext.q).P(scaleX, scaleY, pivot);
                                    f0.d_2.R(drawScope, borderPath, brush, 0.0F, null, 28);
                                } finally {
                                    drawContext.z().h();
                                    drawContext.f0(savedSize);
                                }
                            } finally {
                                ((D) drawContext.q).R(-translateX, -translateY);
                            }
                            canvas.h();
                            drawParams.a = previousDensity;
                            drawParams.b = previousLayoutDirection;
                            drawParams.c = previousCanvas;
                            drawParams.d = previousSize;
                            // prepareToDraw lets Android prepare the bitmap before it is first
                            // drawn.
                            image.a.prepareToDraw();
                            bitmapRef.element = image;
                            // The result draws the cached image via t.u_2 with the bounds, bitmap
                            // reference, size and colour filter, after image has been put into
                            // bitmapRef.
                            result = cacheScope.a(new t.u_2(bounds, bitmapRef, bitmapSize, colorFilter));
                        }
                    } else if (outline instanceof d0.C_2) {
                        K_2 brush = node.H;
                        c0.d_2 roundRect = ((d0.C_2) outline).f;
                        // When a4.a_2.E accepts the rounded rect, t.t_2 draws it directly with the
                        // top-left radius e, insets and stroke style, and no path is built.
                        if (a4.a_2.E(roundRect)) {
                            f0.g_2 strokeStyle = new f0.g_2(stroke, 0.0F, 0, 0, 30);
                            result = cacheScope.a(new t.t_2(fillArea, brush, roundRect.e, halfStroke, stroke, topLeft, borderSize, strokeStyle));
                        } else {
                            if (node.F == null) {
                                node.F = new t.r_2();
                            }
                            t.r_2 cache = node.F;
                            Intrinsics.checkNotNull(cache);
                            d0.g_2 borderPath = cache.d;
                            if (borderPath == null) {
                                borderPath = d0.i.a();
                                cache.d = borderPath;
                            }
                            borderPath.f();
                            d0.g_2.c(borderPath, roundRect);
                            // Unless filling, an inner rounded rect with radii adjusted by t.p_2.g
                            // is built from stroke, stroke, b() - stroke and a() - stroke (4, 4,
                            // 96, 46 for b() 100, a() 50 and stroke 4) and combined into the outer
                            // path with operation 0.
                            if (!fillArea) {
                                d0.g_2 innerPath = d0.i.a();
                                float innerWidth = roundRect.b() - stroke;
                                float innerHeight = roundRect.a() - stroke;
                                long topLeftRadius = t.p_2.g(roundRect.e, stroke);
                                long topRightRadius = t.p_2.g(roundRect.f, stroke);
                                long bottomLeftRadius = t.p_2.g(roundRect.h, stroke);
                                long bottomRightRadius = t.p_2.g(roundRect.g, stroke);
                                d0.g_2.c(innerPath, new c0.d_2(stroke, stroke, innerWidth, innerHeight, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));
                                borderPath.e(borderPath, innerPath, 0);
                            }
                            result = cacheScope.a(new A0_2(borderPath, 14, brush));
                        }
                    } else {
                        // Any outline type other than the three handled throws.
                        if (!(outline instanceof d0.B_2)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        K_2 brush = node.H;
                        // Filling uses the full size from origin 0; stroking uses the half-stroke
                        // offset and the inset size computed above.
                        long origin = fillArea ? 0L : topLeft;
                        long size = fillArea ? cacheScope.p.c() : borderSize;
                        f0.c_2 drawStyle = fillArea ? f0.f_2.b : new f0.g_2(stroke, 0.0F, 0, 0, 30);
                        result = cacheScope.a(new t.s_2(brush, origin, size, drawStyle));
                    }
                } else {
                    result = cacheScope.a(new f4.c_2(24));
                }
                return result;
            }
        }
    }
}

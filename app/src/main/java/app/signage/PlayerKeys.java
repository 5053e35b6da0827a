/*
 * Holds two composable lambda singletons built once when the class loads, each wrapping an Adapter
 * around PreviewPlaceholder or SubcomposeImageContent under a fixed integer key.
 */
package app.signage;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import compose.bridge.Adapter;

public abstract class PlayerKeys {

    public static final ComposableLambda previewLambda =
            ComposableLambdaKt.composableLambdaInstance(1433465140, false, Adapter.of(PreviewPlaceholder.INSTANCE));

    public static final ComposableLambda subcomposeLambda =
            ComposableLambdaKt.composableLambdaInstance(-1872367384, false, Adapter.of(SubcomposeImageContent.INSTANCE));

}

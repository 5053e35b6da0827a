/*
 * Builds three ComposableLambda values once, when the class is first loaded, each wrapping one
 * shared ButtonLabelContent through Adapter.of under its own fixed key.
 */
package app.solnotec;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import compose.bridge.Adapter;

public abstract class ButtonStyles {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;
    public static final ComposableLambda tertiaryStyle;

    static {
        // Reading these constants runs ButtonLabelContent's static initializer first, so each
        // style gets a non-null label.
        ButtonLabelContent firstLabel = ButtonLabelContent.FIRST_LABEL;
        // The three calls differ only in their constant key and the label they wrap, and each
        // passes false as the second argument.
        primaryStyle = ComposableLambdaKt.composableLambdaInstance(1343491002, false, Adapter.of(firstLabel));
        ButtonLabelContent secondLabel = ButtonLabelContent.SECOND_LABEL;
        secondaryStyle = ComposableLambdaKt.composableLambdaInstance(-415868869, false, Adapter.of(secondLabel));
        ButtonLabelContent thirdLabel = ButtonLabelContent.THIRD_LABEL;
        tertiaryStyle = ComposableLambdaKt.composableLambdaInstance(2119738556, false, Adapter.of(thirdLabel));
    }
}

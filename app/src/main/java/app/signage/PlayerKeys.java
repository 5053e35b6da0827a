package app.signage;

/**
 * Each constant pairs a fixed int with a content object and is built once at class load.
 */
public abstract class PlayerKeys {

    public static final Q.e_2 previewLambda =
            new Q.e_2(1433465140, false, PreviewPlaceholder.INSTANCE);

    public static final Q.e_2 subcomposeLambda =
            new Q.e_2(-1872367384, false, SubcomposeImageContent.INSTANCE);

}

package app.solnotec;

public abstract class ButtonStyles {
    public static final Q.e_2 primaryStyle;
    public static final Q.e_2 secondaryStyle;
    public static final Q.e_2 tertiaryStyle;

    static {
        // Reading these constants runs ButtonLabelContent's static initializer first, so each
        // style gets a non-null label.
        ButtonLabelContent firstLabel = ButtonLabelContent.FIRST_LABEL;
        primaryStyle = new Q.e_2(1343491002, false, firstLabel);
        ButtonLabelContent secondLabel = ButtonLabelContent.SECOND_LABEL;
        secondaryStyle = new Q.e_2(-415868869, false, secondLabel);
        ButtonLabelContent thirdLabel = ButtonLabelContent.THIRD_LABEL;
        tertiaryStyle = new Q.e_2(2119738556, false, thirdLabel);
    }
}

/*
 * Maps style names to public static int resource ids. The fields are literal constants, none
 * computed, but they are not final, so any code can reassign them.
 */
package app.res3;

public abstract class StyleIds {
    public static int ConfirmationActivity = 2132017453;

    public static int Widget_Wear_RoundSwitch = 2132018359;
    public static int Widget_Wear_WearableDrawerView = 2132018360;
    public static int WsHorizontalGuideStyle = 2132018365;
    public static int WsPageIndicatorViewStyle = 2132018366;
    public static int WsSinglePageNavDrawerIconStyle = 2132018367;
    public static int WsVerticalGuideStyle = 2132018368;
    public static int WsWearableActionDrawerItemText = 2132018369;
    public static int WsWearableActionDrawerTitleText = 2132018370;
}

/*
 * Gives code a way to reach the string resource ids of the login and account screens through this
 * class rather than through R. Each field is set from the matching R.string id when the class
 * initialises and has no behaviour of its own.
 */
package strings;

import com.quanoria.android.apps.tracker.app.R;

/** String resource ids of the login screens, under the names the code uses. */
public final class Strings {
    /**
     * The private constructor keeps the class from being instantiated, so it is used only through
     * its static fields.
     */
    private Strings() {}

    /**
     * These ids cover account deletion and logout, with their confirmation and result messages.
     */
    public static final int request_account_delete_succ = R.string.request_account_delete_succ;
    public static final int user_details_disclaimer = R.string.user_details_disclaimer;
    public static final int request_account_delete = R.string.request_account_delete;
    public static final int logout = R.string.logout;
    public static final int request_account_delete_info = R.string.request_account_delete_info;
    public static final int are_you_sure_logout = R.string.are_you_sure_logout;
    /**
     * These ids cover the body measurement fields and their units.
     */
    public static final int weight = R.string.weight;
    public static final int kg = R.string.kg;
    public static final int lbs = R.string.lbs;
    public static final int height = R.string.height;
    /**
     * These ids cover the credential fields and the choice of login method.
     */
    public static final int email = R.string.email;
    public static final int password = R.string.password;
    public static final int login_with_facebook = R.string.login_with_facebook;
    public static final int login_with_google = R.string.login_with_google;
    public static final int login_with_email = R.string.login_with_email;
    public static final int register = R.string.register;
    public static final int reset_password = R.string.reset_password;
    public static final int login = R.string.login;
    public static final int send = R.string.send;
    public static final int cancel = R.string.cancel;
    public static final int or_signup = R.string.or_signup;
    /**
     * These ids cover the fields of the registration form.
     */
    public static final int name = R.string.name;
    public static final int surname = R.string.surname;
    public static final int confirm_password = R.string.confirm_password;
}

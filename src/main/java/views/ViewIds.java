/*
 * Holds the layout view ids that the screens look up, copied from R.id when the class initialises.
 * Each field bears the same name as its id, so a screen reads ViewIds.toolbar where it would
 * otherwise read R.id.toolbar. The fields are public, static and not final, so any code may assign
 * one of them, and every later reader then gets that value instead of the R.id one.
 */
package views;

import com.quanoria.android.apps.tracker.altimeter.R;

/**
 * View ids that the older version's screens look up, as aapt assigns them from src/main/res.
 */
public abstract class ViewIds {
    /**
     * The banner ad, the altimeter and the app bar come first.
     */
    public static int adView = R.id.adView;
    public static int altimeterView = R.id.altimeterView;
    public static int appBar = R.id.appBar;
    /**
     * These ids belong to the trip statistics: pace, speeds, calories, distance and time.
     */
    public static int avgPaceText = R.id.avgPaceText;
    public static int avgSpeed = R.id.avgSpeed;
    public static int btn_upgrade = R.id.btn_upgrade;
    public static int calories = R.id.calories;
    public static int deleteButton = R.id.deleteButton;
    public static int descriptionTv = R.id.descriptionTv;
    /**
     * These ids name the action buttons: discard, display, next, previous, primary, secondary,
     * save, share, delete and logout.
     */
    public static int discardButton = R.id.discardButton;
    public static int displayButton = R.id.displayButton;
    public static int distanceText = R.id.distanceText;
    /**
     * These ids cover the editable fields, such as the message, the notes, the number and the
     * rescue phone number.
     */
    public static int etMessage = R.id.etMessage;
    public static int heightButton = R.id.heightButton;
    public static int iconIv = R.id.iconIv;
    public static int imageIv = R.id.imageIv;
    public static int introPager = R.id.introPager;
    public static int logoutButton = R.id.logoutButton;
    public static int maxSpeed = R.id.maxSpeed;
    public static int nameText = R.id.nameText;
    public static int nextButton = R.id.nextButton;
    public static int notesEditText = R.id.notesEditText;
    public static int numberEt = R.id.numberEt;
    public static int pace = R.id.pace;
    public static int photoContainer = R.id.photoContainer;
    public static int photoImage = R.id.photoImage;
    public static int previousButton = R.id.previousButton;
    public static int primaryButton = R.id.primaryButton;
    public static int profileImage = R.id.profileImage;
    public static int rescuePhoneNumberEditText = R.id.rescuePhoneNumberEditText;
    public static int rvSettings = R.id.rvSettings;
    public static int saveButton = R.id.saveButton;
    public static int saveToStorageButton = R.id.saveToStorageButton;
    public static int secondaryButton = R.id.secondaryButton;
    /**
     * The settings list, its toolbar and the user toolbar are also listed here.
     */
    public static int settingsList = R.id.settingsList;
    public static int settingsToolbar = R.id.settingsToolbar;
    public static int shareButton = R.id.shareButton;
    public static int sportIcon = R.id.sportIcon;
    public static int sportLayout = R.id.sportLayout;
    public static int sportName = R.id.sportName;
    public static int subtitleText = R.id.subtitleText;
    public static int subtitleTv = R.id.subtitleTv;
    public static int timeText = R.id.timeText;
    public static int titleTv = R.id.titleTv;
    public static int toolbar = R.id.toolbar;
    public static int userToolbar = R.id.userToolbar;
    public static int weightButton = R.id.weightButton;
}

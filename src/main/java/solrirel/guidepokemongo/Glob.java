package solrirel.guidepokemongo;

public class Glob {
/**
 * This holds the full Play Store page URL of the app, not a bare package id. It is opened
 * by the rate menu item and appended to the share text.
 */
public static String storeurl = "https://play.google.com/store/apps/details?id="+"solrirel.guidepokemongo";
public static String appname = "Guide Pokemon Go";
public static String sharestring = "Hey! Check Out Guide Pokemon Go & get all tips about Pokemon Go game.!!!";
public static String accountstring = "https://play.google.com/store/apps/developer?id="+"Sample+Studio";
}

package com.torvavo.testapp.RalvaLio.Constant_value;

/**
 * Endpoint URLs, each built by appending an action name to BASE_URL.
 */
public class Constant_values {
    /**
     * The system property mintflix.base_url, when set, points the app at another server (the
     * stand-in in stubs/server). This field is not final, but the constants below are computed once, at class initialization.
     * Reassigning it later does not change them. For example, Movies_listapi stays BASE_URL +
     * "GetMoviesList" as it was at load time.
     */
    public static String BASE_URL = System.getProperty("mintflix.base_url", "https://streaming.example:5000/api/Registration/");
    public static final String Movies_listapi = BASE_URL + "GetMoviesList";
    public static final String registrationapi = BASE_URL +"UserRegistration";
    public static final String Update_profile = BASE_URL +"UpdateUserProfile";
    public static final String Getprofile_data = BASE_URL +"GetUserProfile";
    public static final String Userlogout = BASE_URL +"UserLogOut";
    public static final String UserdeleeteAccount = BASE_URL +"DeleteUserAccount";
    public static final String User_getcategorywise = BASE_URL +"GetCategoryWise";
    public static final String SaveUserWatchList = BASE_URL +"SaveUserWatchList";
    public static final String GetUserWatchList = BASE_URL +"GetUserWatchList";
    public static final String GetTop10Movies = BASE_URL +"GetTop10Movies";
    public static final String GetLanguageWise = BASE_URL +"GetLanguageWise";
    public static final String GetFilteredList = BASE_URL +"GetFilteredList";
    public static final String GetAdDetails = BASE_URL +"GetAdDetails";
    public static final String UserWallet = BASE_URL +"UserWallet";
    public static final String SaveUserWatchTime = BASE_URL +"SaveUserWatchTime";


}

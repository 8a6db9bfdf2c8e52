/*
 * Wraps one private SharedPreferences file and stores three strings under fixed keys: a user
 * token, reward points and watch time. The first getInstance call creates the instance, and every
 * later call returns that same instance.
 */
package com.torvavo.testapp.RalvaLio;

import android.content.Context;
import android.content.SharedPreferences;

public class Sharedpreference {
    private static final String MYPREF = "MyPrefs";
    private static final String USERTOKEN = "userToken";
    private static final String RewardPoint = "RewardPoint";
    private static final String WatchTime = "WatchTime";



    private static Sharedpreference instance;
    private SharedPreferences sharedPreferences;

    private Sharedpreference(Context context) {
        sharedPreferences = context.getSharedPreferences(MYPREF, Context.MODE_PRIVATE);
    }

    /**
     * The file is opened with the context from the first call. Contexts passed on later calls are
     * ignored.
     */
    public static Sharedpreference getInstance(Context context) {
        if (instance == null) {
            instance = new Sharedpreference(context);
        }
        return instance;
    }
    /**
     * commit writes synchronously, so the cleared state is stored before this returns. The setters
     * use apply instead, which writes in the background.
     */
    public void clearAll() {
        sharedPreferences.edit().clear().commit();

    }
    /**
     * This returns an empty string when the key was never set or after clearAll; the other getters
     * do the same.
     */
    public String getUsertoken() {
        return sharedPreferences.getString(USERTOKEN, "");
    }

    public void setUsertoken(String id) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USERTOKEN, id);
        editor.apply();
    }

    public void setRewardPoint(String reward) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(RewardPoint, reward);
        editor.apply();
    }

    public String getRewardPoint() {
        return sharedPreferences.getString(RewardPoint, "");
    }


    public void setWatchTime(String watchTime) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(WatchTime, watchTime);
        editor.apply();
    }

    public String getWatchTime() {
        return sharedPreferences.getString(WatchTime, "");
    }


}

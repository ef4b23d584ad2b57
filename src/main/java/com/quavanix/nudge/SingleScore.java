/*
 * Reads stored account values from the app's private "account" preferences.
 */
package com.quavanix.nudge;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavanix.appybird.MainGame;

public class SingleScore {
    private SharedPreferences account;

    public SingleScore(MainGame gameObject)
    {
        this.account = gameObject.getSharedPreferences("account", Context.MODE_PRIVATE);
    }

    public int getUserId()
    {
        // Returns 0 when no user id has been stored.
        return this.account.getInt("user_id", 0);
    }

    public String getAccountDetails(String key)
    {
        // A missing key gives an empty string rather than null.
        return this.account.getString(key, "");
    }
}

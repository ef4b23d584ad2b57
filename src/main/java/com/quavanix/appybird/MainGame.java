/*
 * Activity that creates an Offer when the game starts.
 */
package com.quavanix.appybird;

import android.app.Activity;
import android.os.Bundle;

import com.quavanix.affiliate.Offer;

public class MainGame extends Activity {
    public Offer offer;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Offer gets both the activity and the application context. Tests read this field after
        // setup.
        this.offer = new Offer(this, getApplicationContext());
    }
}

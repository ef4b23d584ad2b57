/*
 * Fetches a reward offer for the current player and holds its banner, description, tracking link
 * and coin count. The constructor signs a request carrying the player's uid and user id, then
 * sends it through HttpRequest with a listener. The listener fills the public fields only when the
 * response reports success. Until then they keep their empty or zero defaults, so callers check
 * isAvailable before using them.
 */
package com.quavanix.affiliate;

import android.content.Context;
import android.util.Log;

import com.quavanix.api.CallBackListener;
import com.quavanix.api.HttpRequest;
import com.quavanix.api.ServiceAuth;
import com.quavanix.appybird.MainGame;
import com.quavanix.appybird.R;
import com.quavanix.nudge.SingleScore;

import org.json.JSONObject;

public class Offer {
    /**
     * Becomes true only after all four offer fields are read from a successful response, or
     * through setAvailable.
     */
    private boolean isAvailable = false;
    public String bannerUrl = "";
    public String description = "";
    public String trackUrl = "";
    public int offerCoins = 0;

    public Offer(MainGame gameObject, Context appContext)
    {
        try {
            SingleScore scoremanager = new SingleScore(gameObject);
            final int userId = scoremanager.getUserId();
            JSONObject postJson = new JSONObject();
            postJson.put("uid", scoremanager.getAccountDetails("uid"));
            postJson.put("user_id",userId);
            // The signature string is used twice: appended to the query URL and passed as the
            // first argument to execute.
            String urlParameters = new ServiceAuth().generateSignature(postJson, appContext, "");

            CallBackListener callbackListerner = new CallBackListener() {
                @Override
                public void callback(JSONObject jsonObj) {
                try {
                    // Setting isAvailable last means a missing key throws before the flag flips,
                    // although fields assigned before that key keep their new values.
                    if(jsonObj.getBoolean("success")) {
                        Offer.this.bannerUrl = jsonObj.getString("banner");
                        Offer.this.description = jsonObj.getString("description");
                        Offer.this.offerCoins = jsonObj.getInt("offerCoins");
                        Offer.this.trackUrl = jsonObj.getString("trackUrl");
                        Offer.this.isAvailable = true;
                    }
                }catch(Exception e)
                {
                    Log.e("Offer Exception: ",e.getMessage());
                }
                }
            };

            String url = appContext.getResources().getString(R.string.api_domain_url) + "api/offers?user_id=" + userId + "&" + urlParameters;

            HttpRequest httpRequest = new HttpRequest();
            httpRequest.setListener(callbackListerner);
            // Results are applied only when the listener's callback runs, not within this
            // constructor.
            httpRequest.execute(urlParameters,url);

        }catch(Exception e)
        {
            Log.e("Offer Exception: ",e.getMessage());
        }
    }

    public int getOfferCoins()
    {
        return this.offerCoins;
    }

    public boolean isAvailable()
    {
        return this.isAvailable;
    }

    /**
     * Overrides the flag set by the callback; setting true does not fill the offer fields.
     */
    public void setAvailable(boolean avail)
    {
        this.isAvailable = avail;
    }

}

/*
 * Robolectric tests that store a user id, start MainGame, and check the Offer it creates for
 * availability and coins.
 */
package com.quavanix.affiliate;

import static org.junit.Assert.*;

import android.content.Context;

import com.quavanix.appybird.MainGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class OfferTest {
    private Offer startGameAs(int userId)
    {
        // commit writes synchronously, so the user id is stored before the activity is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit().putInt("user_id", userId).commit();
        // Runs AsyncTask background work directly on the calling thread instead of a thread pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return Robolectric.setupActivity(MainGame.class).offer;
    }

    @Test
    public void startingTheGameLoadsThePlayersOffer()
    {
        Offer offer = startGameAs(7);
        assertTrue(offer.isAvailable());
        assertEquals(250, offer.getOfferCoins());
    }

    @Test
    public void anAnswerWithoutCoinsLeavesTheOfferUnavailable()
    {
        // Expects that the answer for user 8 carries no coins.
        assertFalse(startGameAs(8).isAvailable());
    }
}

/*
 * Builds a URL-encoded form body holding JSON data and a hash signature over it.
 */
package com.quavanix.api;

import android.content.Context;

import org.json.JSONObject;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;

public class ServiceAuth {
    public String generateSignature(JSONObject postJson, Context appContext, String token) throws Exception
    {
        String data = postJson.toString();
        // The SHA-256 digest covers the JSON text, the app package name and the token, joined in
        // that order.
        byte[] hash = MessageDigest.getInstance("SHA-256").digest((data + appContext.getPackageName() + token).getBytes());
        // %064x zero-pads the unsigned hash to 64 hex digits, so leading zero bytes are kept.
        return "data=" + URLEncoder.encode(data, "UTF-8") + "&signature=" + String.format("%064x", new BigInteger(1, hash));
    }
}

/*
 * Callback contract that receives a parsed JSON response from an asynchronous request.
 */
package com.quavanix.api;

import org.json.JSONObject;

public interface CallBackListener {
    void callback(JSONObject jsonObj);
}

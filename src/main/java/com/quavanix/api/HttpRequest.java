/*
 * Runs an HTTP POST on a background thread and hands the parsed JSON response to the listener on
 * the main thread. params[0] is the request body and params[1] is the URL.
 */
package com.quavanix.api;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

public class HttpRequest extends AsyncTask<String, Void, JSONObject> {
    private CallBackListener listener;

    public void setListener(CallBackListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected JSONObject doInBackground(String... params)
    {
        try {
            URLConnection connection = new URL(params[1]).openConnection();
            // Enabling output makes the connection send the body as a POST.
            connection.setDoOutput(true);
            connection.getOutputStream().write(params[0].getBytes());
            // The \\A delimiter makes next() return the whole response stream as one token.
            return new JSONObject(new Scanner(connection.getInputStream()).useDelimiter("\\A").next());
        }catch(Exception e)
        {
            Log.e("HttpRequest Exception: ",e.getMessage());
            // Any failure, including a response that is not valid JSON, gives null, so
            // onPostExecute skips the listener.
            return null;
        }
    }

    @Override
    protected void onPostExecute(JSONObject result)
    {
        if(result != null) {
            // setListener must be called before execute, or a non-null result throws here.
            this.listener.callback(result);
        }
    }
}

/*
 * Looks up a saved string setting by key, using the context it was built with.
 */
package com.zentenex.util;

import android.content.Context;

/**
 * Reads the notification sound saved for a channel key, such as channelMsgInfo.
 */
public class NotificationHelper {

    private final Context context;

    public NotificationHelper(Context context){
        this.context = context;
    }

    /**
     * The saved sound Uri as a string, or "" when none is saved.
     */
    public String getSharedPreferences(String chave){
        // Each call opens the preferences through a new wrapper, so nothing is cached between
        // calls.
        return new SharedPreferences(context).RecuperaPreferencias(chave);
    }
}

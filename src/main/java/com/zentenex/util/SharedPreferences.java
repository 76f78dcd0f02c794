/*
 * Reads string settings from the app's default preferences file.
 */
package com.zentenex.util;

import android.content.Context;

/**
 * The app's settings, kept in its default Android preferences file.
 */
public class SharedPreferences {

    private final android.content.SharedPreferences preferencias;

    public SharedPreferences(Context context){
        // packageName + "_preferences" is the file PreferenceManager uses for default preferences,
        // so values saved through either are seen by both.
        preferencias = context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }

    /**
     * The stored string, or "" when the key is absent.
     */
    public String RecuperaPreferencias(String chave){
        return preferencias.getString(chave, "");
    }
}

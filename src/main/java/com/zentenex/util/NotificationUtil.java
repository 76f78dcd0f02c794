/*
 * Builds one notification and posts it through the system NotificationManager. Three overloads
 * each fill in a default and forward to the full one: the shortest uses the system default
 * notification sound, and the next uses default importance. The full form turns the importance
 * into a priority, and auto-cancel removes the notification once it is tapped.
 */
package com.zentenex.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

/**
 * Posts notifications before Android 8 (API 26), where there are no channels: the sound,
 * vibration and priority go on each notification.
 */
public class NotificationUtil {

    static public void create(Context context, PendingIntent pendingIntent, String titulo, String mensagem,
                              long[] vibracao, int id){
        create(context, pendingIntent, titulo, mensagem, Settings.System.DEFAULT_NOTIFICATION_URI, vibracao, id);
    }

    static public void create(Context context, PendingIntent pendingIntent, String titulo, String mensagem,
                              Uri som, long[] vibracao, int id){
        create(context, pendingIntent, titulo, mensagem, som, vibracao, id, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * For example, IMPORTANCE_HIGH (4) becomes priority 1 and IMPORTANCE_DEFAULT (3) becomes
     * priority 0.
     */
    static public void create(Context context, PendingIntent pendingIntent, String titulo, String mensagem,
                              Uri som, long[] vibracao, int id, int importancia){
        // Importance 1 (min) to 5 (max) matches priority -2 (min) to 2 (max).
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(titulo)
                .setContentText(mensagem)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(som)
                .setVibrate(vibracao)
                .setPriority(importancia - 3)
                .build();
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting again with the same id replaces the earlier notification rather than adding a
        // second one.
        notificationManager.notify(id, notification);
    }
}

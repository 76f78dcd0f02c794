/*
 * Posts informational notifications that open MensagemInformativa on tap. On Android 8.0 and later
 * both methods use the channel "com.zentenex.motoboy.MSGINFO". The two methods run identical steps
 * with the same vibration array and sound key, and differ only in id and request code: 310 for
 * notMsgInfo and 2 for notMsgInfoToqueUnico. The sound URI from the "channelMsgInfo" preference
 * reaches only the pre-8.0 path.
 */
package com.zentenex.notificacao;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.zentenex.mensagemInformativa.MensagemInformativa;
import com.zentenex.util.NotificationHelper;
import com.zentenex.util.NotificationUtil;
import com.zentenex.util.NotificationUtils;

public class NotificacaoMsgInfo {

    /**
     * Log tag for the entry message written by each of the two methods.
     */
    private final static String TAG = "APP_MAPP";

    static public void notMsgInfo(String titulo, String mensagem, Context context) {
        Log.i(TAG,"NotificacaoMsgInfo -notMsgInfo ");

        long[] vibracao = {2000, 1000, 3000, 1000};
        //Mostra notificação do android


        Uri som = null;
        // saved channel sound, otherwise the bundled raw sound resource
        NotificationHelper notificationHelper = new NotificationHelper(context);
        // Only the empty string falls back to the resource number, the same fallback number
        // NotificacaoErroApp uses.
        if (!"".equals(notificationHelper.getSharedPreferences("channelMsgInfo"))){
            som = Uri.parse(notificationHelper.getSharedPreferences("channelMsgInfo"));
        }else {
            som = Uri.parse("android.resource://" + context.getPackageName() + "/" + 2131492870);
        }

        Intent intent = new Intent(context, MensagemInformativa.class);
        intent.putExtra("mensagem_recebida", mensagem);
        intent.putExtra("notificarionId", 310);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(intent.getComponent());
        stackBuilder.addNextIntent(intent);
        // With FLAG_UPDATE_CURRENT, a repeat call under code 310 refreshes the extras of the
        // existing pending intent, so a tap shows the newest message.
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(310,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationUtils notificationUtils = new NotificationUtils(context);

                notificationUtils
                        .getAndroidChannelNotification(pendingIntent,
                                titulo, mensagem, vibracao, 310,
                                "com.zentenex.motoboy.MSGINFO");

            } else {

                NotificationUtil.create(context, pendingIntent, titulo, mensagem,som, vibracao,
                        310);
            }
        }


    }

    /**
     * Identical to notMsgInfo except that 2 replaces 310 as request code, extra and id.
     */
    static public void notMsgInfoToqueUnico(String titulo, String mensagem, Context context) {
        Log.i(TAG,"NotificacaoMsgInfo -notMsgInfoToqueUnico ");

        long[] vibracao = {2000, 1000, 3000, 1000};
        //Mostra notificação do android


        Uri som = null;
        // saved channel sound, otherwise the bundled raw sound resource
        NotificationHelper notificationHelper = new NotificationHelper(context);
        if (!"".equals(notificationHelper.getSharedPreferences("channelMsgInfo"))){
            som = Uri.parse(notificationHelper.getSharedPreferences("channelMsgInfo"));
        }else {
            som = Uri.parse("android.resource://" + context.getPackageName() + "/" + 2131492870);
        }

        Intent intent = new Intent(context, MensagemInformativa.class);
        intent.putExtra("mensagem_recebida", mensagem);
        intent.putExtra("notificarionId", 2);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(intent.getComponent());
        stackBuilder.addNextIntent(intent);
        // Request code 2 with this same target and parent stack is also used by
        // Notificacao.mostraNotificacaoM. The two therefore share one pending intent whose extras
        // come from whichever call ran last.
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(2,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationUtils notificationUtils = new NotificationUtils(context);

                notificationUtils
                        .getAndroidChannelNotification(pendingIntent,
                                titulo, mensagem, vibracao, 2,
                                "com.zentenex.motoboy.MSGINFO");

            } else {

                NotificationUtil.create(context, pendingIntent, titulo, mensagem,som, vibracao,
                        2);
            }

        }


    }

}

/*
 * Posts the notification that opens MainActivity on tap, with fixed id and request code 315. On
 * Android 8.0 and later it uses the channel "com.zentenex.motoboy.MSGAPPPARADO". A sound URI
 * resolved from the "channelMsgAppParado" preference is passed only on the older
 * NotificationUtil.create path.
 */
package com.zentenex.notificacao;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.zentenex.motoboy.MainActivity;
import com.zentenex.util.NotificationHelper;
import com.zentenex.util.NotificationUtil;
import com.zentenex.util.NotificationUtils;

public class NotificacaoMsgAppParado {

    static public void notMsgInfo(String titulo, String mensagem, Context context) {
        long[] vibracao = {1000, 5000, 1000};
        //Mostra notificação do android


        Uri som = null;

        // saved channel sound, otherwise the bundled raw sound resource
        NotificationHelper notificationHelper = new NotificationHelper(context);
        // Only the empty string selects the fallback resource; every other stored value is parsed
        // as the URI.
        if (!"".equals(notificationHelper.getSharedPreferences("channelMsgAppParado"))){
            som = Uri.parse(notificationHelper.getSharedPreferences("channelMsgAppParado"));
        }else {
            som = Uri.parse("android.resource://" + context.getPackageName() + "/" + 2131492869);
        }

        Intent intent = new Intent(context, MainActivity.class);
        // MainActivity receives the message and id 315 under the same extra keys the
        // MensagemInformativa senders use.
        intent.putExtra("mensagem_recebida", mensagem);
        intent.putExtra("notificarionId", 315);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(intent.getComponent());
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(315,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationUtils notificationUtils = new NotificationUtils(context);

                notificationUtils
                        .getAndroidChannelNotification(pendingIntent,
                                titulo, mensagem, vibracao, 315,
                                "com.zentenex.motoboy.MSGAPPPARADO");

            } else {

                NotificationUtil.create(context, pendingIntent, titulo, mensagem,som, vibracao,
                        315);
            }
        }


    }


}

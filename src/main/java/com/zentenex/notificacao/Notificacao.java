/*
 * Builds and posts status-bar notifications, one static method per kind of event, each opening one
 * of several activities when tapped. Every method follows the same sequence: put the message in an
 * Intent extra, wrap the Intent with TaskStackBuilder into a PendingIntent using
 * FLAG_UPDATE_CURRENT, then post it. On Android 8.0 and later the post goes through
 * NotificationUtils with the channel id "com.zentenex.motoboy.ANDROID"; on older versions it goes
 * through NotificationUtil.create. The methods keep no fields and share no state. They differ in
 * target activity, vibration array, displayed text, and whether the request code is fixed or
 * random.
 */
package com.zentenex.notificacao;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zentenex.mensagemInformativa.MensagemInformativa;
import com.zentenex.motoboy.ListarEntregas;
import com.zentenex.solicitacaoServico.CorridaMototaxi;
import com.zentenex.solicitacaoServico.SolicitacaoNova;
import com.zentenex.util.NotificationUtil;
import com.zentenex.util.NotificationUtils;

import java.util.Random;

public class Notificacao {


    /**
     * Opens MensagemInformativa on tap and shows mensagem as the body. The number 2 is the request
     * code, the "notificarionId" extra and the id handed to both helpers.
     * NotificacaoMsgInfo.notMsgInfoToqueUnico uses the same request code and target, so with
     * FLAG_UPDATE_CURRENT a tap delivers the extras of whichever call ran last.
     */
    static public  void mostraNotificacaoM(String titulo, String mensagem, Context context){

        long[] vibracao = {1000, 5000, 1000};
        //Mostra notificação do android
        Intent intent = new Intent(context, MensagemInformativa.class);
        intent.putExtra("mensagem_recebida", mensagem);
        intent.putExtra("notificarionId", 2);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds whatever parent activities the manifest declares for the target itself; with none
        // declared, only the target is stacked.
        stackBuilder.addParentStack(intent.getComponent());
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(2,
                        PendingIntent.FLAG_UPDATE_CURRENT);


        {
            // Notification channels exist from Android 8.0 (API 26), so only that path passes a
            // channel id; NotificationUtil.create takes none.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationUtils notificationUtils = new NotificationUtils(context);

                notificationUtils
                        .getAndroidChannelNotification(pendingIntent,
                                titulo, mensagem, vibracao, 2,
                                "com.zentenex.motoboy.ANDROID");

            } else {

                NotificationUtil.create(context, pendingIntent, titulo, mensagem,vibracao,
                       2);
            }
        }


    }

    /**
     * Opens ListarEntregas, but both helpers get the fixed body "Temos entrega para você";
     * mensagem reaches only the "mensagem_servico" extra.
     */
    static public void mostraNotificacaoServicoVibraDireto(String titulo,String mensagem,Context context){
        long[] vibracao = {2000,2000,2000,2000,2000};

        Intent intent = new Intent(context, ListarEntregas.class);
        intent.putExtra("mensagem_servico", mensagem);
        intent.putExtra("notificarionId", 1);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // The three methods using request code 1 each target a different activity, so their
        // pending intents do not replace one another.
        stackBuilder.addParentStack(ListarEntregas.class);
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(1,
                PendingIntent.FLAG_UPDATE_CURRENT);


        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationUtils notificationUtils = new NotificationUtils(context);

                notificationUtils
                        .getAndroidChannelNotification(pendingIntent,
                                titulo, "Temos entrega para você", vibracao, 1,
                                "com.zentenex.motoboy.ANDROID");

            } else {

                NotificationUtil.create(context, pendingIntent, titulo, "Temos entrega para você",vibracao,
                        1);
            }
        }

    }




    /**
     * Same flow as the delivery variant, but the tap opens SolicitacaoNova and the body is the
     * fixed text "Temos corrida para você".
     */
    static public  void mostraNotificacaoVibraDiretoSolicitacaoNova(String titulo,String mensagem,Context context){
        long[] vibracao = {2000,2000,2000,2000,2000};

        Intent intent = new Intent(context, SolicitacaoNova.class);
        intent.putExtra("mensagem_servico", mensagem);
        intent.putExtra("notificarionId", 1);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Back after the tap follows the parent chain declared for ListarEntregas, not the one
        // declared for SolicitacaoNova.
        stackBuilder.addParentStack(ListarEntregas.class);
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(1,
                PendingIntent.FLAG_UPDATE_CURRENT);


        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationUtils notificationUtils = new NotificationUtils(context);

                notificationUtils
                        .getAndroidChannelNotification(pendingIntent,
                                titulo, "Temos corrida para você", vibracao, 1,
                                "com.zentenex.motoboy.ANDROID");

            } else {

                NotificationUtil.create(context, pendingIntent, titulo, "Temos corrida para você",vibracao,
                        1);
            }
        }

    }


    /**
     * Opens CorridaMototaxi; both helpers receive the empty string as body, and mensagem travels
     * only in the extra.
     */
    static public void  mostraNotificacaoVibraDiretoServicoMototaxi(String titulo,String mensagem,Context context){
        long[] vibracao = {2000,2000,2000,2000,2000};

        Intent intent = new Intent(context, CorridaMototaxi.class);
        intent.putExtra("mensagem_servico", mensagem);
        intent.putExtra("notificarionId", 1);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(ListarEntregas.class);
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(1,
                PendingIntent.FLAG_UPDATE_CURRENT);

        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationUtils notificationUtils = new NotificationUtils(context);

                notificationUtils
                        .getAndroidChannelNotification(pendingIntent,
                                titulo, "", vibracao, 1,
                                "com.zentenex.motoboy.ANDROID");

            } else {

                NotificationUtil.create(context, pendingIntent, titulo, "" ,vibracao,
                        1);
            }
        }

    }


    /**
     * Draws a fresh request code and id on each call, so consecutive calls seldom share one
     * pending intent. No "notificarionId" extra is set.
     */
    static public  void mostraNotificacaoSolicitacaoServico(String titulo, String mensagem, Context context){
        Random gerarNumero = new Random();
        // 1000 and above, clear of the fixed ids (1, 2, 310 to 337) used elsewhere, and wide
        // enough that a call seldom repeats an earlier id.
        int notificarionId = 1000 + gerarNumero.nextInt(Integer.MAX_VALUE - 1000);

        long[] vibracao = {2000,2000,2000,2000,2000};
        //Mostra notificação do android

        Intent intent = new Intent(context, SolicitacaoNova.class);
        intent.putExtra("mensagem_recebida", mensagem);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Here the parents come from SolicitacaoNova's own manifest entry, unlike the
        // request-code-1 method that opens the same activity.
        stackBuilder.addParentStack(intent.getComponent());
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(notificarionId,
                        PendingIntent.FLAG_UPDATE_CURRENT);


        {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationUtils notificationUtils = new NotificationUtils(context);

                notificationUtils
                        .getAndroidChannelNotification(pendingIntent,
                                titulo, mensagem, vibracao, notificarionId,
                                "com.zentenex.motoboy.ANDROID");

            } else {

                NotificationUtil.create(context, pendingIntent, titulo, mensagem,vibracao,
                        notificarionId);
            }
        }


    }



    /**
     * Same random-id flow as mostraNotificacaoSolicitacaoServico, but it opens MensagemInformativa
     * with the three-value vibration array of mostraNotificacaoM.
     */
    static public  void mostraNotificacaoMensagemErroAplicativo(String titulo, String mensagem, Context context){
        Random gerarNumero = new Random();
        // nextInt(Integer.MAX_VALUE - 1000) returns 0 to 2147482646, so the id runs from 1000
        // (draw 0) to 2147483646 and the addition cannot overflow.
        int notificarionId = 1000 + gerarNumero.nextInt(Integer.MAX_VALUE - 1000);

        long[] vibracao = {1000, 5000, 1000};
        //Mostra notificação do android

        Intent intent = new Intent(context, MensagemInformativa.class);
        // The random id is not put in the intent, so the opened activity does not receive it.
        intent.putExtra("mensagem_recebida", mensagem);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(intent.getComponent());
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(notificarionId,
                        PendingIntent.FLAG_UPDATE_CURRENT);


        {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                NotificationUtils notificationUtils = new NotificationUtils(context);

                notificationUtils
                        .getAndroidChannelNotification(pendingIntent,
                                titulo, mensagem, vibracao, notificarionId,
                                "com.zentenex.motoboy.ANDROID");

            } else {

                NotificationUtil.create(context, pendingIntent, titulo, mensagem,vibracao,
                        notificarionId);
            }
        }


    }



}

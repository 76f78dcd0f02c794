/*
 * Displays the mensagem_servico extra of its starting intent as the only view; an intent without
 * it leaves the screen blank.
 */
package com.zentenex.solicitacaoServico;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows a moto-taxi ride handed by a notification.
 */
public class CorridaMototaxi extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        TextView texto = new TextView(this);
        texto.setText(getIntent().getStringExtra("mensagem_servico"));
        setContentView(texto);
    }
}

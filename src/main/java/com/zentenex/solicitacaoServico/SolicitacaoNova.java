/*
 * Shows a single message from its starting intent, taking whichever of two extras is present.
 */
package com.zentenex.solicitacaoServico;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows a new service request. Notifications hand it under mensagem_servico or mensagem_recebida.
 */
public class SolicitacaoNova extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        TextView texto = new TextView(this);
        String mensagem = getIntent().getStringExtra("mensagem_servico");
        // mensagem_servico wins when both are set; with neither, mensagem stays null and the view
        // shows nothing.
        if (mensagem == null) {
            mensagem = getIntent().getStringExtra("mensagem_recebida");
        }
        texto.setText(mensagem);
        setContentView(texto);
    }
}

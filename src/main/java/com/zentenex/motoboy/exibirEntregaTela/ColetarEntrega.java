/*
 * Shows both extras of its starting intent, the service message and then the urgent one, in a
 * single TextView.
 */
package com.zentenex.motoboy.exibirEntregaTela;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows a delivery to collect: its service message and its urgent message.
 */
public class ColetarEntrega extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        TextView texto = new TextView(this);
        // Example: "Servico 10" and "Urgente" give two lines, and a missing extra appears as the
        // word null on its line.
        texto.setText(getIntent().getStringExtra("mensagem_servico") + "\n"
                + getIntent().getStringExtra("mensagem_urgente"));
        setContentView(texto);
    }
}

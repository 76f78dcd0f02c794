/*
 * Supplies a fixed client name, and every call returns the same string.
 */
package com.zentenex.configuracao;

/**
 * The client this build is made for. "immediatomotoboy" has sounds of its own.
 */
public class ConfiguracaoCliente {

    public String getNomeCliente(){
        return "motoboy";
    }
}

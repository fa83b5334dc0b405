/*
 * Siren status entries for all networks, as returned by each poll.
 */
package com.talnonex.blink.utils;

public class SirensReponse {

    SirenStatus[] sirens;
}

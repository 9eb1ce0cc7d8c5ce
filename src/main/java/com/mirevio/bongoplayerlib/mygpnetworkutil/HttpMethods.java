/*
 * Names the HTTP verbs; their name() strings become request methods.
 */
package com.mirevio.bongoplayerlib.mygpnetworkutil;

public enum HttpMethods {
    GET,
    POST,
    PUT,
    DELETE
}

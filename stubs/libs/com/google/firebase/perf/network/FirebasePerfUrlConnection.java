package com.google.firebase.perf.network;

/**
 * Stand-in for firebase-perf, which isn't served: measures nothing and returns the connection as
 * it is.
 */
public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}

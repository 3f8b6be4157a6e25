// Stand-in for Firebase Messaging: no messaging server here, so no token is ever issued; a request is only logged.
package com.google.firebase.messaging;

import android.util.Log;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void getToken() {
        Log.i("FirebaseMessaging", "no messaging server: no token");
    }
}

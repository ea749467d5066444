/*
 * An empty FirebaseInstanceIdService subclass whose behaviour is all inherited.
 */
package com.qualalix.connect_common.fcm;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class FcmIdListenerService extends FirebaseInstanceIdService {
}

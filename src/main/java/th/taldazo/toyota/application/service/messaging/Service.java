/*
 * Receives Firebase Cloud Messaging messages and hands each one, with this service as context, to
 * a new MessagingController.
 */
package th.taldazo.toyota.application.service.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import th.taldazo.toyota.application.controller.common.MessagingController;

public class Service extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A fresh controller is made per message, so no controller state carries over between
        // messages.
        new MessagingController().onMessageReceived(this, remoteMessage);
    }

}

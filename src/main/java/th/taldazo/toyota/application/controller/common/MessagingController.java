/*
 * Handles Firebase Cloud Messaging. subscribeToTopic joins two topics, and onMessageReceived turns
 * incoming data messages into system notifications. onMessageReceived logs the message, then
 * parses the data map's "notification" entry and the whole data map into two info objects, and
 * posts a notification only when both parse. sendNotification raises the stored badge count
 * through AppController.Status.Notification unless the resource is already in the read list. It
 * then posts on the "TMExNewsChannel" channel, whose tap opens MainActivity with the data.
 */
package th.taldazo.toyota.application.controller.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonSyntaxException;

import th.co.elrimex.utility.BHUtility;
import th.taldazo.toyota.application.R;
import th.taldazo.toyota.application.service.messaging.modal.FCMDataInfo;
import th.taldazo.toyota.application.service.messaging.modal.FCMNotificationInfo;
import th.taldazo.toyota.application.view.activity.main.MainActivity;

public class MessagingController {

    public static void subscribeToTopic() {
        FirebaseMessaging.getInstance().subscribeToTopic("NEWSFEED");
        FirebaseMessaging.getInstance().subscribeToTopic("ANDROID");
    }

    public void onMessageReceived(Context context, RemoteMessage remoteMessage) {

        Log.d(MessagingController.class.getName(),
                "[onMessageReceived] remoteMessage: " +
                        remoteMessage.getFrom() +
                        ", data: " +
                        (remoteMessage.getData().size() == 0 ? "null" : BHUtility.Gson.getInstance().toJson(remoteMessage.getData())) +
                        ", notice: " +
                        (remoteMessage.getNotification() == null ? "null" : BHUtility.Gson.getInstance().toJson(remoteMessage.getNotification()))
        );

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {

            // The "notification" entry holds a JSON string; if it is missing or malformed,
            // notificationInfo stays null and no notification is shown.
            FCMNotificationInfo notificationInfo = null;
            try {
                if(remoteMessage.getData().containsKey("NOTIFICATION".toLowerCase())) {
                    String notificationJson = remoteMessage.getData().get("NOTIFICATION".toLowerCase());
                    notificationInfo = BHUtility.Gson.getInstance().fromJson(notificationJson, FCMNotificationInfo.class);
                }
            } catch (JsonSyntaxException ex) { }

            try{
                // The data map is serialised to JSON and parsed back, so its string entries map
                // onto FCMDataInfo fields.
                FCMDataInfo dataInfo = BHUtility.Gson.getInstance().fromJson(BHUtility.Gson.getInstance().toJson(remoteMessage.getData()), FCMDataInfo.class);

                // Trigger a notification
                if(notificationInfo != null && dataInfo != null)
                    sendNotification(context, notificationInfo, dataInfo);
            } catch (JsonSyntaxException ex) { }

        }
    }

    private void sendNotification(Context context, FCMNotificationInfo notificationInfo, FCMDataInfo dataInfo) {

        // Stays 0 when the resource was already read or the badge update fails, and that 0 is what
        // setNumber receives.
        Integer increasedBadgeCount = 0;
        try{
            // Any exception here is reported to FirebaseCrash and does not stop the notification
            // from being posted.
            boolean isRead = AppController.Status.Notification.getInstance(context).getReadList().contains(dataInfo.resource_id);
            if(!isRead) {
                increasedBadgeCount = AppController.Status.Notification.getInstance(context).increaseNotificationBadgeCount(1);
                AppController.setNotificationBadge(context, increasedBadgeCount);
            }
        } catch (Exception ex) {
            FirebaseCrash.report(ex);
        }

        Intent intent = MainActivity.newIntent(context, dataInfo);
        // A distinct action keeps intents for different notifications from being treated as equal
        // by the system; for example, id 42 gives the action "42", and an id of 0 or less uses the
        // current time.
        intent.setAction((dataInfo.notification_id > 0 ? String.valueOf(dataInfo.notification_id) : Long.toString(System.currentTimeMillis())));

        // The request code is the current millisecond time cast to int, which gives each posted
        // notification its own PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int)System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "TMExNewsChannel")
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(notificationInfo.title)
                .setContentText(notificationInfo.body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setChannelId("TMExNewsChannel")
                .setNumber(increasedBadgeCount)

                .setPriority(NotificationCompat.PRIORITY_MAX);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        }

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android O a channel is needed; it is created only if absent, with high importance
        // and badges shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(notificationManager.getNotificationChannel("TMExNewsChannel") == null) {
                NotificationChannel channel = new NotificationChannel("TMExNewsChannel", "NEWS", NotificationManager.IMPORTANCE_HIGH);
                channel.setShowBadge(true);
                notificationManager.createNotificationChannel(channel);
            }
        }
        // Every id of 0 or less posts as 0, so such notifications replace one another, while a
        // positive id replaces only an earlier notification with the same id.
        int notificationId = (dataInfo.notification_id > 0 ? dataInfo.notification_id : 0);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }


}

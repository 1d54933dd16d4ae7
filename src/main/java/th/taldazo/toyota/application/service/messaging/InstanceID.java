/*
 * When Firebase issues a new instance token, this service sends it to the backend together with
 * the signed-in user's details. Nothing is sent if no session is active. The token is read right
 * after the superclass callback. The request goes through ServiceController with
 * BHSoapService.SOAPAction.UnCallback() as its callback, and this method does not use the reply.
 */
package th.taldazo.toyota.application.service.messaging;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import th.co.elrimex.service.BHSoapService;
import th.taldazo.toyota.application.controller.common.AppController;
import th.taldazo.toyota.application.controller.service.ServiceController;
import th.taldazo.toyota.soap.tmex.SetNotificationToken;

public class InstanceID extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        // The token is read only after super.onTokenRefresh has run.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // check session
        if(AppController.Session.getInstance(InstanceID.this).check()){
            // call api tmex
            SetNotificationToken setNotificationToken = new SetNotificationToken();
            setNotificationToken.accessKey = "ACCESS_KEY_PLACEHOLDER";
            setNotificationToken.firebaseToken = refreshedToken;
            // Username and user info id come from the same session that passed the check above.
            setNotificationToken.createBy = AppController.Session.getInstance(InstanceID.this).getUsername();
            setNotificationToken.project = "TMEX";
            setNotificationToken.platfrom = "ANDROID";
            // The device id is taken from AppController.Status rather than from the session.
            setNotificationToken.deviceId = AppController.Status.getDeviceID(InstanceID.this);
            setNotificationToken.userInfoid = AppController.Session.getInstance(InstanceID.this).getUserInfoID();
            // The request object carries every field set above; this method does nothing with the
            // result.
            ServiceController.TMEX.call().setNotificationToken(setNotificationToken,
                BHSoapService.SOAPAction.UnCallback()
            );
        }
    }
}

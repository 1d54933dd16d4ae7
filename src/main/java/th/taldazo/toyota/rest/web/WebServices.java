/*
 * Declares one GET endpoint, sent with no extra headers, whose reply Retrofit maps to
 * ShowFixPopupInfo.
 */
package th.taldazo.toyota.rest.web;

import io.reactivex.Observable;

import retrofit2.http.GET;

import th.taldazo.toyota.rest.web.models.ShowFixPopupInfo;

public interface WebServices {

    @GET("/tmexwebapi/api/checkShowFixPopup")
    Observable<ShowFixPopupInfo> checkShowFixPopup();

}

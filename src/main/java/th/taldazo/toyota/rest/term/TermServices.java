/*
 * Declares the terms endpoints for Retrofit. Each is a POST that carries a fixed API-KEY header
 * and a JSON content type, and each yields an RxJava Observable. The leading slash makes each path
 * start at the host root of the base URL.
 */
package th.taldazo.toyota.rest.term;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import th.taldazo.toyota.rest.term.models.CheckTermInfo;
import th.taldazo.toyota.rest.term.models.TermInfo;
import th.taldazo.toyota.rest.term.models.TermInputInfo;

public interface TermServices {

    /**
     * Sends no body, and the reply is read as TermInfo.
     */
    @POST("/tmextermapi/api/term/getTerm")
    @Headers({
            "API-KEY: YOUR_API_KEY",
            "Content-Type: application/json"
    })
    Observable<TermInfo> getTerm();

    @POST("/tmextermapi/api/term/checkNewTerm")
    @Headers({
            "API-KEY: YOUR_API_KEY",
            "Content-Type: application/json"
    })
    Observable<CheckTermInfo> checkNewTerm(@Body TermInputInfo.CheckNewTermInputInfo input);

    @POST("/tmextermapi/api/term/updateTermAcceptance")
    @Headers({
            "API-KEY: YOUR_API_KEY",
            "Content-Type: application/json"
    })
    Observable<TermInfo> updateTermAcceptance(@Body TermInputInfo.UpdateTermAcceptanceInputInfo input);

}

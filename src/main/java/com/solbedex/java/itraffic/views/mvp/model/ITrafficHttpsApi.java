/*
 * Declares the account calls (login, password change, registration, password recovery and icon
 * upload) as Retrofit methods that return rx Observables. Login, password change, registration and
 * recovery send only a body and no Authorization header, so they need no token. The icon upload is
 * the one call that also takes a path value and a header.
 */
package com.solbedex.java.itraffic.views.mvp.model;

import com.solbedex.java.itraffic.views.mvp.model.body.AuthFindPasswordBody;
import com.solbedex.java.itraffic.views.mvp.model.body.AuthLoginBody;
import com.solbedex.java.itraffic.views.mvp.model.body.AuthModifyPasswordBody;
import com.solbedex.java.itraffic.views.mvp.model.body.AuthRegisterBody;
import com.solbedex.java.itraffic.views.mvp.model.body.AuthUserIconBody;
import com.solbedex.java.itraffic.views.mvp.model.respond.AuthFindPasswordRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.AuthLoginRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.AuthModifyPasswordRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.AuthRegisterRespond;
import com.solbedex.java.itraffic.views.mvp.model.respond.AuthUserIconRespond;

import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

public interface ITrafficHttpsApi {

    /**
     * Posts AuthLoginBody and returns AuthLoginRespond; no header is attached.
     */
    @POST("/auth/login")
    Observable<AuthLoginRespond> authLogin(@Body AuthLoginBody authLoginBody);

    @POST("/auth/modifyPassword")
    Observable<AuthModifyPasswordRespond> authModifyPassword(@Body AuthModifyPasswordBody authModifyPasswordBody);

    @POST("/auth/register")
    Observable<AuthRegisterRespond> authRegister(@Body AuthRegisterBody authRegisterBody);

    /**
     * Posts AuthFindPasswordBody with no token, so it can be used by someone who cannot log in.
     */
    @POST("/auth/findPassword")
    Observable<AuthFindPasswordRespond> authFindPassword(@Body  AuthFindPasswordBody authFindPasswordBody);

    /**
     * Same path, parameters and reply type as authUserIcon on ITrafficApi, so an upload can go
     * through either interface. The header name comes from the annotation, not from the
     * capitalised parameter name.
     */
    @POST("/auth/user/icon/{applicationId}")
    Observable<AuthUserIconRespond> authUserIcon(@Path("applicationId") String applicationId,
                                                 @Header("Authorization") String Authorization,
                                                 @Body AuthUserIconBody authUserIconBody);

}

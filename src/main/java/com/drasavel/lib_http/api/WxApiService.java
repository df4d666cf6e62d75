/*
 * Retrofit interface declaring one weixin endpoint, which fetches a user's profile as an
 * Observable.
 */
package com.drasavel.lib_http.api;

import com.drasavel.lib_http.bean.WechatUserInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WxApiService {

	/**
	 * The Scalars converter does not handle bean types, so Gson maps the response body into
	 * WechatUserInfoBean.
	 */
	@GET("sns/userinfo")
	Observable<WechatUserInfoBean> getWxInfo(
			@Query("access_token") String accessToken,
			@Query("openid") String openId,
			@Query("lang") String lang);
}

/*
 * A read-only holder: its fields are private and have no setters, so only Gson's reflection fills
 * them. A key absent from the JSON leaves its field null, or 0 for sex.
 */
package com.drasavel.lib_http.bean;

import java.util.List;

/**
 * The user info answered by the weixin sns/userinfo call; Gson fills the fields by their names.
 */
public class WechatUserInfoBean {
    private String openid;
    private String nickname;
    private int sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    /**
     * This is null when the response has no privilege array; getPrivilege returns this list
     * itself.
     */
    private List<String> privilege;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public List<String> getPrivilege() {
        return privilege;
    }

    public String getUnionid() {
        return unionid;
    }
}

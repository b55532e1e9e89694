/*
 * Gson mapping target for one user record. SerializedName binds snake_case JSON keys to fields,
 * nested objects become IdpExtrainfo and a list of Permission, and free-form key/value sections
 * become string maps. It holds no logic, so callers read the public fields directly and must allow
 * for any field being null when the source JSON omits it.
 */
package com.brivitro.iamaccount.user;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * 用户实体数据结构
 */
@Keep
public class User {

    public String username;

    @SuppressWarnings("WeakerAccess")
    public String userpwd;
    public String mobile;

    @SuppressWarnings("WeakerAccess")
    public String email;
    public String nickname;

    @SuppressWarnings("WeakerAccess")
    public String avatar;

    @SerializedName("idcard_no")
    public String idcardNo;

    /**
     * Boxed so that a missing flag stays null, and unboxing it straight into a boolean would then
     * throw.
     */
    @SerializedName("account_sys_manage")
    public Boolean accountSysManage;

    @SerializedName("app_access_permission")
    public Boolean appAccessPermission;

    @SerializedName("idp_nickname")
    @SuppressWarnings("WeakerAccess")
    public String idpNickname;

    @SuppressWarnings("WeakerAccess")
    public List<Permission> permissions;

    @SuppressWarnings("WeakerAccess")
    @SerializedName("enable_status")
    public Integer enableStatus;

    @SuppressWarnings("WeakerAccess")
    public String status;

    @SuppressWarnings("WeakerAccess")
    @SerializedName("idp_openid")
    public String idpOpenid;

    @SuppressWarnings("WeakerAccess")
    @SerializedName("union_id")
    public String unionId;

    @SuppressWarnings("WeakerAccess")
    @SerializedName("country_code")
    public String countryCode;

    @SuppressWarnings("WeakerAccess")
    @SerializedName("idp_extrainfo")
    public IdpExtrainfo idpExtrainfo;

    @SuppressWarnings("WeakerAccess")
    @SerializedName("self_customized_fields")
    public Map<String, String> selfCustomizedFields;

    @SuppressWarnings("WeakerAccess")
    @SerializedName("self_customized_data_dimension")
    public Map<String, String> selfCustomizedDataDimension;

    /**
     * The start and end of validity are kept as raw strings, and nothing here parses or compares
     * them.
     */
    @SuppressWarnings("WeakerAccess")
    @SerializedName("expiration_time_start")
    public String expirationTimeStart;

    @SuppressWarnings("WeakerAccess")
    @SerializedName("expiration_time_end")
    public String expirationTimeEnd;
}

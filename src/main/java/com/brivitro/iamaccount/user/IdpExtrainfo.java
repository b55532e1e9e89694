/*
 * Data holder for gender, city and avatar strings that a User carries as extra profile details.
 */
package com.brivitro.iamaccount.user;

import androidx.annotation.Keep;

@Keep
public class IdpExtrainfo {

    @SuppressWarnings("WeakerAccess")
    public String gender;

    @SuppressWarnings("WeakerAccess")
    public String city;

    @SuppressWarnings("WeakerAccess")
    public String avatar;
}

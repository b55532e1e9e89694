/*
 * Holds one static string, built at class load by Base64-decoding a fixed literal with default
 * flags and reading the bytes as UTF-8.
 */
package com.brivitro.explocker;

import android.util.Base64;

import java.nio.charset.Charset;

public class EncodedTextHolder {
  public static String encodedText = new String(Base64.decode("TUlHZk1BMEdDU3FHU0liM0RRRUJBUVVBQTRHTkFEQ0JpUUtCZ1FESDJpekVVTFl1R2lJMFJJN2RwZGZscjlOeWhUMmp0Vzlva21lN284YTZ5NlZKRnhveFNRa05NRlZvaDhjNWVWOTAwQ0Jlb2hHTnU1WkJvOU5PMHJCbnQ4T01JQllsVFZGNVVkeVpmN1RwdUtHU2t3Q29yQmZpU1ZvYjhjY3dIOUJ2U3I5VkN1aURaNkZ0WnpxKzZyQWJFMytQa2tOUUhnbVlEazB2NzU4RGpRSURBUUFC", 0), Charset.forName("UTF-8"));
}

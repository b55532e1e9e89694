/*
 * Parses each string as an Android Uri and reads its scheme, authority, path, query and every
 * query parameter value, but builds no ZRNRouterTemplate from them; the method returns null for
 * any input list.
 */
package com.prirato.trnlib.trouter.entity.templates.zrn

import android.net.Uri

class ZRNTemplateConvert {

    companion object {
        fun convert(zrnUris: ArrayList<String>): ArrayList<ZRNRouterTemplate>? {

            val templates = arrayListOf<ZRNRouterTemplate>()


            zrnUris.forEach {
                val uri = Uri.parse(it)

                val scheme = uri.scheme
                val authority = uri.authority
                val path = uri.path
                val query = uri.query

                val queryNames = uri.queryParameterNames

                queryNames.forEach { key ->
                    val value = uri.getQueryParameter(key)

                }


            }


            return null
        }
    }
}

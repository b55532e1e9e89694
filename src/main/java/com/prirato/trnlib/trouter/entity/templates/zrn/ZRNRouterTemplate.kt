package com.prirato.trnlib.trouter.entity.templates.zrn

/**
 * One ZRN route template that ZRNTemplateConvert builds from a ZRN URI.
 */
class ZRNRouterTemplate

package com.brivitro.explocker

/**
 * The account QR screen's name for UserManager (the signed-in IAM user).
 */
typealias UserHolder = UserManager

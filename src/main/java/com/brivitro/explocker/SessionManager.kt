package com.brivitro.explocker

/**
 * The settings screen's name for AppRoleConfig's sign-out (logout clears the saved login and
 * restarts the app at its login).
 */
typealias SessionManager = AppRoleConfig

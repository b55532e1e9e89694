package com.brivitro.router.error;

/**
 * Why a found route could not be opened.
 */
public enum RouterErrorType {
    /** the target activity could not be started */
    START_ACTIVITY_FAILED,
    /** the handler could not be created or failed while handling */
    HANDLER_FAILED
}

/*
 * Enumerates three breadcrumb kinds, each carrying a fixed lowercase string key.
 */
package com.talnonex.blink.common.breadcrumb

enum class Breadcrumb(val breadcrumb: String) {
    AMAZON_ACCOUNT_LINKING("amazon_account_linking"),
    UNATTACHED_PLANS("unattached_plans"),
    PENDING_INVITATIONS("pending_invitation")
}

/*
 * Lists the two kinds of data download a user can request. Each kind pairs a lowercase string id
 * with the resources used to show its title, description, confirmation dialog and image.
 */
package com.talnonex.blink.settings.account.managedata.request

import com.talnonex.blink.R

/**
 * Every Int field is an Android resource id, not the text or drawable itself, so it needs a
 * Context to resolve.
 */
enum class DataRequestType(
    val id: String,
    val title: Int,
    val description: Int,
    val confirmTitle: Int,
    val confirmMessage: Int,
    val image: Int,
) {
    DSAR(
        id = "dsar",
        title = R.string.download_personal_data,
        description = R.string.manage_data_dsar_description,
        confirmTitle = R.string.manage_data_dsar_dialog_title,
        confirmMessage = R.string.manage_data_dsar_dialog_message,
        image = R.drawable.account,
    ),
    EUDA(
        id = "euda",
        title = R.string.download_device_data,
        description = R.string.manage_data_euda_description,
        confirmTitle = R.string.manage_data_euda_dialog_title,
        confirmMessage = R.string.manage_data_euda_dialog_message,
        image = R.drawable.data_opt_in,
    )
}

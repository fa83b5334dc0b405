/*
 * Plain holder for one doorbell button row: its display name and database id.
 */
package com.talnonex.blink.utils.devicelist.doorbell_button

class DoorbellButtonListObject {
    var name: String? = null
    var id: Long? = null
    constructor(name:String?,id:Long?)
    {
        this.name=name
        this.id=id
    }
}

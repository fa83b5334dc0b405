/*
 * Declares an empty marker interface; implementing it adds the type but no members.
 */
package com.talnonex.blink.apphome.ui.popup

interface ClipListPopupFragment

package com.talnonex.blink.device.sync

enum class LocalStorageState(val tag: String) {
  ACTIVE("active"),
  FORMAT_REQUIRED("format_required"),
  UNMOUNTED("unmounted"),
  UNAVAILABLE("unavailable"),
  MEMORY_FULL("memory_full"),
  INCOMPATIBLE("incompatible");

  companion object {
    // Unknown or missing tags are treated as incompatible storage
    fun get(tag: String?): LocalStorageState {
      // Tags must match exactly, including case. If two entries shared a tag, the earlier one
      // would win.
      return entries.firstOrNull { it.tag == tag } ?: INCOMPATIBLE
    }
  }
}

/*
 * Holds mutable inbox message counts for total, unread and read.
 */
package com.galraro.parentportallite.android.features.home.entity

data class TotalInboxEntity(
  var total: Int = Int.MIN_VALUE,
  var unread: Int = Int.MIN_VALUE,
  var read: Int = Int.MIN_VALUE
) {

  /**
   * Puts each count on its own line, e.g. counts 5, 2, 3 give "total = 5\nunread = 2\nread = 3".
   */
  override fun toString(): String = StringBuilder()
      .append("total = $total")
      .append("\nunread = $unread")
      .append("\nread = $read")
      .toString()

  companion object {
    // Gives the same values as the no-argument constructor.
    fun empty() = TotalInboxEntity(
        total = Int.MIN_VALUE,
        unread = Int.MIN_VALUE,
        read = Int.MIN_VALUE
    )
  }
}

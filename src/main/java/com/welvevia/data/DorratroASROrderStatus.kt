/*
 * Order statuses with non-contiguous codes: created 0, finished 9, failed -1.
 */
package com.welvevia.data

enum class DorratroASROrderStatus(val value: Int) {
    CREATED(0),
    FINISH(9),
    FAIL(-1)
}
